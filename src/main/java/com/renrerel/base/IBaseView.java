/*
 * The minimum contract every presenter's view must meet: a way to show an error message.
 */
package com.renrerel.base;

public interface IBaseView {
    void showNetworkError(String errorMsg);
}
