package com.renrerel.base;

/**
 * What every MVP view can do: show the message of a failed request.
 */
public interface IBaseView {
    void showNetworkError(String errorMsg);
}
