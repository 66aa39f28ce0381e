/*
 * Backs a list of Choghadiyaclass rows with an ArrayAdapter; each row lays out seven text cells,
 * one per weekday from Sunday to Saturday. getView fills each cell from the matching getter
 * through Accessiblity.getstring_font_encoded. When the shruti font is chosen, it switches all
 * seven cells to the Prefrences typeface.
 */
package com.api.panchang;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class Choghadiyaadptr extends ArrayAdapter<Choghadiyaclass>
{
    Activity mContext;
    int LayoutResourceId;
    List<Choghadiyaclass> data;

    /**
     * The same list goes to the superclass, which gives the row count, and to data, which getView
     * reads by position.
     */
    public Choghadiyaadptr(Activity mContext, int LayoutResourceId, List<Choghadiyaclass> data)
    {
        super(mContext, LayoutResourceId,data);

        this.mContext = mContext;
        this.LayoutResourceId = LayoutResourceId;
        this.data = data;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on each call; convertView is not reused.
        View view = mContext.getLayoutInflater().inflate(LayoutResourceId,null,true);

        TextView tvsun = (TextView) view.findViewById(R.id.tvsun);
        TextView tvmon = (TextView) view.findViewById(R.id.tvmon);
        TextView tvtue = (TextView) view.findViewById(R.id.tvtue);
        TextView tvwed = (TextView) view.findViewById(R.id.tvwed);
        TextView tvthu = (TextView) view.findViewById(R.id.tvthu);
        TextView tvfri = (TextView) view.findViewById(R.id.tvfri);
        TextView tvsat = (TextView) view.findViewById(R.id.tvsat);

        // position comes from the superclass's count over the same list, so it indexes data within
        // range.
        Choghadiyaclass choghadiyaclass = data.get(position);

        // A new Prefrences is built from the activity for each row.
        Prefrences prefs = new Prefrences(mContext);

        if (prefs.getfont().equalsIgnoreCase("shruti"))
        {
            tvsun.setTypeface(prefs.getTypeface());
            tvmon.setTypeface(prefs.getTypeface());
            tvtue.setTypeface(prefs.getTypeface());
            tvwed.setTypeface(prefs.getTypeface());
            tvthu.setTypeface(prefs.getTypeface());
            tvfri.setTypeface(prefs.getTypeface());
            tvsat.setTypeface(prefs.getTypeface());
        }

        tvsun.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getSun()));
        tvmon.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getMon()));
        tvtue.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getTue()));
        tvwed.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getWed()));
        tvthu.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getThu()));
        tvfri.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getFri()));
        tvsat.setText(Accessiblity.getstring_font_encoded(choghadiyaclass.getSat()));

        return view;
    }
}
