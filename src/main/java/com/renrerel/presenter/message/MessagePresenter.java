/*
 * Loads the message list without parameters and passes it to the view. The TypeToken supplies the
 * List<MessageBean> type, which a plain Class cannot express, so the response can be parsed into
 * typed entries.
 */
package com.renrerel.presenter.message;

import com.google.gson.reflect.TypeToken;
import com.renrerel.contract.message.MessageContract;
import com.renrerel.model.bean.MessageBean;
import com.renrerel.utils.HttpUtils;

import java.util.List;

public class MessagePresenter extends MessageContract.MessagePresenter {

    public static MessagePresenter newInstance() {
        return new MessagePresenter();
    }

    @Override
    public void loadMessages() {
        HttpUtils.post("message/list", new TypeToken<List<MessageBean>>() {
        }.getType(), new ViewCallback<List<MessageBean>>() {
            @Override
            protected void onSuccess(List<MessageBean> data) {
                mView.showMessages(data);
            }
        });
    }
}
