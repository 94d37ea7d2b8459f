/*
 * Shows the membership purchase screen. It fills the header and either the member or the
 * non-member panel from the personal info cached in MemoryData, then hands payment requests to the
 * presenter. initView sets the title bar margin, registers on RxBus, draws the panel, may show a
 * prompt dialog, and finally calls toGetTwice on the presenter; onDestroy unregisters. The
 * presenter can answer through the view methods at the bottom: setPrice fills the price label,
 * gotoAlipay and gotoAlipayTwice start an Alipay payment with the order string they receive, and
 * showNetworkError shows a toast. An RxBus event with code 10002 redraws the panel from the cached
 * profile.
 */
package com.renrerel.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.mine.RechargeMemberContract;
import com.renrerel.presenter.mine.RechargeMemberPresenter;
import com.renrerel.rxbus.RxBus;
import com.renrerel.rxbus.Subscribe;
import com.renrerel.utils.AppUtils;
import com.renrerel.utils.MemoryData;
import com.renrerel.utils.MyALipayUtils;
import com.renrerel.utils.ToastUtils;
import com.renrerel.widgets.CommomDialog;
import com.renrerel.widgets.UMExpandLayout;

public class RechargeMemberActivity extends BaseMVPCompatActivity<RechargeMemberContract.RechargeMemberPresenter> implements RechargeMemberContract.IRechargeMemberView {


    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.screen_btn)
    LinearLayout screenBtn;
    @BindView(R.id.screen_titlebar_ll)
    LinearLayout screenTitlebarLl;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.no_vipshow_ll)
    LinearLayout noVipshowLl;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.vip_id)
    TextView vipId;
    @BindView(R.id.vip_duetime)
    TextView vipDuetime;
    @BindView(R.id.vipshow_ll)
    LinearLayout vipshowLl;
    @BindView(R.id.ali_pay)
    Button aliPay;
    @BindView(R.id.reminder_tx)
    TextView reminderTx;
    @BindView(R.id.setting_about_content)
    UMExpandLayout settingAboutContent;
    @BindView(R.id.price_text)
    TextView priceText;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return RechargeMemberPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height so the bar is not drawn underneath
        // it.
        AppUtils.setMargins(screenTitlebarLl,0, AppUtils.getStatusBarHeight(),0,0);
        // This subscription lasts until unRegister in onDestroy; without it rxBusEvent never runs.
        RxBus.get().register(this);
        setPageShow();
        getMyIntent();
        mPresenter.toGetTwice();
    }

    private void getMyIntent() {

        // Only an "isfrom" extra equal to "wholikeme" shows the dialog; a missing extra (null) or
        // any other value collapses the expand layout at once. In the dialog branch the layout
        // collapses only when the dialog's button is pressed, whatever the confirm flag is.
        String type = getIntent().getStringExtra("isfrom");
        if (type!=null&&type.equals("wholikeme")) {
            new CommomDialog(this, R.style.dialog,
                    "办理会员,查看谁喜欢我", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    settingAboutContent.initExpand(false);
                    dialog.dismiss();
                }
            }).setNegativeButton("").setPositiveButton("OK").setTitle("提示").show();
        }else{
            settingAboutContent.initExpand(false);
        }
    }

    /**
     * If the cached bean, its code or its isVip is null, the method returns and the views keep
     * what the layout defines. "Yes" shows the member panel with nickname, id, due date, a renewal
     * label and the reminder; any other value shows the non-member panel and hides the reminder.
     */
    private void setPageShow() {
        titleContent.setText("开通会员");

        if(MemoryData.getInstance().getPersonalInfoBean()!=null){
            if(MemoryData.getInstance().getPersonalInfoBean().getCode()!=null){
                if(MemoryData.getInstance().getPersonalInfoBean().getCode().getIsVip()!=null){
                    if(MemoryData.getInstance().getPersonalInfoBean().getCode().getIsVip().equals("Yes")){
                        noVipshowLl.setVisibility(View.GONE);
                        vipshowLl.setVisibility(View.VISIBLE);
                        vipName.setText(MemoryData.getInstance().getPersonalInfoBean().getCode().getNickname());
                        vipId.setText("ID:"+MemoryData.getInstance().getPersonalInfoBean().getCode().getId());
                        // The end time is turned into a string and cut to its first ten
                        // characters, so a value shaped like "yyyy-MM-dd HH:mm:ss" shows as
                        // "yyyy-MM-dd". The string must hold at least ten characters for substring
                        // to succeed.
                        vipDuetime.setText("到期时间:"+((""+MemoryData.getInstance().getPersonalInfoBean().getCode().getVipEndTime()).substring(0,10)));
                        aliPay.setText("支付宝续费");
                        reminderTx.setVisibility(View.VISIBLE);
                    }else{
                        noVipshowLl.setVisibility(View.VISIBLE);
                        vipshowLl.setVisibility(View.GONE);
                        aliPay.setText("支付宝支付");
                        reminderTx.setVisibility(View.GONE);
                    }
                }else{
                    return;
                }

            }else{
                return;
            }

        }else{
            return;
        }
    }
    @OnClick({R.id.back_image, R.id.ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.ali_pay:
                // No order is requested when the profile or its code is missing, or when the id is
                // 0.
                if( MemoryData.getInstance().getPersonalInfoBean()==null ||
                        MemoryData.getInstance().getPersonalInfoBean().getCode()==null||
                        MemoryData.getInstance().getPersonalInfoBean().getCode().getId()==0){

                    return;
                }
                int id = MemoryData.getInstance().getPersonalInfoBean().getCode().getId();
                if (id == 0) {
                    return;
                }else{
                    // "No" requests a first-time order and "Yes" requests a renewal. Both send the
                    // plan key "yz6" and the id as text, so 42 is sent as "42". Any other isVip
                    // value sends nothing.
                    if(MemoryData.getInstance().getPersonalInfoBean().getCode().getIsVip().equals("No")){
                        mPresenter.toAliPay("yz6", id + "");
                    }else if(MemoryData.getInstance().getPersonalInfoBean().getCode().getIsVip().equals("Yes")){
                        mPresenter.toAliPayTwice("yz6", id + "");//续费状态
                    }
                }


                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
    /**
     * Runs for RxBus code 10002 and redraws the panel from whatever MemoryData holds when the
     * event arrives.
     */
    @Subscribe(code = 10002)
    public void rxBusEvent() {
        setPageShow();
    }

    @Override
    public void gotoAlipayTwice(String orderStr) {
        // Both payment callbacks build a new MyALipayUtils and pass it this activity and the
        // unchanged order string.
        MyALipayUtils payUtils = new MyALipayUtils.ALiPayBuilder().build();
        payUtils.toALiPay(this,orderStr);
    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void gotoAlipay(String orderStr) {
        MyALipayUtils payUtils = new MyALipayUtils.ALiPayBuilder().build();
        payUtils.toALiPay(this,orderStr);
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void setPrice(String yearPrice) {
        // Appends a per-year suffix, so "198" is shown as "198/年".
        priceText.setText(yearPrice+"/年");
    }
}
