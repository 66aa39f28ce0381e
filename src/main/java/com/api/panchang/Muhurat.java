/*
 * Lists auspicious dates for one of four occasions chosen from a spinner. onCreateView fills the
 * spinner with four labels, shows the marriage table at once, and on each selection runs a fixed
 * select-all query through DatabaseHelper.getRecord, mapping rows to Marrigeclass, then installs a
 * new Marrigeadptr on the list and sets matching headings and background image.
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Muhurat extends Fragment {
    TextView tvdates,tvmuhurat;
    Spinner spnr;
    ListView lv1;
    String item1;
    /**
     * Replaced, not cleared, on each selection; each adapter keeps the list it was built with.
     */
    List<Marrigeclass> arrlist;
    DatabaseHelper dbhelper;
    ArrayList<String> lst;
    ArrayAdapter<String>adptr;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.muhurat,container,false);
        spnr=(Spinner)view.findViewById(R.id.spinner);
        lv1=(ListView)view.findViewById(R.id.lstmr);
        tvdates=(TextView)view.findViewById(R.id.dates);
        tvmuhurat=(TextView)view.findViewById(R.id.muhurat);
        // The helper is created with the hosting activity as context and reused by every selection
        // below.
        dbhelper= new DatabaseHelper(getActivity());
        lst=new ArrayList<>();
        arrlist=new ArrayList<>();
        // Shows MainActivity's menu item only while the options menu exists; Home hides it.
        if(MainActivity.optionmenu!=null){
            MainActivity.item.setVisible(true);
        }
        // These four labels are matched case-insensitively in onItemSelected, so renaming one here
        // without changing its branch leaves that choice doing nothing.
        lst.add("Marrige Muhurat");
        lst.add("Property Purchase Muhurat");
        lst.add("Vehical Purchase Muhurat");
        lst.add("Grih Pravesh Muhurat");
        adptr=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_dropdown_item_1line,lst);
        spnr.setAdapter(adptr);

        // The list is filled before any selection so it has content when first shown; the branch
        // for the first label repeats this same query and setup.
        arrlist=dbhelper.getRecord("select * from marrigemuhurat",Marrigeclass.class);
        Marrigeadptr madptr=new Marrigeadptr(getActivity(),R.layout.marrigedesign,arrlist);
        lv1.setAdapter(madptr);
        lv1.setBackgroundResource(R.drawable.palkhi);
        spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is read from the spinner rather than from position, so the branches
                // depend on the text, not on the order of lst.
                item1=spnr.getSelectedItem().toString();
                if(item1.equalsIgnoreCase("Marrige Muhurat")){
                    Log.d("qry","select * from marrigemuhurat");
                    arrlist=dbhelper.getRecord("select * from marrigemuhurat",Marrigeclass.class);
                    tvdates.setText("Marrige Dates");
                    tvmuhurat.setText("Vivah Muhurat");
                    Marrigeadptr madptr=new Marrigeadptr(getActivity(),R.layout.marrigedesign,arrlist);
                    lv1.setAdapter(madptr);
                    lv1.setBackgroundResource(R.drawable.palkhi);
                }else if(item1.equalsIgnoreCase("Property Purchase Muhurat")){
                    Log.d("qry","select * from  propertypurchase");
                    // All four branches map their table onto Marrigeclass and reuse the
                    // marrigedesign row, differing only in table name, headings and background.
                    arrlist=dbhelper.getRecord("select * from  propertypurchase",Marrigeclass.class);
                    tvdates.setText("Property Purchase Dates");
                    tvmuhurat.setText("Muhurat");

                    Marrigeadptr madptr=new Marrigeadptr(getActivity(),R.layout.marrigedesign,arrlist);
                    lv1.setAdapter(madptr);
                    lv1.setBackgroundResource(R.drawable.house);
                }else if(item1.equalsIgnoreCase("Vehical Purchase Muhurat")){
                    Log.d("qry","select * from  vehiclepurchase");
                    arrlist=dbhelper.getRecord("select * from  vehiclepurchase",Marrigeclass.class);
                    tvdates.setText("Vehicle Purchase Dates");
                    tvmuhurat.setText("Muhurat");

                    Marrigeadptr madptr=new Marrigeadptr(getActivity(),R.layout.marrigedesign,arrlist);
                    lv1.setAdapter(madptr);
                    lv1.setBackgroundResource(R.drawable.car);
                }else if(item1.equalsIgnoreCase("Grih Pravesh Muhurat")){
                    Log.d("qry","select * from  grihpraveshmuhurat");
                    arrlist=dbhelper.getRecord("select * from  grihpraveshmuhurat",Marrigeclass.class);
                    tvdates.setText("Grihpravesh Dates");
                    tvmuhurat.setText("Muhurat");

                    Marrigeadptr madptr=new Marrigeadptr(getActivity(),R.layout.marrigedesign,arrlist);
                    lv1.setAdapter(madptr);
                    lv1.setBackgroundResource(R.drawable.kalash);
                }
            }

            // Nothing to reset: the list keeps showing the last loaded table.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return view;
    }
}
