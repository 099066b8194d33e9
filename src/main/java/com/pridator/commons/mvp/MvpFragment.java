/*
 * Base fragment whose subclasses supply a layout id and a setup hook; the layout is inflated in
 * onCreateView, and initViews then runs from onViewCreated, once the root view exists and lookups
 * can succeed.
 */
package com.pridator.commons.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * MVP中的Fragment
 */
public abstract class MvpFragment<V extends IView, P extends Presenter<V>> extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Searches the fragment's root view; requireView throws before the view is created or after it
     * is destroyed.
     */
    protected <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }
}
