/*
 * Drives the profile screen as the view side of an MVP pair: initUI pushes the title bar below the
 * status bar, registers with RxBus and builds the photo popup, and taps on the bound rows either
 * open other activities directly or call into the presenter. The view methods declared by the
 * contract fill name, ID and praise counts, load or default the avatar, toggle the VIP badge, show
 * and hide an inline progress row, open the image picker and jump to login. RxBus events with code
 * 10001 carry an image Uri, and the stored avatar status then decides between uploading that file
 * and showing a review-pending dialog. MemoryData's personal info is shared state read by both the
 * click handler and that event handler.
 */
package com.renrerel.ui.fragment.mine.child;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renrerel.R;
import com.renrerel.base.BasePresenter;
import com.renrerel.base.fragment.BaseMVPCompatFragment;
import com.renrerel.contract.mine.MineFragmentContract;
import com.renrerel.model.bean.Headbean;
import com.renrerel.model.bean.rxbus.RxEventHeadBean;
import com.renrerel.presenter.mine.MineFragmentPresenter;
import com.renrerel.rxbus.RxBus;
import com.renrerel.rxbus.Subscribe;
import com.renrerel.ui.activity.CertificationActivity;
import com.renrerel.ui.activity.HeadSettingActivity;
import com.renrerel.ui.activity.IlikeWhoActivity;
import com.renrerel.ui.activity.LoginActivity;
import com.renrerel.ui.activity.PersonInfoActivity;
import com.renrerel.ui.activity.RechargeMemberActivity;
import com.renrerel.utils.AppUtils;
import com.renrerel.utils.FileUtils;
import com.renrerel.utils.MemoryData;
import com.renrerel.utils.ToastUtils;
import com.renrerel.widgets.CommomDialog;
import com.renrerel.widgets.PersonalPopupWindow;

public class MineFragment extends BaseMVPCompatFragment<MineFragmentContract.MineFragmentPresenter>
        implements MineFragmentContract.IMineFragmentView {
    /**
     * Created by initPopupView during initUI; gotoSystemPhoto, showPopupView, dismissPopupView,
     * popupIsShowing and the 10001 handler all dereference it, so none of them may run before
     * initUI.
     */
    PersonalPopupWindow popupWindow;

    @BindView(R.id.titlebar_mine)
    LinearLayout titlebarMine;
    @BindView(R.id.mine_information)
    LinearLayout mineInformation;
    @BindView(R.id.ilikewho)
    LinearLayout ilikewho;
    @BindView(R.id.wholikeme)
    LinearLayout wholikeme;
    @BindView(R.id.vip_center)
    LinearLayout vipCenter;
    @BindView(R.id.login_out)
    LinearLayout loginOut;
    @BindView(R.id.certerfition_ll)
    LinearLayout certerfitionLl;
    @BindView(R.id.show_error)
    TextView showError;
    @BindView(R.id.mine_headview)
    ImageView mineHeadview;
    @BindView(R.id.head_isvip)
    ImageView headIsvip;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_id)
    TextView mineId;
    @BindView(R.id.have_number)
    TextView haveNumber;
    @BindView(R.id.add_number)
    TextView addNumber;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.progress_ll)
    LinearLayout progressLl;
    @BindView(R.id.show_dialog)
    LinearLayout showDialog;

    /**
     * The argument Bundle is empty and carries no values.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(View rootView, @Nullable Bundle savedInstanceState) {
        // Pushes the title bar down through its top margin by the status bar height; the other
        // three margins are set to 0.
        AppUtils.setMargins(titlebarMine, 0, AppUtils.getStatusBarHeight(), 0, 0);
        // Registration lasts until onDestroy unregisters; until then the @Subscribe methods below
        // receive matching events.
        RxBus.get().register(this);
        initPopupView();
    }


    /**
     * One handler serves the eight ids in the annotation; each case either starts an activity from
     * mActivity or hands the action to the presenter, and any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.mine_information, R.id.ilikewho, R.id.wholikeme, R.id.vip_center, R.id.login_out, R.id.mine_headview, R.id.certerfition_ll,R.id.show_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.certerfition_ll:
                Intent intents = new Intent();
                intents.setClass(mActivity, CertificationActivity.class);
                startActivity(intents);
                break;
            case R.id.mine_information:
                Intent intent = new Intent();
                intent.setClass(mActivity, PersonInfoActivity.class);
                startActivity(intent);

                break;

            case R.id.ilikewho:
                Intent intent1 = new Intent();
                // Opens IlikeWhoActivity with liketype "ilike"; the wholikeme case opens the same
                // activity with "belike" instead.
                intent1.putExtra("liketype", "ilike");
                intent1.setClass(mActivity, IlikeWhoActivity.class);
                startActivity(intent1);
                break;
            case R.id.wholikeme:
                // Every link of the VIP lookup is null-checked; if any is missing the tap returns
                // with no navigation and no message.
                if (MemoryData.getInstance().getPersonalInfoBean() != null &&
                        MemoryData.getInstance().getPersonalInfoBean().getCode() != null &&
                        MemoryData.getInstance().getPersonalInfoBean().getCode().getIsVip() != null
                        ) {
                    // Only the exact string "Yes" counts, e.g. "Yes" opens IlikeWhoActivity with
                    // "belike", while "No" or "yes" opens RechargeMemberActivity with isfrom
                    // "wholikeme".
                    if (MemoryData.getInstance().getPersonalInfoBean().getCode().getIsVip().equals("Yes")) {
                        Intent intent4 = new Intent();
                        intent4.putExtra("liketype", "belike");
                        intent4.setClass(mActivity, IlikeWhoActivity.class);
                        startActivity(intent4);
                    } else {
                        Intent intent6 = new Intent();
                        intent6.putExtra("isfrom", "wholikeme");
                        intent6.setClass(mActivity, RechargeMemberActivity.class);
                        startActivity(intent6);
                    }
                } else {
                    return;
                }
                break;
            case R.id.vip_center:
                Intent intent5 = new Intent();
                intent5.setClass(mActivity, RechargeMemberActivity.class);
                startActivity(intent5);

                break;

            case R.id.login_out:

                // Logout and the avatar change are left wholly to the presenter; nothing here
                // changes the UI first.
                mPresenter.btnLoginout();
                break;

            case R.id.mine_headview:
                mPresenter.changgeHeader();
                break;

            case R.id.show_dialog:
                // The close listener dismisses on either button and ignores confirm, so the dialog
                // only informs.
                new CommomDialog(getContext(), R.style.dialog, "请联系微信号：1234567", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                    }
                }).setPositiveButton("确定").setTitle("联系客服").show();
                break;
            default:
                break;
        }
    }

    @Override
    public void setNameIDNumber(String personalInfo, String userId, String praiseNum, String newlyAddPraise) {
        mineName.setText(personalInfo);
        // For example, userId "42" shows as "ID:42".
        mineId.setText("ID:" + userId);
        haveNumber.setText(praiseNum);
        // newlyAddPraise must be non-null. "0" hides the badge; for example, "3" shows "+3".
        if (!newlyAddPraise.equals("0")) {

            addNumber.setVisibility(View.VISIBLE);
            addNumber.setText("+" + newlyAddPraise);
        } else {
            addNumber.setVisibility(View.GONE);
        }

    }

    @Override
    public void showHead(Bitmap bitmap) {

    }

    @Override
    public void showHeadUrl(String msg, String headUrl) {
        // headUrl and msg must be non-null, since equals is called on them. With an empty headUrl
        // only the default drawable is set, as background; showError keeps whatever state it had
        // and no image is loaded.
        if (headUrl.equals("")) {
            mineHeadview.setBackgroundResource(R.drawable.mine_headdef);
        } else {
            if (msg.equals("")) {
                showError.setVisibility(View.GONE);
            } else {
                showError.setVisibility(View.VISIBLE);
                showError.setText(msg);
            }
            // Glide loads into mineHeadview asynchronously, tied to mActivity's lifecycle; the
            // address is headUrl with a fixed prefix and suffix around it.
            Glide.with(mActivity).load("http://cdn.app.example/" + headUrl + "-avatar_700").into(mineHeadview);
        }
    }

    @Override
    public void gotoSystemPhoto(int requestCode) {
        // The popup is closed first so it does not stay over the chooser.
        if (popupWindow.isShowing()) popupWindow.dismiss();
        // Opens a chooser over a pick from external image storage; the result comes back through
        // onActivityResult with the same requestCode.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                "请选择图片"), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its requestCode or resultCode, goes to the presenter; no
        // filtering happens in this class.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Base handling runs first, then the presenter gets the same arrays.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void gotoHeadSettingActivity(Uri uri) {
        // A null uri is ignored; otherwise it travels to HeadSettingActivity as the intent's data.
        if (uri == null) return;
        Intent intent = new Intent();
        intent.setClass(mActivity, HeadSettingActivity.class);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void showNetworkError(String msg) {
        // Only a toast; no view state changes.
        ToastUtils.showToast(msg);
    }

    @Override
    public void showMineDialog(String msg) {
        // A call while the row is already visible keeps the first message, e.g. showing "A" then
        // "B" leaves "A". isShown is also false when an ancestor is hidden, and then the text is
        // replaced.
        if (!progressLl.isShown()) {
            progressTv.setText(msg);
            progressLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishMineDialog() {

        // Posted to the UI thread so callers on other threads can use it; runOnUiThread runs the
        // body at once when already on that thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // progressLl becomes null when the binding's unbind clears the fields, which can
                // happen before the posted body runs.
                if (progressLl != null) {
                    if (progressLl.isShown()) {
                        progressLl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void loginOutJump() {
        // Starts login and finishes the host activity, so going back from login does not return
        // here.
        Intent intent = new Intent();
        intent.setClass(mActivity, LoginActivity.class);
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void isShowVip(Boolean isVip) {
        // isVip is unboxed, so it must be non-null.
        if (isVip) {
            headIsvip.setVisibility(View.VISIBLE);
        } else {
            headIsvip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showPopupView() {
        // Inflates a new, unattached copy of fragment_mine to pass as the parent for
        // showAtLocation; the popup is placed bottom-left with zero offsets.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_mine, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public void dismissPopupView() {
        popupWindow.dismiss();
    }

    @Override
    public void initPopupView() {
        popupWindow = new PersonalPopupWindow(mActivity);
        // Both popup items forward straight to the presenter with no local handling.
        popupWindow.setOnItemClickListener(new PersonalPopupWindow.OnItemClickListener() {
            @Override
            public void onPhotoClicked() {
                mPresenter.btnPhotoClicked();
            }

            @Override
            public void onCancelClicked() {
                mPresenter.btnCancelClicked();
            }
        });
    }

    @Override
    public boolean popupIsShowing() {
        return popupWindow.isShowing();
    }

    public void createLoadingDialogs(Context mContext) {


    }

    /**
     * Receives RxBus events with code 10001 whose RxEventHeadBean holds an image Uri; a null Uri
     * is ignored. Expects MemoryData's personal info and its code to be set, since the avatar
     * status is read from them without null checks.
     */
    @Subscribe(code = 10001)
    public void rxBusEvent(RxEventHeadBean event) {

        Uri uri = event.getUri();
        if (uri == null)
            return;


        // Upload directly unless the avatar status holds a pending review object
        if (MemoryData.getInstance().getPersonalInfoBean().getCode().getAvatarStatus() == null
                || ("" + MemoryData.getInstance().getPersonalInfoBean().getCode().getAvatarStatus()).equals("true")) {

            // Concatenating with "" lets any status type be compared with "true", e.g. Boolean
            // true gives "true" and uploads at once while false goes to the JSON branch.
            // decodeFile returns null when the path is missing or not an image; the preview is
            // then skipped but subitMitHead still receives the path.
            String realPath = FileUtils.getRealFilePathFromUri(AppUtils.getContext(), uri);
            Bitmap bitmap = BitmapFactory.decodeFile(realPath);
            if (bitmap != null) {
                mineHeadview.setImageBitmap(bitmap);
            }
            mPresenter.subitMitHead(realPath);


        } else {
            try {
                Gson gson = new Gson();

                // Round-trips the status through JSON so whatever it holds becomes a Headbean. A
                // value that doesn't parse, or has no status, throws; the pick is then uploaded
                // below, with no preview.
                Headbean bean = gson.fromJson(gson.toJson(MemoryData.getInstance().getPersonalInfoBean().getCode().getAvatarStatus()), Headbean.class);

                // Only status "waiting" blocks the upload: the popup is closed and a dialog with
                // an OK button is shown, and the image is neither previewed nor sent.
                if (bean.getStatus().equals("waiting")) {
                    if (popupWindow.isShowing()) popupWindow.dismiss();
                    new CommomDialog(getActivity(), R.style.dialog, "头像审核中,请先看其他人资料", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();

                        }
                    }).setNegativeButton("").setPositiveButton("OK").setTitle("提示").show();


                } else {

                    // Any other parsed status uploads exactly as the first branch does, preview
                    // included.
                    String realPath = FileUtils.getRealFilePathFromUri(AppUtils.getContext(), uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(realPath);
                    if (bitmap != null) {
                        mineHeadview.setImageBitmap(bitmap);
                    }

                    mPresenter.subitMitHead(realPath);

                }
            } catch (Exception e) {
                // Fallback upload without preview; the path is resolved again here since realPath
                // is scoped to the branches above.
                mPresenter.subitMitHead(FileUtils.getRealFilePathFromUri(AppUtils.getContext(), uri));
            }

        }
    }

    /**
     * Code 10008 asks the presenter for setPersoalDatas; this overload takes no event payload and
     * is told apart from the others only by its code.
     */
    @Subscribe(code = 10008)
    public void rxBusEvent() {
        mPresenter.setPersoalDatas();
    }

    /**
     * Code 10009 asks the presenter for updatePersonalInfo, again with no payload.
     */
    @Subscribe(code = 10009)
    public void rxBusEvents() {
        mPresenter.updatePersonalInfo();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter from MineFragmentPresenter's factory method.
        return MineFragmentPresenter.newInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, after super, so events keep arriving over the whole fragment
        // lifetime, including after onDestroyView.
        RxBus.get().unRegister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
