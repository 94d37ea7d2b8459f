/*
 * Edits the signed-in user's profile. initView copies the cached profile from MemoryData into the
 * fields. Tapping a row opens a picker (a string-array list, a number range or a date picker) that
 * writes its pick back into that row's TextView. The save button gathers every field's trimmed
 * text into key/value pairs for the presenter. The password dialog and the privacy notice are
 * built on the fly inside the click handler, and the presenter replies through finishPage,
 * passwordChanged or showNetworkError.
 */
package com.renrerel.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.mine.PersonInfoContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.presenter.mine.PersonInfoPresenter;
import com.renrerel.utils.AppUtils;
import com.renrerel.utils.MemoryData;
import com.renrerel.utils.ToastUtils;
import com.renrerel.widgets.CommomDialog;

import java.util.Arrays;
import java.util.Locale;

public class PersonInfoActivity extends BaseMVPCompatActivity<PersonInfoContract.PersonInfoPresenter> implements PersonInfoContract.IPersonInfoView {
    ImageView backImage;
    TextView titleContent;
    TextView rightText;
    LinearLayout screenBtn;
    LinearLayout screenTitlebarLl;
    EditText loveWordEdt;
    Button changgePassword;
    Button privacyButton;
    ImageView rightImage;
    TextView liveCityTx;
    LinearLayout liveCityLl;
    EditText nicknameEdt;
    LinearLayout nicknameLl;
    EditText wxidEdt;
    LinearLayout wxidLl;
    TextView professionEdt;
    LinearLayout professionLl;
    TextView birthdayTx;
    LinearLayout birthdayLl;
    TextView hometownTx;
    LinearLayout hometownLl;
    TextView marriageTx;
    LinearLayout marriageLl;
    TextView educationTx;
    LinearLayout educationLl;
    TextView hightTx;
    LinearLayout hightLl;
    TextView weightTx;
    LinearLayout weightLl;
    TextView incomeTx;
    LinearLayout incomeLl;
    TextView houseTx;
    LinearLayout houseLl;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return PersonInfoPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleContent.setText("个人资料");
        rightText.setText("保存");
        PersonalInfoBean bean = MemoryData.getInstance().getPersonalInfoBean();
        // Without a cached profile the fields stay empty, but the title and save text are already
        // set above; saving then sends whatever the user enters.
        if (bean == null || bean.getCode() == null) return;
        PersonalInfoBean.CodeBean me = bean.getCode();
        nicknameEdt.setText(me.getNickname());
        wxidEdt.setText(me.getWechat());
        loveWordEdt.setText(me.getLoveWord());
        liveCityTx.setText(me.getLiveCity());
        professionEdt.setText(me.getProfession());
        birthdayTx.setText(me.getBirthday());
        hometownTx.setText(me.getHometown());
        marriageTx.setText(me.getMarriage());
        educationTx.setText(me.getEducation());
        hightTx.setText(me.getHeight());
        weightTx.setText(me.getWeight());
        incomeTx.setText(me.getIncome());
        houseTx.setText(me.getHouse());
    }

    /**
     * Thin wrapper so every row picker goes through the same single-choice dialog.
     */
    private void choose(String[] items, TextView target) {
        AppUtils.showChoices(this, items, target);
    }

    /**
     * Drops the first entry of the resource array; e.g. an array of four items offers only items 2
     * to 4, and an array with one entry yields an empty list. Items are copied, so the resource
     * array itself is unchanged.
     */
    private String[] choices(int arrayId) {
        String[] items = getResources().getStringArray(arrayId);
        return Arrays.copyOfRange(items, 1, items.length);
    }

    /**
     * Builds the decimal strings from `from` to `to` inclusive; range(140, 210) gives 71 entries,
     * "140" through "210". to must be at least from - 1, and from - 1 gives an empty array.
     */
    private static String[] range(int from, int to) {
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            items[i - from] = String.valueOf(i);
        }
        return items;
    }

    /**
     * Trimmed text of any field; every value sent by save or by the password dialog passes through
     * here.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @OnClick({R.id.back_image, R.id.screen_btn, R.id.changge_password, R.id.privacy, R.id.live_city_ll, R.id.profession_ll,
            R.id.birthday_ll, R.id.hometown_ll, R.id.marriage_ll, R.id.education_ll, R.id.hight_ll, R.id.weight_ll,
            R.id.income_ll, R.id.house_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.screen_btn:
                // Keys and values alternate: 13 pairs, each key followed by its field's current
                // trimmed text. Field names and keys differ in places (hightTx feeds "height",
                // wxidEdt feeds "wechat"). Empty fields are sent as empty strings.
                mPresenter.toSave("nickname", text(nicknameEdt), "wechat", text(wxidEdt), "loveWord", text(loveWordEdt),
                        "liveCity", text(liveCityTx), "profession", text(professionEdt), "birthday", text(birthdayTx),
                        "hometown", text(hometownTx), "marriage", text(marriageTx), "education", text(educationTx),
                        "height", text(hightTx), "weight", text(weightTx), "income", text(incomeTx), "house", text(houseTx));
                break;
            case R.id.changge_password:
                LinearLayout form = new LinearLayout(this);
                form.setOrientation(LinearLayout.VERTICAL);
                // final so the dialog's click listener, which runs later, can read them.
                final EditText oldPassword = new EditText(this);
                final EditText newPassword = new EditText(this);
                oldPassword.setHint("旧密码");
                newPassword.setHint("新密码");
                // Combining the text class with the password variation masks what is typed.
                oldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                form.addView(oldPassword);
                form.addView(newPassword);
                new AlertDialog.Builder(this).setTitle("修改密码").setView(form)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both values are trimmed and passed on; nothing here checks that
                                // they are non-empty or that they differ.
                                mPresenter.changePassword(text(oldPassword), text(newPassword));
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.privacy:
                new CommomDialog(this, R.style.dialog, getString(R.string.privacy), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("").setPositiveButton("确定").setTitle("隐私声明").show();
                break;
            case R.id.live_city_ll:
                choose(choices(R.array.cities), liveCityTx);
                break;
            case R.id.hometown_ll:
                // Hometown offers the same city list as the live-city row.
                choose(choices(R.array.cities), hometownTx);
                break;
            case R.id.profession_ll:
                choose(choices(R.array.profession), professionEdt);
                break;
            case R.id.marriage_ll:
                choose(choices(R.array.marriage), marriageTx);
                break;
            case R.id.education_ll:
                choose(choices(R.array.education), educationTx);
                break;
            case R.id.income_ll:
                choose(choices(R.array.income), incomeTx);
                break;
            case R.id.house_ll:
                choose(choices(R.array.house), houseTx);
                break;
            case R.id.hight_ll:
                // Height and weight come from number ranges rather than resources, and the pick is
                // stored as the bare number.
                choose(range(140, 210), hightTx);
                break;
            case R.id.weight_ll:
                choose(range(35, 120), weightTx);
                break;
            case R.id.birthday_ll:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence month + 1, and %02d pads, so
                        // year Y, month index 2 and day 5 become "Y-03-05". Locale.US keeps the
                        // digits ASCII on any device locale.
                        birthdayTx.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, 1995, 0, 1).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void passwordChanged() {
        ToastUtils.showToast("密码已修改");
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
