/*
 * Base for presenters: holds the attached view between attachView and detachView, and wraps
 * HttpUtils callbacks so that results reach the view only while it is attached.
 */
package com.renrerel.base;

import com.renrerel.utils.HttpUtils;

public abstract class BasePresenter<V extends IBaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void onStart() {
    }

    public void detachView() {
        mView = null;
    }

    protected abstract class ViewCallback<T> implements HttpUtils.Callback<T> {
        @Override
        public void onResult(T data, String errorMsg) {
            // A result that arrives after detachView is dropped; a null errorMsg means success,
            // and anything else is treated as an error.
            if (mView == null) return;
            if (errorMsg == null) {
                onSuccess(data);
            } else {
                onError(errorMsg);
            }
        }

        protected abstract void onSuccess(T data);

        protected void onError(String errorMsg) {
            mView.showNetworkError(errorMsg);
        }
    }
}
