/*
 * Message list. The presenter's messages are kept in one list and shown as "nickname: text"
 * strings in a plain ArrayAdapter. Tapping a row opens PersonShowActivity for that message's
 * sender. Messages are reloaded each time onSupportVisible runs, and both lists are rebuilt on
 * every load.
 */
package com.renrerel.ui.fragment.message.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.fragment.BaseMVPCompatFragment;
import com.renrerel.contract.message.MessageContract;
import com.renrerel.model.bean.MessageBean;
import com.renrerel.presenter.message.MessagePresenter;
import com.renrerel.ui.activity.PersonShowActivity;
import com.renrerel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseMVPCompatFragment<MessageContract.MessagePresenter> implements MessageContract.IMessageView {
    /**
     * Kept in the same order as the adapter's rows, so a row position indexes the message it came
     * from.
     */
    private final List<MessageBean> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MessagePresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Created here, so showMessages must not run before initUI.
        adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1);
        ListView list = view.findViewById(R.id.message_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                Intent intent = new Intent(mActivity, PersonShowActivity.class);
                // Relies on messages and the adapter rows matching by position.
                intent.putExtra("userId", messages.get(position).getFromId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        mPresenter.loadMessages();
    }

    @Override
    public void showMessages(List<MessageBean> list) {
        // Both lists are cleared and refilled from the same input in the same order to keep
        // positions matched; an empty input leaves both empty.
        messages.clear();
        messages.addAll(list);
        adapter.clear();
        for (MessageBean message : list) {
            // ArrayAdapter notifies the ListView on each add by default.
            adapter.add(message.getNickname() + ": " + message.getText());
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
