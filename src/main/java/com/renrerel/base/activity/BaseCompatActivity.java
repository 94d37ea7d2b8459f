/*
 * Base activity that inflates the subclass layout, binds ButterKnife views to it, and then runs
 * initData before initView, so subclasses can prepare state before wiring views.
 */
package com.renrerel.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseCompatActivity extends FragmentActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views have to exist first; onDestroy
        // releases this binding.
        unbinder = ButterKnife.bind(this);
        initData();
        initView(savedInstanceState);
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);
}
