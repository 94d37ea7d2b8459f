/*
 * Base fragment built on Fragmentation's SupportFragment. onCreateView inflates the subclass
 * layout, records the host activity, binds ButterKnife to the view, and then calls initData and
 * initUI in that order. onDestroyView releases the binding, so it lives only as long as the view.
 */
package com.renrerel.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseCompatFragment extends SupportFragment {
    protected Activity mActivity;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the layout is not attached here, since the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        initData();
        initUI(view, savedInstanceState);
        return view;
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);
}
