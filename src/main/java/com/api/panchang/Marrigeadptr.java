/*
 * Adapts a list of Marrigeclass records into list rows, each showing the record's date, muhurat,
 * nakshatra and tithi in four text views of the layout given to the constructor.
 */
package com.api.panchang;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class Marrigeadptr extends ArrayAdapter<Marrigeclass> {
    Activity mContext;
    List<Marrigeclass> data;
    int LayoutResourceId;
    public Marrigeadptr(Activity context,int layoutResourceId,List<Marrigeclass>listdata) {
        super(context,layoutResourceId,listdata);
        this.mContext=context;
        this.LayoutResourceId=layoutResourceId;
        this.data=listdata;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each shown
        // position costs one inflation; with a null root the layout_ attributes on the row's XML
        // root are not applied.
        View row = mContext.getLayoutInflater().inflate(LayoutResourceId,null,true);
        TextView tvmrdate=(TextView)row.findViewById(R.id.tvmrdate);
        TextView tvmrmuhurat=(TextView)row.findViewById(R.id.tvmrmuhurat);
        TextView tvnakshatra=(TextView)row.findViewById(R.id.tvmrnakshatra);
        TextView tvtithi=(TextView)row.findViewById(R.id.tvmrtithi);

        Marrigeclass marrClass = data.get(position);
        tvmrdate.setText(marrClass.getDate());
        tvmrmuhurat.setText(marrClass.getMuhurat());
        tvnakshatra.setText(marrClass.getNakshatra());
        tvtithi.setText(marrClass.getTithi());

        return  row;
    }
}
