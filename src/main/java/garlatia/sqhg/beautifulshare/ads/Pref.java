/*
 * Thin wrappers over private SharedPreferences: each string lives in a file named after its own
 * key, and the integer amount lives in a file called amount.
 */
package garlatia.sqhg.beautifulshare.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {
    public static void setPref(String data,String key,Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(key,Context.MODE_PRIVATE).edit();
        editor.putString(key,data);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getPref straight after sees the new value.
        editor.apply();
    }
    public static String getPref(String key,Context context){
        return context.getSharedPreferences(key,Context.MODE_PRIVATE).getString(key,"");
    }
    public static void setAmount(int amount,Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences("amount",Context.MODE_PRIVATE).edit();
        editor.putInt("amount",amount);
        editor.apply();
    }
    /**
     * Returns 0 until setAmount has stored a value.
     */
    public static int getAmount(Context context){
        return context.getSharedPreferences("amount",Context.MODE_PRIVATE).getInt("amount",0);
    }
}
