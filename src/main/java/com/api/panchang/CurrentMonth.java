/*
 * Shows one month of the current year as a seven-row day grid and steps between months with
 * previous and next buttons. It starts at today's month and queries the calendar table through
 * DatabaseHelper.getRecord for rows matching month and year. It writes the month and mas labels
 * from those records and hands the list to a new Calenderadptr. Each button changes monthIndex and
 * the shared calendar, then repeats the same query and rebinding; stepping stops at January and
 * December, so the year never changes.
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CurrentMonth extends Fragment
{
    RecyclerView rv1;
    TextView tvmonth, tvmas;
    Button btnnext, btnprev;
    LinearLayout lnr;
    DatabaseHelper dbhelper;
    List<Calenderclass> lst;
    Prefrences prefs;
    Boolean inScale;

    /**
     * Shared by both click handlers; only its day and month are changed, so formatting it yields
     * the name of the month being shown.
     */
    Calendar calendar;
    /**
     * Zero-based, as Calendar numbers months (January 0 to December 11); the buttons compare it
     * with Calendar.JANUARY and Calendar.DECEMBER.
     */
    int monthIndex;
    /**
     * month is the English full name from the "MMMM" format and is matched against
     * the month column. year stays fixed for the fragment's lifetime.
     */
    String month, year;
    int dayOfMonth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.currentmonth, container, false);

        prefs = new Prefrences(getActivity());

        rv1 = (RecyclerView) view.findViewById(R.id.recycler);
        tvmonth = (TextView) view.findViewById(R.id.tvclmonth);
        tvmas = (TextView) view.findViewById(R.id.tvclmas);
        lnr = (LinearLayout) view.findViewById(R.id.linearzoom);
        btnnext = (Button) view.findViewById(R.id.btnnext);
        btnprev = (Button) view.findViewById(R.id.btnprev);

        lst = new ArrayList<Calenderclass>();

        dbhelper = new DatabaseHelper(getActivity());

        calendar = Calendar.getInstance();
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        monthIndex = calendar.get(Calendar.MONTH);

        // Formatting with Locale.ENGLISH keeps the name independent of the device language.
        month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.getTime());
        year = String.valueOf(calendar.get(Calendar.YEAR));

        if (prefs.getfont().equalsIgnoreCase("shruti"))
        {
            tvmonth.setTypeface(prefs.getTypeface());
            tvmas.setTypeface(prefs.getTypeface());
        }

        // Makes MainActivity's menu item visible when this view is created, but only once the
        // options menu exists.
        if (MainActivity.optionmenu != null)
        {
            MainActivity.item.setVisible(true);
        }

        btnprev.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Stops at January, since the year is fixed and there is no earlier month to load.
                if (monthIndex != Calendar.JANUARY)
                {
                    monthIndex = monthIndex - 1;

                    // avoid rolling into the following month when the current day does not exist in the target month
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    // From March 31, setting day 1 first gives March 1, and the month change then
                    // gives February 1.
                    calendar.set(Calendar.MONTH, monthIndex);

                    month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.getTime());

                    Log.d("mon",""+monthIndex);

                    Log.d("month", month);

                    // The % on both sides lets LIKE match any month or year text that contains the
                    // value, e.g. '%March%'.
                    String str = "select * from calendar where month LIKE '%" + month + "%' and year LIKE '%" + year + "%'";

                    lst = dbhelper.getRecord(str, Calenderclass.class);

                    Log.d("lstsize", "" + lst.size());

                    // Each record overwrites the labels, so the last record's month and mas stay
                    // shown; an empty result leaves the previous labels in place.
                    for (int i = 0; i < lst.size(); i++)
                    {
                        Calenderclass calenderclass = lst.get(i);

                        tvmonth.setText(Accessiblity.getstring_font_encoded(calenderclass.getMonth()));
                        tvmas.setText(Accessiblity.getstring_font_encoded(calenderclass.getMas()));

                        Log.d("month", calenderclass.getMonth());
                    }

                    // With HORIZONTAL orientation the 7 spans are rows, so cells fill top to
                    // bottom, then left to right. Position p goes to row p % 7 and column p / 7,
                    // and the adapter's padding puts day 1 in its weekday's row, with Sunday on
                    // top.
                    GridLayoutManager mLayoutmng = new GridLayoutManager(getActivity(), 7, GridLayoutManager.HORIZONTAL, false);

                    // Calenderadptr takes its list once in the constructor, and lst now refers to
                    // a new list, so a new adapter is built.
                    final Calenderadptr calenderadptr = new Calenderadptr(getActivity(), lst);

                    rv1.setLayoutManager(mLayoutmng);
                    rv1.setHorizontalScrollBarEnabled(false);
                    rv1.setVerticalScrollBarEnabled(false);
                    rv1.setAdapter(calenderadptr);
                }
            }
        });

        btnnext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Mirrors the previous button, bounded by December.
                if (monthIndex != Calendar.DECEMBER)
                {
                    monthIndex = monthIndex + 1;

                    // avoid rolling into the following month when the current day does not exist in the target month
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.MONTH, monthIndex);

                    month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.getTime());

                    Log.d("mon",""+monthIndex);

                    Log.d("month", month);

                    String str = "select * from calendar where month LIKE '%" + month + "%' and year LIKE '%" + year + "%'";

                    lst = dbhelper.getRecord(str, Calenderclass.class);

                    Log.d("lstsize", "" + lst.size());

                    for (int i = 0; i < lst.size(); i++)
                    {
                        Calenderclass calenderclass = lst.get(i);

                        tvmonth.setText(Accessiblity.getstring_font_encoded(calenderclass.getMonth()));
                        tvmas.setText(Accessiblity.getstring_font_encoded(calenderclass.getMas()));

                        Log.d("month", calenderclass.getMonth());
                    }

                    GridLayoutManager mLayoutmng = new GridLayoutManager(getActivity(), 7, GridLayoutManager.HORIZONTAL, false);

                    final Calenderadptr calenderadptr = new Calenderadptr(getActivity(), lst);

                    rv1.setLayoutManager(mLayoutmng);
                    rv1.setHorizontalScrollBarEnabled(false);
                    rv1.setVerticalScrollBarEnabled(false);
                    rv1.setAdapter(calenderadptr);
                }
            }
        });

        // Loads the current month once, when the view is created; the click handlers repeat these
        // steps for other months.
        String str = "select * from calendar where month LIKE '%" + month + "%' and year LIKE '%" + year + "%'";
        lst = dbhelper.getRecord(str, Calenderclass.class);

        Log.d("lstsize", "" + lst.size());

        for (int i = 0; i < lst.size(); i++)
        {
            Calenderclass calenderclass = lst.get(i);

            tvmonth.setText(Accessiblity.getstring_font_encoded(calenderclass.getMonth()));
            tvmas.setText(Accessiblity.getstring_font_encoded(calenderclass.getMas()));

            Log.d("month", calenderclass.getMonth());
        }

        GridLayoutManager mLayoutmng = new GridLayoutManager(getActivity(), 7, GridLayoutManager.HORIZONTAL, false);

        final Calenderadptr calenderadptr = new Calenderadptr(getActivity(), lst);

        rv1.setLayoutManager(mLayoutmng);
        rv1.setHorizontalScrollBarEnabled(false);
        rv1.setVerticalScrollBarEnabled(false);
        rv1.setAdapter(calenderadptr);

        return view;
    }
}
