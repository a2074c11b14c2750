package garlatia.sqhg.beautifulshare.getdataandadapter;

/**
 * One text of a text category, as TextGetTextAdapter shows and hands it on.
 */
public class TextGetTextData {
    private final String sharayi;

    public TextGetTextData(String sharayi) {
        this.sharayi = sharayi;
    }

    public String getSharayi() {
        return sharayi;
    }
}
