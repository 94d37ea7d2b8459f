/*
 * Adds a presenter to BaseCompatActivity. initData creates it through initPresenter and attaches
 * the activity as its view, so it exists before initView runs; onDestroy detaches it.
 */
package com.renrerel.base.activity;

import android.support.annotation.NonNull;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

public abstract class BaseMVPCompatActivity<P extends BasePresenter> extends BaseCompatActivity {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        mPresenter = (P) initPresenter();
        // This cast requires the subclass to implement IBaseView, or it throws ClassCastException.
        mPresenter.attachView((IBaseView) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @NonNull
    public abstract BasePresenter initPresenter();
}
