package com.renrerel;

import android.app.*;
import android.content.*;
import android.widget.*;

import com.renrerel.ui.activity.PersonShowActivity;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import static com.renrerel.LoginRegisterTest.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {
    private int me;
    private Activity main;

    @Before
    public void logInAsNewUser() throws Exception {
        me = newUser("13400000001", "旧名", "liveCity", "北京", "height", "170");
        main = logIn("13400000001", "pw");
        click(main.findViewById(R.id.tab_mine));
    }

    private Activity openFromMine(int entry) {
        click(main.findViewById(entry));
        return open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMinePage() {
        Activity edit = openFromMine(R.id.mine_information);
        assertEquals("北京", text(edit, R.id.live_city_tx));
        type(edit, R.id.nickname_edt, "新名");
        click(edit.findViewById(R.id.hometown_ll));
        pick("上海");
        click(edit.findViewById(R.id.hight_ll));
        pick("180");
        click(edit.findViewById(R.id.birthday_ll));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(edit.findViewById(R.id.screen_btn));
        waitFor(edit::isFinishing);
        assertEquals("新名", text(main, R.id.mine_name));

        Activity again = openFromMine(R.id.mine_information);
        assertEquals("上海", text(again, R.id.hometown_tx));
        assertEquals("180", text(again, R.id.hight_tx));
        assertEquals("1990-05-06", text(again, R.id.birthday_tx));
        type(again, R.id.nickname_edt, "");
        click(again.findViewById(R.id.screen_btn));
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        click(again.findViewById(R.id.privacy));
        assertEquals(main.getString(R.string.privacy),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
    }

    private void changePassword(Activity edit, String oldPassword, String newPassword, String toast) {
        click(edit.findViewById(R.id.changge_password));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(0)).setText(oldPassword);
        ((EditText) form.getChildAt(1)).setText(newPassword);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordChangesOnlyWithTheOldOne() throws Exception {
        Activity edit = openFromMine(R.id.mine_information);
        changePassword(edit, "wrong", "newpw", "原密码错误");
        changePassword(edit, "pw", "newpw", "密码已修改");
        assertTrue(call("login", "phone", "13400000001", "password", "pw").contains("msg"));
        assertFalse(logIn("13400000001", "newpw").isFinishing());
    }

    @Test
    public void certifiedIdentityShowsOnTheProfile() throws Exception {
        Activity certify = openFromMine(R.id.certerfition_ll);
        type(certify, R.id.cert_name, "张三");
        type(certify, R.id.cert_number, "110101199001010011");
        click(certify.findViewById(R.id.cert_submit));
        waitFor(() -> "请填写完整的认证信息".equals(ShadowToast.getTextOfLatestToast()));
        type(certify, R.id.cert_address, "北京市东城区");
        click(certify.findViewById(R.id.cert_submit));
        waitFor(certify::isFinishing);

        newUser("13400000002", "别人");
        logIn("13400000002", "pw");
        Activity profile = Robolectric.buildActivity(PersonShowActivity.class,
                new Intent(main, PersonShowActivity.class).putExtra("userId", me)).setup().get();
        waitFor(() -> text(profile, R.id.idcard_text).equals("已实名认证"));
        assertEquals("张三", text(profile, R.id.idcard_name));
        assertEquals("北京市东城区", text(profile, R.id.idcard_address));
    }
}
