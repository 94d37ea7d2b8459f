/*
 * Covers the mine tab after a real login: the profile shown, changing the avatar through the photo
 * popup, the chooser and the head-setting screen, a refused storage permission, logging out and
 * the contact dialog. Each test calls openMine first, because it sets main and mine and waits
 * until the page shows the user's id.
 */
package com.renrerel;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.renrerel.ui.activity.*;
import com.renrerel.ui.fragment.mine.MineRootFragment;
import com.renrerel.ui.fragment.mine.child.MineFragment;
import com.renrerel.utils.MemoryData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {
    private FragmentActivity main;
    private MineFragment mine;

    private void openMine(String phone) throws Exception {
        newUser(phone, "阿明");
        main = (FragmentActivity) logIn(phone, "pw");
        click(main.findViewById(R.id.tab_mine));
        mine = ((MineRootFragment) main.getSupportFragmentManager().findFragmentByTag("tab2")).findChildFragment(MineFragment.class);
        // Waiting for this label ensures the page has drawn the logged-in user's profile before
        // any checks run.
        waitFor(() -> text(R.id.mine_id).equals("ID:" + MemoryData.getInstance().getUserId()));
    }

    private String text(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return mine.getView().findViewById(id);
    }

    /**
     * Writes a temporary PNG that is width by width pixels, so 8 gives an 8x8 image. A width of 0
     * leaves the file empty, and the failed-upload test expects that to be rejected.
     */
    private static Uri picture(int width) throws Exception {
        File file = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (width > 0) Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Walks the whole picking path. It grants read permission so no prompt appears, taps the head
     * and picks the photo item, answers the chooser with the uri, then confirms on the
     * head-setting screen that follows.
     */
    private void choosePicture(Uri uri) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(view(R.id.mine_headview));
        click(popupView(R.id.popup_photo));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HeadSettingActivity.class.getName(), next.getComponent().getClassName());
        click(open(next).findViewById(R.id.head_confirm));
    }

    private static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void minePageShowsTheProfile() throws Exception {
        openMine("13700000001");
        assertEquals("阿明", text(R.id.mine_name));
        assertEquals("0", text(R.id.have_number));
        assertEquals(View.GONE, view(R.id.add_number).getVisibility());
        assertEquals(View.GONE, view(R.id.head_isvip).getVisibility());
    }

    @Test
    public void changeAvatarUploadsThenWaitsForReview() throws Exception {
        openMine("13700000002");
        choosePicture(picture(8));
        // After a successful upload the page reports the avatar as under review and hides the
        // progress overlay, and the cached head URL starts with avatar.
        waitFor(() -> text(R.id.show_error).equals("头像审核中") && view(R.id.progress_ll).getVisibility() == View.GONE);
        String headUrl = MemoryData.getInstance().getPersonalInfoBean().getCode().getHeadUrl();
        assertTrue(headUrl.startsWith("avatar"));

        // A second change while the first is under review is refused with a one-button dialog and
        // no overlay, and the server keeps the first URL.
        choosePicture(picture(8));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("头像审核中,请先看其他人资料", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_negative).getVisibility());
        assertEquals(View.GONE, view(R.id.progress_ll).getVisibility());
        assertTrue(call("user/info", "id", "" + MemoryData.getInstance().getUserId()).contains(headUrl));
    }

    @Test
    public void failedUploadClosesTheOverlay() throws Exception {
        openMine("13700000003");
        // The empty picture must end in the 图片为空 toast with the overlay closed, while the
        // overlay's label keeps the uploading text.
        choosePicture(picture(0));
        waitFor(() -> "图片为空".equals(ShadowToast.getTextOfLatestToast()) && view(R.id.progress_ll).getVisibility() == View.GONE);
        assertEquals("头像上传中...", text(R.id.progress_tv));
    }

    @Test
    public void refusedStoragePermissionOpensNoPicker() throws Exception {
        // Permission is not granted here, so tapping the photo item records a permission request,
        // which the test then denies by hand.
        openMine("13700000004");
        click(view(R.id.mine_headview));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(popupView(R.id.popup_photo));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有读取相册的权限", ShadowToast.getTextOfLatestToast());
        // Drains every started-for-result intent and checks that none of them is the chooser.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        }
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        openMine("13700000005");
        click(view(R.id.login_out));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out clears the cached profile as well as finishing the main screen.
        assertNull(MemoryData.getInstance().getPersonalInfoBean());
    }

    @Test
    public void contactDialogOpensAndCloses() throws Exception {
        openMine("13700000006");
        // The contact dialog has a title and closes from its positive button; the closing comes
        // from its listener, since CommomDialog itself does not dismiss.
        click(view(R.id.show_dialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        click(dialog.findViewById(R.id.dialog_positive));
        assertFalse(dialog.isShowing());
    }
}
