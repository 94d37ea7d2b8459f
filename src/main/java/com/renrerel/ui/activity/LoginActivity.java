/*
 * Login screen. The login button sends the trimmed phone and password to the presenter, which
 * answers by calling gotoMainActivity or showNetworkError. The register link opens
 * RegisterActivity for a result, and a successful result pre-fills both fields so the user can log
 * in straight away.
 */
package com.renrerel.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.login.LoginContract;
import com.renrerel.presenter.login.LoginPresenter;
import com.renrerel.utils.ToastUtils;

public class LoginActivity extends BaseMVPCompatActivity<LoginContract.LoginPresenter> implements LoginContract.ILoginView {
    /**
     * Request code that lets onActivityResult tell the registration result apart from any other
     * result delivered to this activity.
     */
    private static final int REQUEST_REGISTER = 1;

    EditText loginPhone;
    EditText loginPassword;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return LoginPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginPhone = findViewById(R.id.login_phone);
        loginPassword = findViewById(R.id.login_password);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time, so edits made after initView are included;
                // surrounding spaces are stripped from both values.
                mPresenter.toLogin(loginPhone.getText().toString().trim(), loginPassword.getText().toString().trim());
            }
        });
        findViewById(R.id.login_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), REQUEST_REGISTER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed: a cancelled registration or a missing Intent leaves the
        // fields as the user typed them.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            loginPhone.setText(data.getStringExtra("phone"));
            loginPassword.setText(data.getStringExtra("password"));
        }
    }

    @Override
    public void gotoMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
