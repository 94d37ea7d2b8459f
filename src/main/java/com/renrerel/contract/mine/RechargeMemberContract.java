package com.renrerel.contract.mine;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

/**
 * Presenter and view contract for buying membership through Alipay. It fetches the price, then
 * creates a first or renewal order whose order string goes to gotoAlipay or gotoAlipayTwice.
 */
public interface RechargeMemberContract {
    abstract class RechargeMemberPresenter extends BasePresenter<IRechargeMemberView> {
        /**
         * RechargeMemberPresenter uses this to fetch the price, which it shows through setPrice.
         */
        public abstract void toGetTwice();

        public abstract void toAliPay(String type, String id);

        public abstract void toAliPayTwice(String type, String id);
    }

    interface IRechargeMemberView extends IBaseView {
        void gotoAlipay(String orderStr);

        void gotoAlipayTwice(String orderStr);

        void refreshPage();

        void setPrice(String yearPrice);
    }
}
