/*
 * Shows the static muhuratdetails layout, with no state, data loading or listeners; onCreateView
 * only inflates it into the container.
 */
package com.api.panchang;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Muhuratdetails extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.muhuratdetails,container,false);
    }
}
