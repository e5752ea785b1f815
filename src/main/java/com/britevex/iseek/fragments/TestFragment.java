/*
 * A fragment with a no-argument factory method that supplies no layout of its own, since view
 * creation is left to the framework's default.
 */
package com.britevex.iseek.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class TestFragment extends Fragment {
    public static TestFragment newInstance() {
        TestFragment fragment = new TestFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base Fragment returns a null view here unless a layout was passed to its
        // constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
