/*
 * Fragment that only inflates the fragment_about__devloper layout as its view, with no state or
 * listeners.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Account's "About Developer" screen: who made the app.
 */
public class About_Devloper extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves the view unattached, because the fragment manager adds it to the container
        // itself.
        return inflater.inflate(R.layout.fragment_about__devloper, container, false);
    }
}
