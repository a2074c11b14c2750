package garlatia.sqhg.beautifulshare.getdataandadapter;

/**
 * One text of a text category, as TextGetTextAdapter shows and hands it on.
 */
public class TextGetTextData {
    private final String shayari;

    public TextGetTextData(String shayari) {
        this.shayari = shayari;
    }

    public String getShayari() {
        return shayari;
    }
}
