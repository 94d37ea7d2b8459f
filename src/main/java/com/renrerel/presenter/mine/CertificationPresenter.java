/*
 * Submits the real name, ID number and ID address. On success it posts code 10009 on RxBus and
 * then closes the page.
 */
package com.renrerel.presenter.mine;

import com.renrerel.contract.mine.CertificationContract;
import com.renrerel.rxbus.RxBus;
import com.renrerel.utils.HttpUtils;

public class CertificationPresenter extends CertificationContract.CertificationPresenter {

    public static CertificationPresenter newInstance() {
        return new CertificationPresenter();
    }

    @Override
    public void toCertify(String realName, String idNumber, String idAddress) {
        HttpUtils.post("user/certify", Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // RxBus.post invokes handlers synchronously, so subscribers for 10009 run before
                // finishPage closes this page.
                RxBus.get().post(10009);
                mView.finishPage();
            }
        }, "realName", realName, "idNumber", idNumber, "idAddress", idAddress);
    }
}
