/*
 * Previews the image whose Uri arrives as the Intent data, loading it with Glide. On confirm it
 * posts that Uri on RxBus with code 10001, wrapped in RxEventHeadBean, and then closes.
 */
package com.renrerel.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrerel.R;
import com.renrerel.base.activity.BaseCompatActivity;
import com.renrerel.model.bean.rxbus.RxEventHeadBean;
import com.renrerel.rxbus.RxBus;

public class HeadSettingActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Glide.with(this).load(getIntent().getData()).into((ImageView) findViewById(R.id.head_image));
        findViewById(R.id.head_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxBus delivers the event synchronously, so subscribers handle the Uri before
                // finish is called.
                RxBus.get().post(10001, new RxEventHeadBean(getIntent().getData()));
                finish();
            }
        });
    }
}
