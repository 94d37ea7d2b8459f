package com.renrerel.base.activity;

import android.support.annotation.NonNull;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

/**
 * Base activity of an MVP screen: mPresenter comes from initPresenter() and is attached to this view
 * before initView, and detached on destroy.
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter> extends BaseCompatActivity {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        mPresenter = (P) initPresenter();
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
