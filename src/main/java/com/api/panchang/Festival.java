/*
 * Shows every row of the festival table in a ListView. onCreateView loads the rows through
 * DatabaseHelper as Festivclass objects, with the date from column 0 and the name from column 1.
 * It binds them with Festivadptr on the festivdesign row layout and shows the shared menu item
 * when the options menu exists.
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Festival extends Fragment {
    ListView lv1;
    List<Festivclass> lst;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState)
    {
        View v=inflater.inflate(R.layout.festival, container, false);
        lv1=(ListView) v.findViewById(R.id.listview);
        lst=new ArrayList<>();
        if(MainActivity.optionmenu!=null){
            MainActivity.item.setVisible(true);
        }
        DatabaseHelper dbh=new DatabaseHelper(getActivity());
        // The query has no ORDER BY, so rows appear in whatever order SQLite returns them.
        String query="select * from festival";
        lst=dbh.getRecord(query, Festivclass.class);
        Log.d("listfst",""+lst.size());
        Festivadptr adptr=new Festivadptr(getActivity(),R.layout.festivdesign,lst);
        lv1.setAdapter(adptr);
        return v;
    }
}
