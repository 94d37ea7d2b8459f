/*
 * Screen for identity certification. initView sets the shared title bar, hides its screen button,
 * and wires the back and submit buttons. Submit trims the three fields and passes them to the
 * presenter, which calls finishPage on success. Errors appear as toasts.
 */
package com.renrerel.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.activity.BaseMVPCompatActivity;
import com.renrerel.contract.mine.CertificationContract;
import com.renrerel.presenter.mine.CertificationPresenter;
import com.renrerel.utils.ToastUtils;

public class CertificationActivity extends BaseMVPCompatActivity<CertificationContract.CertificationPresenter> implements CertificationContract.ICertificationView {

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Called from initData, which runs before initView, so mPresenter is ready when the submit
        // listener is set.
        return CertificationPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_content)).setText("实名认证");
        findViewById(R.id.screen_btn).setVisibility(View.GONE);
        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fields are read at click time rather than when the listener is set, so the current
        // text is sent.
        final EditText name = findViewById(R.id.cert_name);
        final EditText number = findViewById(R.id.cert_number);
        final EditText address = findViewById(R.id.cert_address);
        findViewById(R.id.cert_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns blank input into empty strings, and these are sent without any
                // check here.
                mPresenter.toCertify(name.getText().toString().trim(), number.getText().toString().trim(),
                        address.getText().toString().trim());
            }
        });
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showNetworkError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
