package com.renrerel.contract.mine;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

/**
 * Presenter and view contract for identity certification: submit real name, ID number and ID
 * address, then have the view close once the request succeeds.
 */
public interface CertificationContract {
    abstract class CertificationPresenter extends BasePresenter<ICertificationView> {
        public abstract void toCertify(String realName, String idNumber, String idAddress);
    }

    interface ICertificationView extends IBaseView {
        void finishPage();
    }
}
