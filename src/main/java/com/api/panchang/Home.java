/*
 * Serves as the menu screen: it inflates the home layout, hides the menu item held by
 * MainActivity, and wires five text views so that a tap swaps the matching screen into the
 * activity's framelayout container. Each tap builds a fresh fragment and commits a replace
 * transaction whose tag and back-stack name are the same string, so pressing back pops that screen
 * and returns here.
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Home extends Fragment {
    /**
     * Holds the five tappable entries; each is looked up in onCreateView before its listener is
     * set, so none is used while still null.
     */
    TextView tvday,tvmonth,tvfestival,tvmuhurat,tvsun;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.home,container,false);
        tvday=(TextView)view.findViewById(R.id.tvday);
        tvmonth=(TextView)view.findViewById(R.id.tvmonth);
        tvfestival=(TextView)view.findViewById(R.id.tvfestival);
        tvmuhurat=(TextView)view.findViewById(R.id.tvmuhurat);
        tvsun=(TextView)view.findViewById(R.id.tvsun);
        // The item is touched only when MainActivity's options menu exists; Muhurat sets the same
        // item visible again, so its state follows whichever screen last built its view.
        if(MainActivity.optionmenu!=null){
            MainActivity.item.setVisible(false);
        }
        tvday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DailyPanchang dp=new DailyPanchang();
                // Adding to the back stack means the back button reverses this replace and shows
                // Home again.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,dp,"DailyPanchang").addToBackStack("DailyPanchang").commit();
            }
        });
        tvmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrentMonth cm= new CurrentMonth();

                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,cm,"CurrentMonth").addToBackStack("CurrentMonth").commit();
            }
        });
        tvfestival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Festival f=new Festival();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,f,"Festival").addToBackStack("Festival").commit();

            }
        });
        tvmuhurat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Muhurat m=new Muhurat();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,m,"Muhurat").addToBackStack("Muhurat").commit();            }
        });
        tvsun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SunMoon sm=new SunMoon();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,sm,"SunMoon").addToBackStack("SunMoon").commit();
            }
        });
        return view;

    }
}
