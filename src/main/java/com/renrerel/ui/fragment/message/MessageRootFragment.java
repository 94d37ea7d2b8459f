/*
 * Hosts the message screen: a root fragment using the fragment_message_root layout, whose only job
 * is to place a MessageFragment into the fl_container_message container when initUI runs.
 */
package com.renrerel.ui.fragment.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrerel.R;
import com.renrerel.base.fragment.BaseCompatFragment;
import com.renrerel.ui.fragment.message.child.MessageFragment;

public class MessageRootFragment extends BaseCompatFragment {


    public static MessageRootFragment newInstance() {
        Bundle bundle = new Bundle();
        MessageRootFragment fragment = new MessageRootFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_root;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The child is added only if findChildFragment finds no MessageFragment, so a repeated
        // initUI call leaves one instance in fl_container_message.
        if (findChildFragment(MessageFragment.class) == null) {
            loadRootFragment(R.id.fl_container_message, MessageFragment.newInstance());
        }
    }
}
