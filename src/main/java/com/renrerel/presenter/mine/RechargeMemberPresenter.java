/*
 * Fetches the membership price and creates Alipay orders. The two order methods share one request
 * and differ only in the renew flag, which is sent as "true" or "false" and decides which view
 * method receives the returned order string.
 */
package com.renrerel.presenter.mine;

import com.renrerel.contract.mine.RechargeMemberContract;
import com.renrerel.utils.HttpUtils;

public class RechargeMemberPresenter extends RechargeMemberContract.RechargeMemberPresenter {

    public static RechargeMemberPresenter newInstance() {
        return new RechargeMemberPresenter();
    }

    @Override
    public void toGetTwice() {
        HttpUtils.post("vip/price", String.class, new ViewCallback<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.setPrice(data);
            }
        });
    }

    @Override
    public void toAliPay(String type, String id) {
        order(type, id, false);
    }

    @Override
    public void toAliPayTwice(String type, String id) {
        order(type, id, true);
    }

    /**
     * For example, toAliPayTwice(type, id) sends id, type and renew="true", then passes the
     * server's order string to gotoAlipayTwice.
     */
    private void order(String type, String id, final boolean renew) {
        HttpUtils.post("vip/order", String.class, new ViewCallback<String>() {
            @Override
            protected void onSuccess(String data) {
                if (renew) {
                    mView.gotoAlipayTwice(data);
                } else {
                    mView.gotoAlipay(data);
                }
            }
        }, "id", id, "type", type, "renew", renew + "");
    }
}
