/*
 * Shows another user's profile. The "userId" Intent extra goes to the presenter's loadPerson,
 * whose answer arrives in showPerson and fills the text and image views. The like, send-message
 * and show-WeChat buttons act on that same userId. Showing the WeChat ID depends on the VIP flag
 * in the cached own profile; otherwise the button opens RechargeMemberActivity. The presenter
 * reports back through showLike, messageSent and showNetworkError.
 */
package com.renrerel.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.meet.PersonShowContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.presenter.meet.PersonShowPresenter;
import com.renrerel.ui.adapter.PersonAdapter;
import com.renrerel.utils.MemoryData;
import com.renrerel.utils.ToastUtils;
import com.renrerel.widgets.CommomDialog;

public class PersonShowActivity extends BaseMVPCompatActivity<PersonShowContract.PersonShowPresenter> implements PersonShowContract.IPersonShowView {
    ImageView backImage;
    TextView titleContent;
    TextView rightText;
    LinearLayout screenBtn;
    ImageView rightImage;
    LinearLayout screenTitlebarLl;
    ImageView infoHead;
    ImageView infoIsvip;
    ImageView infoIslike;
    TextView infoName;
    TextView infoAgeHeightEdu;
    TextView infoElselike;
    TextView infoId;
    TextView infoIdea;
    TextView infoBirthday;
    TextView infoLive;
    TextView infoHometown;
    TextView infoProfesson;
    TextView infoIncome;
    TextView infoIsmarry;
    TextView infoHeight;
    TextView infoWeight;
    TextView infoHouse;
    ImageView infoGotoChart;
    ImageView infoGetWechat;
    LinearLayout pliceBtn;
    TextView idcardText;
    LinearLayout idcardLl;
    TextView idcardName;
    TextView idcardNumber;
    TextView idcardAddress;
    TextView ipAddress;

    /**
     * Taken from the launching Intent once in initView and reused by every action button.
     */
    private int userId;
    /**
     * Filled by showPerson and read later when the WeChat dialog opens; null until a profile has
     * loaded.
     */
    private String wechat;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return PersonShowPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_show;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleContent.setText("个人资料");
        screenBtn.setVisibility(View.GONE);
        // A missing extra gives 0; PersonAdapter and MessageFragment put this extra when they open
        // the page.
        userId = getIntent().getIntExtra("userId", 0);
        mPresenter.loadPerson(userId);
    }

    @OnClick({R.id.back_image, R.id.info_islike, R.id.info_gotoChart, R.id.info_getWechat, R.id.plice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.info_islike:
                // The current like state is not sent; the presenter is given only the user id.
                mPresenter.toLike(userId);
                break;
            case R.id.info_gotoChart:
                // final so the send button's listener can read the typed text later.
                final EditText input = new EditText(this);
                new AlertDialog.Builder(this).setTitle("发消息").setView(input)
                        .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The trimmed text is sent as is, even when empty.
                                mPresenter.sendMessage(userId, input.getText().toString().trim());
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.info_getWechat:
                PersonalInfoBean me = MemoryData.getInstance().getPersonalInfoBean();
                // The VIP test uses the signed-in user's cached profile, not the viewed one. Only
                // the exact string "Yes" counts, and a missing cache also leads to the recharge
                // screen.
                if (me != null && me.getCode() != null && "Yes".equals(me.getCode().getIsVip())) {
                    new CommomDialog(this, R.style.dialog, "微信号：" + wechat, new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton("").setPositiveButton("确定").setTitle("微信号").show();
                } else {
                    startActivity(new Intent(this, RechargeMemberActivity.class));
                }
                break;
            case R.id.plice_btn:
                // Toggles the ID card block on each tap.
                idcardLl.setVisibility(idcardLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPerson(PersonalInfoBean.CodeBean person) {
        // Stored for the WeChat dialog, which shows whatever this holds at tap time.
        wechat = person.getWechat();
        PersonAdapter.loadHead(infoHead, person.getHeadUrl());
        infoIsvip.setVisibility("Yes".equals(person.getIsVip()) ? View.VISIBLE : View.GONE);
        showLike(person.isLike());
        infoName.setText(person.getNickname());
        infoAgeHeightEdu.setText(PersonAdapter.summary(person));
        // getPraiseNum is joined into the text, e.g. 12 gives "12" followed by the suffix.
        infoElselike.setText(person.getPraiseNum() + "人喜欢");
        infoId.setText("ID:" + person.getId());
        infoIdea.setText(person.getLoveWord());
        infoBirthday.setText(person.getBirthday());
        infoLive.setText(person.getLiveCity());
        infoHometown.setText(person.getHometown());
        infoProfesson.setText(person.getProfession());
        infoIncome.setText(person.getIncome());
        infoIsmarry.setText(person.getMarriage());
        // Units are appended here, so a height of 170 shows as "170cm".
        infoHeight.setText(person.getHeight() + "cm");
        infoWeight.setText(person.getWeight() + "kg");
        infoHouse.setText(person.getHouse());
        idcardText.setText(person.isCertified() ? "已实名认证" : "未实名认证");
        // Name, number and address are set only for certified users; otherwise these views keep
        // whatever text they had.
        if (person.isCertified()) {
            idcardName.setText(person.getRealName());
            idcardNumber.setText(person.getIdNumber());
            idcardAddress.setText(person.getIdAddress());
        }
        ipAddress.setText(person.getIp());
    }

    /**
     * Keeps the drawable and the selected state in step; showPerson calls this with the loaded
     * state.
     */
    @Override
    public void showLike(boolean isLike) {
        infoIslike.setImageResource(isLike ? R.drawable.like_on : R.drawable.like_off);
        infoIslike.setSelected(isLike);
    }

    @Override
    public void messageSent() {
        ToastUtils.showToast("消息已发送");
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
