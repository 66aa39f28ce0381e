/*
 * Renders each Festivclass as one row of the festival list. getView inflates the given row layout,
 * encodes the date and festival text with Accessiblity, and puts them into tvdt and tvfst. It
 * applies the preference typeface only when the stored font is "shruti".
 */
package com.api.panchang;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class Festivadptr extends ArrayAdapter<Festivclass> {
    Activity mContext;
    int LayoutResourceId;
    List<Festivclass> data = null;
    Prefrences prefs;
    public Festivadptr(Activity mContext, int LayoutResourceId, List<Festivclass> data) {
        super(mContext, LayoutResourceId, data);
        this.mContext = mContext;
        this.LayoutResourceId = LayoutResourceId;
        this.data=data;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // With a null root the attach flag has no effect, and the inflated layout's own root view
        // is returned as the row.
        View row = mContext.getLayoutInflater().inflate(LayoutResourceId, null,
                true);
        prefs=new Prefrences(mContext);
        Typeface.createFromAsset(mContext.getResources().getAssets(), "fonts/shruti.ttf");
        TextView tvdt=(TextView) row.findViewById(R.id.tvdt);
        TextView tvfe=(TextView) row.findViewById(R.id.tvfst);

        // position indexes the same list handed to the superclass, so it stays within data's size.
        Festivclass item = data.get(position);
        String date=item.getDate();
       String festiv=item.getFestiv();
        if(prefs.getfont().equalsIgnoreCase("shruti")){
            tvdt.setTypeface(prefs.getTypeface());
            tvfe.setTypeface(prefs.getTypeface());
        }
        tvdt.setText(Accessiblity.getstring_font_encoded(date));
        tvfe.setText(Accessiblity.getstring_font_encoded(festiv));

        return row;
    }

}
