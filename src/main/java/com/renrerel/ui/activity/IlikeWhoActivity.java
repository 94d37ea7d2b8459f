/*
 * Shows a list of people for one "liketype" passed in the launching Intent. The extra picks the
 * title and is handed unchanged to the presenter's loadLikes. The presenter's answer comes back
 * through showUsers into a PersonAdapter. It implements the same MeetContract view as the meet
 * list, so the presenter reaches it only through showUsers and showNetworkError.
 */
package com.renrerel.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.meet.MeetContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.presenter.meet.MeetPresenter;
import com.renrerel.ui.adapter.PersonAdapter;
import com.renrerel.utils.ToastUtils;

import java.util.List;

public class IlikeWhoActivity extends BaseMVPCompatActivity<MeetContract.MeetPresenter> implements MeetContract.IMeetView {
    private final PersonAdapter adapter = new PersonAdapter();

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MeetPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ilike_who;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the exact value "belike" selects the first title; any other value, including a
        // missing extra (null), selects the second.
        String liketype = getIntent().getStringExtra("liketype");
        ((TextView) findViewById(R.id.title_content)).setText("belike".equals(liketype) ? "谁喜欢我" : "我喜欢的");
        findViewById(R.id.screen_btn).setVisibility(View.GONE);
        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.like_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The request is sent after the adapter is attached, and liketype may be null here.
        mPresenter.loadLikes(liketype);
    }

    @Override
    public void showUsers(List<PersonalInfoBean.CodeBean> users) {
        adapter.setPeople(users);
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
