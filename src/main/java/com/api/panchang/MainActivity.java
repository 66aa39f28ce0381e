/*
 * Shows each screen by replacing the fragment in R.id.framelayout: onCreate puts Home there as the
 * base, the Font, Moreapps and Muhuratdetails menu entries stack a new screen over it, and the
 * home entry pops every stacked screen. The menu and its home item sit in static fields, which
 * stay null until onCreateOptionsMenu first runs.
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher activity: hosts every screen in R.id.framelayout, starting with Home, and owns the
 * options menu whose item leads back to Home.
 */
public class MainActivity extends FragmentActivity {
    public static Menu optionmenu;
    public static MenuItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before the layout and Home are set up, so a crash during that setup already
        // reaches the handler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_main);
        // Not added to the back stack, so Home stays as the base that popping returns to.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,new Home(),"Home").commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        item=menu.findItem(R.id.item);
        optionmenu=menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            case R.id.item:
                getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            case R.id.font:
                show(new Font(),"Font");
                return true;
            case R.id.moreapps:
                show(new Moreapps(),"Moreapps");
                return true;
            case R.id.muhuratdetails:
                show(new Muhuratdetails(),"Muhuratdetails");
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void show(Fragment f,String tag){
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout,f,tag).addToBackStack(tag).commit();
    }
}
