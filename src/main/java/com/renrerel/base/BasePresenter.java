package com.renrerel.base;

import com.renrerel.utils.HttpUtils;

/**
 * Base of the presenters: holds the view it is attached to between attachView and detachView.
 */
public abstract class BasePresenter<V extends IBaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Called once the view's page is laid out and bound.
     */
    public void onStart() {
    }

    public void detachView() {
        mView = null;
    }

    /**
     * A server answer for the attached view: dropped when the view is gone, a failure shown through
     * showNetworkError unless onError is overridden.
     */
    protected abstract class ViewCallback<T> implements HttpUtils.Callback<T> {
        @Override
        public void onResult(T data, String errorMsg) {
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
