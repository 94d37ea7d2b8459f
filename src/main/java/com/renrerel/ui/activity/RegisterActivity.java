/*
 * Runs the registration screen. It collects phone, verification code, password, nickname and a
 * gender choice, then passes them to the presenter, which reports back through the view methods.
 * The code button's label, enabled state and colour are set only by setMessageText. On success,
 * toResultBackPage returns the phone and password to the screen that started this one for a result
 * and closes.
 */
package com.renrerel.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.login.RegisterContract;
import com.renrerel.presenter.login.RegisterPresenter;
import com.renrerel.utils.ToastUtils;

/**
 *
 * 注册的界面
 */

public class RegisterActivity extends BaseMVPCompatActivity<RegisterContract.RegisterPresenter> implements RegisterContract.IRegisterView {



    @BindView(R.id.rg_messagecode)
    Button rgMessagecode;
    @BindView(R.id.rg_all)
    RadioGroup rgAll;
    @BindView(R.id.rg_man)
    RadioButton rbMan;
    @BindView(R.id.rg_woman)
    RadioButton rbWoman;
    @BindView(R.id.sure_register)
    Button sureRegister;
    @BindView(R.id.rg_goback)
    TextView rgGoback;
    @BindView(R.id.rg_phone)
    EditText rgPhone;
    @BindView(R.id.rg_code)
    EditText rgCode;
    @BindView(R.id.rg_password)
    EditText rgPassword;
    @BindView(R.id.rg_nickname)
    EditText rgNickname;
    /**
     * Empty until a gender radio button is clicked, then "man" or "woman"; the register request
     * sends it as it stands.
     */
    private  String gender = "";
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return RegisterPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }








    @OnClick({R.id.sure_register, R.id.rg_woman, R.id.rg_man,R.id.rg_messagecode,R.id.rg_goback})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.sure_register:
                // All four fields are trimmed before sending, so leading or trailing spaces never
                // reach the presenter.
                mPresenter.toRegister(rgPhone.getText().toString().trim(),
                        rgCode.getText().toString().trim(),
                        rgPassword.getText().toString().trim(),
                        rgNickname.getText().toString().trim(),gender);
                break;
            case R.id.rg_woman:
                gender = "woman";
                break;
            case R.id.rg_man:
                gender = "man";
                break;
            case R.id.rg_messagecode:
                // Requesting a code needs only the trimmed phone number.
                mPresenter.getMessageCode(rgPhone.getText().toString().trim());
                break;
            case R.id.rg_goback:
                finish();
                break;


        }
    }

    @Override
    public void setMessageText(String s) {
        // The button is enabled only when s is exactly the retry label; any other text disables
        // it. The colour is then chosen from the resulting state: grey when disabled, black when
        // enabled.
        if( !s.equals("再次获取验证码")){
            rgMessagecode.setEnabled(false);
        }else{
            rgMessagecode.setEnabled(true);
        }
        if (!rgMessagecode.isEnabled()){
            rgMessagecode.setTextColor(getResources().getColor(R.color.textblackgray));
        }else{
            rgMessagecode.setTextColor(getResources().getColor(R.color.textblack));
        }
        rgMessagecode.setText(s);
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void toResultBackPage(String phone, String password) {
        // The caller receives RESULT_OK with "phone" and "password" extras, and this screen
        // closes.
        Intent intent = new Intent();

        intent.putExtra("phone",phone);
        intent.putExtra("password",password);

        setResult(RESULT_OK,intent);
        finish();
    }


}
