/*
 * Meet list with a filter drawer. Five filter TextViews (live city, start age, end age, marriage,
 * education) hold the current filter as their own text. search reads them straight back and passes
 * them to the presenter's loadUsers. Search runs on start, on pull-to-refresh and from the
 * drawer's search button. Results or errors arrive through showUsers or showNetworkError, and both
 * end the refresh animation. Pickers write into the filter views, so a pick takes effect only on
 * the next search.
 */
package com.renrerel.ui.fragment.meet.child;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.fragment.BaseMVPCompatFragment;
import com.renrerel.contract.meet.MeetContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.presenter.meet.MeetPresenter;
import com.renrerel.ui.adapter.PersonAdapter;
import com.renrerel.utils.AppUtils;
import com.renrerel.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MeetFragment extends BaseMVPCompatFragment<MeetContract.MeetPresenter> implements MeetContract.IMeetView {
    /**
     * Value the reset button writes into all five filters.
     */
    private static final String ANY = "不限";

    LinearLayout titlebarLl;
    DrawerLayout slideDrawer;
    LinearLayout screenBtn;
    LinearLayout slideMenu;
    ImageView backImage;
    TextView titleContent;
    TextView rightText;
    LinearLayout screenTitlebarLl;
    RecyclerView meetlistRy;
    SmartRefreshLayout meetRefreshLayout;
    ImageView rightImage;
    TextView liveShow;
    TextView liveScreen;
    TextView startAge;
    TextView endAge;
    TextView marryShow;
    TextView marryScreen;
    TextView educationShow;
    TextView educationScreen;
    Button resetContent;
    Button searchResult;
    TextView screenText;
    LinearLayout llLiveItem;
    LinearLayout llAgeendItem;
    LinearLayout llAgestartItem;
    LinearLayout llMarryItem;
    LinearLayout llEducationItem;

    /**
     * Holds the result rows; because it is a PersonAdapter, a tapped row opens PersonShowActivity.
     */
    private final PersonAdapter adapter = new PersonAdapter();

    public static MeetFragment newInstance() {
        Bundle args = new Bundle();
        MeetFragment fragment = new MeetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MeetPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meet;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        titleContent.setText("筛选");
        meetlistRy.setLayoutManager(new LinearLayoutManager(mActivity));
        meetlistRy.setAdapter(adapter);
        meetRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                search();
            }
        });
        // The first load happens immediately, with whatever the filter views show from the layout.
        search();
    }

    private void search() {
        // Values go as plain strings, so a filter left at the reset value is sent as that text;
        // the argument order must match loadUsers.
        mPresenter.loadUsers(liveShow.getText().toString(), startAge.getText().toString(), endAge.getText().toString(),
                marryShow.getText().toString(), educationShow.getText().toString());
    }

    private void choose(int arrayId, TextView target) {
        // Unlike the profile editor, the whole array is offered, including its first entry.
        AppUtils.showChoices(mActivity, getResources().getStringArray(arrayId), target);
    }

    @OnClick({R.id.screen_btn, R.id.back_image, R.id.reset_content, R.id.search_result, R.id.ll_live_item,
            R.id.ll_ageend_item, R.id.ll_agestart_item, R.id.ll_marry_item, R.id.ll_education_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen_btn:
                // The filter drawer slides in from the end edge; back_image here closes it instead
                // of leaving the screen.
                slideDrawer.openDrawer(Gravity.END);
                break;
            case R.id.back_image:
                slideDrawer.closeDrawer(Gravity.END);
                break;
            case R.id.ll_live_item:
                choose(R.array.cities, liveShow);
                break;
            case R.id.ll_agestart_item:
                // Start age and end age use the same list, and nothing here keeps the start at or
                // below the end.
                choose(R.array.ages, startAge);
                break;
            case R.id.ll_ageend_item:
                choose(R.array.ages, endAge);
                break;
            case R.id.ll_marry_item:
                choose(R.array.marriage, marryShow);
                break;
            case R.id.ll_education_item:
                choose(R.array.education, educationShow);
                break;
            case R.id.reset_content:
                // Resetting does not search; the list changes only after search_result or a
                // refresh.
                for (TextView filter : new TextView[]{liveShow, startAge, endAge, marryShow, educationShow}) {
                    filter.setText(ANY);
                }
                break;
            case R.id.search_result:
                slideDrawer.closeDrawer(Gravity.END);
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public void showUsers(List<PersonalInfoBean.CodeBean> users) {
        adapter.setPeople(users);
        // Stops the pull-to-refresh indicator; without this, a refresh started by the user would
        // keep spinning.
        meetRefreshLayout.finishRefresh();
    }

    @Override
    public void showNetworkError(String errorMsg) {
        // Ended on failure as well, so the indicator does not stay on after an error.
        meetRefreshLayout.finishRefresh();
        ToastUtils.showToast(errorMsg);
    }
}
