/*
 * Lets the user choose between the "shruti" font and plain "utf-8" text and saves the choice
 * through Prefrences. onCreateView checks a radio button from the stored value and keeps the font
 * field in step with whether rbtshruti is checked. The set button writes font to the preferences,
 * shows a toast and pops the fragment back stack. DailyPanchang and Festivadptr apply their
 * typeface only when this value is "shruti".
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

public class Font extends Fragment {
    RadioButton rbtshruti,rbtutf;
    Button btnset;
    String font;
    Prefrences prefs;
    public Font(){
        font="";
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fontdesign,container,false);
        prefs=new Prefrences(getActivity());
        rbtshruti=(RadioButton) v.findViewById(R.id.rbtshruti);
        rbtutf=(RadioButton) v.findViewById(R.id.rbtutf);
        btnset=(Button) v.findViewById(R.id.btnset);
        // An empty stored value selects shruti, the same as a saved "shruti"; any other value
        // selects utf.
        if(prefs.getfont().equalsIgnoreCase("")){
            rbtshruti.setChecked(true);
        }
        else if(prefs.getfont().equalsIgnoreCase("shruti")){
            rbtshruti.setChecked(true);
        }
        else {
            rbtutf.setChecked(true);
        }
        // Sets font from the initial check so that pressing set without touching the buttons saves
        // the choice shown, for example "utf-8" when rbtutf starts checked.
        if(rbtshruti.isChecked()){
            this.font="shruti";
        }
        else {
            this.font="utf-8";
        }
        // Both listeners derive font from rbtshruti alone, so whichever button fires, font is
        // "shruti" exactly when rbtshruti is checked.
        rbtshruti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(rbtshruti.isChecked()){
                    font="shruti";
                }
                else {
                    font="utf-8";
                }
            }
        });
        rbtutf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(rbtshruti.isChecked()){
                    font="shruti";
                }
                else {
                    font="utf-8";
                }
            }
        });
        btnset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.setfont(font);
                Toast.makeText(getActivity(), prefs.getfont()+" Font Set", Toast.LENGTH_LONG).show();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        return v;
    }
}
