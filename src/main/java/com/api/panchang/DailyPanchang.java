/*
 * Builds the daily panchang screen for today's date. onCreateView reads the device calendar, looks
 * up the matching row of the calendar table through DatabaseHelper as Dailyclass objects, and
 * writes its fields into the header text views. It then fills two NonScrollListViews from the
 * daychoghadiya and nightchoghadiya tables through Choghadiyaadptr. The stored font preference
 * decides whether every text view gets the preference typeface, and each shown string passes
 * through Accessiblity.getstring_font_encoded. All of this reruns on every onCreateView call; the
 * fields only carry views and query results between the steps of that call.
 */
package com.api.panchang;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DailyPanchang extends Fragment {
    /**
     * tvdaysun..tvdaysat and tvngtsun..tvngtsat receive the same seven weekday strings from
     * resources; only the views holding them differ.
     */
    TextView tvmonth,tvmas,tvday,tvdate,tvtithi,tvtithiword,tvfestival,tvdaysun,tvdaymon,tvdaytue,tvdaywed,tvdaythu,tvdayfri,tvdaysat;
    TextView tvngtsun,tvngtmon,tvngttue,tvngtwed,tvngtthu,tvngtfri,tvngtsat,tvdesc;
    NonScrollListView grdday,grdnight;
    List<Dailyclass> lst;
    List<Choghadiyaclass> daylist,nightlist;
    String month,qry;
    /**
     * Today's day of the month, 1 to 31, kept without zero padding.
     */
    int date;
    Prefrences prefs;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState)
    {
        View v=inflater.inflate(R.layout.dailypanchang, container, false);
        prefs=new Prefrences(getActivity());
        Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/shruti.ttf");
        tvmonth=(TextView) v.findViewById(R.id.tvcurmonth);
        tvmas=(TextView) v.findViewById(R.id.tvcurmas);
        tvday=(TextView) v.findViewById(R.id.tvcurday);
        tvdate=(TextView) v.findViewById(R.id.tvcurdate);
        tvtithi=(TextView) v.findViewById(R.id.tvcurtithi);
        tvtithiword=(TextView) v.findViewById(R.id.tvcurtithiword);
        tvfestival=(TextView) v.findViewById(R.id.tvfestival);
        tvdaysun=(TextView) v.findViewById(R.id.tvdaysun);
        tvdaymon=(TextView) v.findViewById(R.id.tvdaymon);
        tvdaytue=(TextView) v.findViewById(R.id.tvdaytue);
        tvdaywed=(TextView) v.findViewById(R.id.tvdaywed);
        tvdaythu=(TextView) v.findViewById(R.id.tvdaythu);
        tvdayfri=(TextView) v.findViewById(R.id.tvdayfri);
        tvdaysat=(TextView) v.findViewById(R.id.tvdaysat);
        tvngtsun=(TextView) v.findViewById(R.id.tvngtsun);
        tvngtmon=(TextView) v.findViewById(R.id.tvngtmon);
        tvngttue=(TextView) v.findViewById(R.id.tvngttue);
        tvngtwed=(TextView) v.findViewById(R.id.tvngtwed);
        tvngtthu=(TextView) v.findViewById(R.id.tvngtthu);
        tvngtfri=(TextView) v.findViewById(R.id.tvngtfri);
        tvngtsat=(TextView) v.findViewById(R.id.tvngtsat);
        tvdesc=(TextView) v.findViewById(R.id.tvdesc);
        grdday=(NonScrollListView) v.findViewById(R.id.grdday);
        grdnight=(NonScrollListView) v.findViewById(R.id.grdnight);
        lst=new ArrayList<>();
        daylist=new ArrayList<>();
        nightlist=new ArrayList<>();
        // Constructing the helper copies the bundled database if no copy exists and opens it, so
        // it has to happen before any getRecord call below.
        DatabaseHelper dbh=new DatabaseHelper(getActivity());
        Calendar c=Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone, so this is the local date;
        // DATE is the day of the month.
        date=c.get(Calendar.DATE);
         // Full month name in English, e.g. "March". The query matches it with
         // LIKE, so the stored month text only has to contain this name.
         month=new SimpleDateFormat("MMMM", Locale.ENGLISH).format(c.getTime());
        // The code dereferences MainActivity.item only when optionmenu is non-null, so it relies
        // on item being set whenever the options menu exists.
        if(MainActivity.optionmenu!=null){
            MainActivity.item.setVisible(true);
        }
        Log.d("date",""+date);
        Log.d("month",""+month);
        // The day is inserted unpadded, so on the 5th of March the condition is date = '5' AND
        // month LIKE '%March%'; a row stored with date '05' would not match.
        qry="select * from calendar where date = '"+date+"' AND month LIKE '%"+month+"%'";
        lst=dbh.getRecord(qry, Dailyclass.class);
        // Only "shruti", in any case, switches the views to the preference typeface; any other
        // stored value, including an empty one, keeps the layout's font.
        if(prefs.getfont().equalsIgnoreCase("shruti")){
            tvmonth.setTypeface(prefs.getTypeface());
            tvmas.setTypeface(prefs.getTypeface());
            tvday.setTypeface(prefs.getTypeface());
            tvdate.setTypeface(prefs.getTypeface());
            tvtithi.setTypeface(prefs.getTypeface());
            tvtithiword.setTypeface(prefs.getTypeface());
            tvfestival.setTypeface(prefs.getTypeface());
            tvdaysun.setTypeface(prefs.getTypeface());
            tvdaymon.setTypeface(prefs.getTypeface());
            tvdaytue.setTypeface(prefs.getTypeface());
            tvdaywed.setTypeface(prefs.getTypeface());
            tvdaythu.setTypeface(prefs.getTypeface());
            tvdayfri.setTypeface(prefs.getTypeface());
            tvdaysat.setTypeface(prefs.getTypeface());
            tvngtsun.setTypeface(prefs.getTypeface());
            tvngtmon.setTypeface(prefs.getTypeface());
            tvngttue.setTypeface(prefs.getTypeface());
            tvngtwed.setTypeface(prefs.getTypeface());
            tvngtthu.setTypeface(prefs.getTypeface());
            tvngtfri.setTypeface(prefs.getTypeface());
            tvngtsat.setTypeface(prefs.getTypeface());
            tvdesc.setTypeface(prefs.getTypeface());
        }
        // Each matching row overwrites the same views, so with several matches the last row is
        // shown. With no match the body never runs, and every view here keeps its layout text,
        // weekday labels and description included.
        for(int i=0;i<lst.size();i++){
            Dailyclass dailyclass=lst.get(i);
            tvmonth.setText(Accessiblity.getstring_font_encoded(dailyclass.getMonth()));
            tvmas.setText(Accessiblity.getstring_font_encoded(dailyclass.getMas()));
            tvday.setText(Accessiblity.getstring_font_encoded(dailyclass.getDay()));
            tvdate.setText(Accessiblity.getstring_font_encoded(dailyclass.getDate()));
            tvtithi.setText(Accessiblity.getstring_font_encoded(dailyclass.getTithi()));
            tvtithiword.setText(Accessiblity.getstring_font_encoded(dailyclass.getTithiword()));
            // A null festival column skips the update, so tvfestival keeps its layout text instead
            // of null being passed to the encoder.
            if(dailyclass.getFestival()!=null){
                tvfestival.setText(Accessiblity.getstring_font_encoded(dailyclass.getFestival()));
                Log.d("festival",dailyclass.getFestival());
            }
            tvdaysun.setText(Accessiblity.getstring_font_encoded(getString(R.string.sunday)));
            tvdaymon.setText(Accessiblity.getstring_font_encoded(getString(R.string.monday)));
            tvdaytue.setText(Accessiblity.getstring_font_encoded(getString(R.string.tuesday)));
            tvdaywed.setText(Accessiblity.getstring_font_encoded(getString(R.string.wednesday)));
            tvdaythu.setText(Accessiblity.getstring_font_encoded(getString(R.string.thursday)));
            tvdayfri.setText(Accessiblity.getstring_font_encoded(getString(R.string.friday)));
            tvdaysat.setText(Accessiblity.getstring_font_encoded(getString(R.string.saturday)));
            tvngtsun.setText(Accessiblity.getstring_font_encoded(getString(R.string.sunday)));
            tvngtmon.setText(Accessiblity.getstring_font_encoded(getString(R.string.monday)));
            tvngttue.setText(Accessiblity.getstring_font_encoded(getString(R.string.tuesday)));
            tvngtwed.setText(Accessiblity.getstring_font_encoded(getString(R.string.wednesday)));
            tvngtthu.setText(Accessiblity.getstring_font_encoded(getString(R.string.thursday)));
            tvngtfri.setText(Accessiblity.getstring_font_encoded(getString(R.string.friday)));
            tvngtsat.setText(Accessiblity.getstring_font_encoded(getString(R.string.saturday)));
            tvdesc.setText(Accessiblity.getstring_font_encoded(getString(R.string.desc)));
        }
        Log.d("list",""+lst.size());
        // Both choghadiya tables are read whole, one Choghadiyaclass per row with the weekday
        // columns taken Sunday to Saturday. Each list gets its own adapter on the shared
        // choghadiyadesign row layout.
        daylist=dbh.getRecord("select * from daychoghadiya", Choghadiyaclass.class);
        Choghadiyaadptr adptr=new Choghadiyaadptr(getActivity(),R.layout.choghadiyadesign,daylist);
        grdday.setAdapter(adptr);
        nightlist=dbh.getRecord("select * from nightchoghadiya", Choghadiyaclass.class);
        Choghadiyaadptr adptrngt=new Choghadiyaadptr(getActivity(),R.layout.choghadiyadesign,nightlist);
        grdnight.setAdapter(adptrngt);
        return v;
    }
}
