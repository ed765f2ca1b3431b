/*
 * A base support fragment that inflates its view from the subclass's layoutId() and binds its
 * ButterKnife fields to that view. onDestroyView unbinds and drops the binder, so views of a
 * torn-down hierarchy are not kept, and a later onCreateView binds afresh.
 */
package com.fenrilio.helper.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A support fragment that inflates layoutId() and binds its annotated views.
 */
public abstract class AppV4Fragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int layoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
