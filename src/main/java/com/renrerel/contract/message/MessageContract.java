package com.renrerel.contract.message;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;
import com.renrerel.model.bean.MessageBean;

import java.util.List;

/**
 * Presenter and view contract for the message list. The presenter loads messages without
 * arguments, and the view receives them as a list of MessageBean.
 */
public interface MessageContract {
    abstract class MessagePresenter extends BasePresenter<IMessageView> {
        public abstract void loadMessages();
    }

    interface IMessageView extends IBaseView {
        void showMessages(List<MessageBean> messages);
    }
}
