/*
 * Shows the fragment_notification layout unchanged, with no state, data or listeners.
 */
package com.elvelor.bloodvillage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Account's "notify" screen: the app's notices.
 */
public class notification extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False lets the fragment manager add the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }
}
