/*
 * Adds a presenter to BaseCompatFragment. initData creates and attaches it once, so a recreated
 * view keeps the same presenter; onViewCreated calls its onStart each time a view is made, and
 * onDestroy detaches it.
 */
package com.renrerel.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

public abstract class BaseMVPCompatFragment<P extends BasePresenter> extends BaseCompatFragment {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        // This guard prevents a second presenter when onCreateView runs again for the same
        // fragment instance.
        if (mPresenter == null) {
            mPresenter = (P) initPresenter();
            mPresenter.attachView((IBaseView) this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @NonNull
    public abstract BasePresenter initPresenter();
}
