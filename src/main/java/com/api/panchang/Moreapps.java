/*
 * Shows a grid of cards, one per app, and opens the store listing for the tapped card's app.
 * onCreateView inflates the layout, binds the rows and cards, sizes every row from the screen
 * height, and registers the fragment itself as the click listener of all eighteen cards. onClick
 * maps the card's view id to a package name and hands it to openPackage_Store, which tries the
 * store app first and falls back to the web page.
 */
package com.api.panchang;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Moreapps extends Fragment implements View.OnClickListener {
    /**
     * One card per app; each id bound in bind has a matching case in onClick, so adding a card
     * needs a field, a bind line, a setOnClickListener call and a case with its package name.
     */
    CardView card_flashlight,card_greetings,card_exambuddy,card_recorder,card_recepie,card_babyname,card_reminder,card_tictactoe,card_personalaccountmanager,
            card_accountmanager,card_knowmycaller,card_easymathmagic,card_amazingvideos,card_callrecorder,card_disaster,card_preschool,card_unitconverter,card_calculator;
    /**
     * Screen size in pixels, read in onCreateView; only height feeds the row layout.
     */
    int width,height;
    /**
     * The nine horizontal rows that hold the cards; each gets the same computed height.
     */
    LinearLayout row1,row2,row3,row4,row5,row6,row7,row8,row9;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.moreapps,container,false);
        // bind must run first, since the row and card fields stay null until it has looked them up
        // in the inflated view.
        bind(view);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        // Each row is full width and (height-100)/3 pixels tall, so about three rows fill one
        // screen; for a 1920-pixel display this gives (1920-100)/3 = 606 pixels, with integer
        // division dropping any remainder.
        LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (height-100)/3);
        // A single params object is set on all nine rows, so they share one height value.
        row1.setLayoutParams(layoutparam);
        row2.setLayoutParams(layoutparam);
        row3.setLayoutParams(layoutparam);
        row4.setLayoutParams(layoutparam);
        row5.setLayoutParams(layoutparam);
        row6.setLayoutParams(layoutparam);
        row7.setLayoutParams(layoutparam);
        row8.setLayoutParams(layoutparam);
        row9.setLayoutParams(layoutparam);
        // The fragment itself handles every card's click, dispatching by view id in onClick.
        card_flashlight.setOnClickListener(this);
        card_greetings.setOnClickListener(this);
        card_exambuddy.setOnClickListener(this);
        card_recorder.setOnClickListener(this);
        card_babyname.setOnClickListener(this);
        card_tictactoe.setOnClickListener(this);
        card_personalaccountmanager.setOnClickListener(this);
        card_accountmanager.setOnClickListener(this);
        card_disaster.setOnClickListener(this);
        card_recepie.setOnClickListener(this);
        card_callrecorder.setOnClickListener(this);
        card_knowmycaller.setOnClickListener(this);
        card_reminder.setOnClickListener(this);
        card_amazingvideos.setOnClickListener(this);
        card_easymathmagic.setOnClickListener(this);
        card_preschool.setOnClickListener(this);
        card_unitconverter.setOnClickListener(this);
        card_calculator.setOnClickListener(this);
        return view;
    }
    /**
     * Builds a store URI with the package name as the id query parameter; the first attempt
     * targets an installed store app through the market scheme.
     */
    private void openPackage_Store(String strPackageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + strPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // When no activity can handle the market scheme, startActivity throws
            // ActivityNotFoundException and the same id is opened as an https web page instead; if
            // this second launch also finds no handler, its exception is not caught.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                            + strPackageName)));
        }
    }
    /**
     * Looks up every row and card in the inflated view; the casts assume each id belongs to a
     * LinearLayout or CardView in the moreapps layout.
     */
    private void bind(View v){
        row1=(LinearLayout)v.findViewById(R.id.linear_row1);
        row2=(LinearLayout)v.findViewById(R.id.linear_row2);
        row3=(LinearLayout)v.findViewById(R.id.linear_row3);
        row4=(LinearLayout)v.findViewById(R.id.linear_row4);
        row5=(LinearLayout)v.findViewById(R.id.linear_row5);
        row6=(LinearLayout)v.findViewById(R.id.linear_row6);
        row7=(LinearLayout)v.findViewById(R.id.linear_row7);
        row8=(LinearLayout)v.findViewById(R.id.linear_row8);
        row9=(LinearLayout)v.findViewById(R.id.linear_row9);
        card_babyname= (CardView) v.findViewById(R.id.card_babyname);
        card_tictactoe= (CardView) v.findViewById(R.id.card_tictactoe);
        card_personalaccountmanager= (CardView) v.findViewById(R.id.card_personalaccountmanager);
        card_accountmanager= (CardView) v.findViewById(R.id.card_accountmanager);
        card_disaster=(CardView) v.findViewById(R.id.card_disaster);
        card_recepie= (CardView) v.findViewById(R.id.card_recepie);
        card_callrecorder= (CardView) v.findViewById(R.id.card_callrecorder);
        card_knowmycaller= (CardView) v.findViewById(R.id.card_knowmycaller);
        card_reminder= (CardView) v.findViewById(R.id.card_reminder);
        card_amazingvideos= (CardView) v.findViewById(R.id.card_amazingvideos);
        card_easymathmagic= (CardView) v.findViewById(R.id.card_easymathmagic);
        card_preschool= (CardView) v.findViewById(R.id.card_preschool);
        card_unitconverter= (CardView) v.findViewById(R.id.card_unitconverter);
        card_calculator= (CardView) v.findViewById(R.id.card_calculator);
        card_exambuddy=(CardView)v.findViewById(R.id.card_exambuddy);
        card_recorder=(CardView)v.findViewById(R.id.card_recorder);
        card_flashlight=(CardView)v.findViewById(R.id.card_flashlight);
        card_greetings=(CardView)v.findViewById(R.id.card_greetings);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case, which includes any view other than the eighteen cards, fall through
        // and do nothing.
        switch (v.getId()){

            case R.id.card_flashlight:
                openPackage_Store("com.api.flashlight");
                break;
            case R.id.card_greetings:
                openPackage_Store("com.api.diwaliwishes");
                break;
            case R.id.card_exambuddy:
                openPackage_Store("com.api.exambuddy");
                break;
            case R.id.card_recorder:
                openPackage_Store("com.api.voicerecorder");
                break;
            case R.id.card_babyname:
                openPackage_Store("com.api.babyname");
                break;
            case R.id.card_tictactoe:
                openPackage_Store("com.api.tictactoe");
                break;
            case R.id.card_personalaccountmanager:
                openPackage_Store("com.api.personalaccountmanager");
                break;
            case R.id.card_accountmanager:
                openPackage_Store("com.api.accountmanager");
                break;
            case R.id.card_disaster:
                openPackage_Store("com.api.disastercontrol");
                break;
            case R.id.card_recepie:
                openPackage_Store("com.api.recepies");
                break;
            case R.id.card_callrecorder:
                openPackage_Store("com.api.callrecorder");
                break;
            case R.id.card_knowmycaller:
                openPackage_Store("com.api.speakcallername");
                break;
            case R.id.card_reminder:
                openPackage_Store("com.api.reminder");
                break;
            case R.id.card_amazingvideos:
                openPackage_Store("com.ap.awwmazing.video");
                break;
            case R.id.card_easymathmagic:
                openPackage_Store("com.fun.easymathmagic");
                break;
            case R.id.card_preschool:
                openPackage_Store("com.api.preschool");
                break;
            case R.id.card_unitconverter:
                openPackage_Store("com.api.unitconverter");
                break;
            case R.id.card_calculator:
                openPackage_Store("com.api.calculator");
                break;
        }
    }
}
