/*
 * Stores the selected font name in the default shared preferences and loads a bundled typeface
 * from assets; one editor, made in the constructor, serves every write.
 */
package com.api.panchang;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Prefrences {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    Context context;

    String user_type;
    boolean login;

    public Prefrences(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }
    public Typeface getTypeface()
    {
        // Builds a new Typeface from the asset file on each call.
        return Typeface.createFromAsset(context.getResources().getAssets(), "fonts/shruti.ttf");
    }
    public void setfont(String font){
        editor.putString("font_selected", font);
        editor.commit();
    }
    public String getfont(){
        // Returns an empty string until setfont has stored a value.
        return prefs.getString("font_selected","");
    }
}
