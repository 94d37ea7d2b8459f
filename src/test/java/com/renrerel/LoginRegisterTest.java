/*
 * Drives registration, login and the main screen through the real activities against the test
 * server. Registration starts from the login screen's link and asks for an SMS code. It waits
 * until the server has recorded that code, then fills in the form. RegisterActivity's result is
 * fed back into the login screen by hand with receiveResult.
 */
package com.renrerel;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.*;

import com.renrerel.ui.activity.*;
import com.renrerel.ui.fragment.meet.MeetRootFragment;
import com.renrerel.ui.fragment.meet.child.MeetFragment;
import com.renrerel.ui.fragment.message.MessageRootFragment;
import com.renrerel.ui.fragment.message.child.MessageFragment;
import com.renrerel.ui.fragment.mine.MineRootFragment;
import com.renrerel.ui.fragment.mine.child.MineFragment;
import com.renrerel.utils.MemoryData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginRegisterTest extends AppTest {

    /**
     * Sets an EditText's text directly, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Leaves the code field empty, because each test types either the right code or a wrong one
     * itself.
     */
    private RegisterActivity startRegister(LoginActivity login, String phone) {
        click(login.findViewById(R.id.login_register));
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.rg_phone, phone);
        click(register.findViewById(R.id.rg_messagecode));
        // The SMS code exists only after the background request reaches the server, so the test
        // polls for it.
        waitFor(() -> server.codes.containsKey(phone));
        type(register, R.id.rg_password, "secret");
        type(register, R.id.rg_nickname, "小红");
        click(register.findViewById(R.id.rg_woman));
        return register;
    }

    @Test
    public void registerThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = startRegister(login, "13900000001");
        type(register, R.id.rg_code, server.codes.get("13900000001"));
        click(register.findViewById(R.id.sure_register));
        waitFor(register::isFinishing);

        // Feeding back RegisterActivity's result intent makes the login screen fill in the new
        // phone and password, which are checked next.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("13900000001", ((EditText) login.findViewById(R.id.login_phone)).getText().toString());
        assertEquals("secret", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("小红", MemoryData.getInstance().getPersonalInfoBean().getCode().getNickname());
        // The gender picked with the woman button must reach the server; it is read back with a
        // direct call.
        assertTrue(call("user/info", "id", "" + MemoryData.getInstance().getUserId()).contains("\"gender\":\"woman\""));
    }

    @Test
    public void wrongCodeShowsServerMessageAndMakesNoAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = startRegister(login, "13900000002");
        // Picks a code that is sure to differ: if the server issued "000000" it types "111111",
        // and otherwise "000000".
        type(register, R.id.rg_code, "000000".equals(server.codes.get("13900000002")) ? "111111" : "000000");
        click(register.findViewById(R.id.sure_register));
        // The toast shows the server's msg text, because HttpUtils passes msg through as the
        // error.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // A failed login still answers with msg, which shows that no account was created.
        assertTrue(call("login", "phone", "13900000002", "password", "secret").contains("msg"));
    }

    @Test
    public void codeButtonCountsDownThenOffersAnotherCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = startRegister(login, "13900000003");
        Button button = register.findViewById(R.id.rg_messagecode);
        waitFor(() -> "60s".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Moves the main Looper's clock forward one second per round and records each label while
        // the button stays disabled; the 62-round limit ends the loop if the button never
        // re-enables. Counting from 60s down to 1s gives 60 distinct labels, which are checked
        // below.
        for (int second = 0; second < 62 && !button.isEnabled(); second++) {
            shown.add(button.getText().toString());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("60s", shown.get(0));
        assertEquals("1s", shown.get(shown.size() - 1));
        assertEquals(60, new java.util.HashSet<>(shown).size());
        assertEquals("再次获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        // The account's password is "pw", so "nope" fails.
        newUser("13900000004", "小刚");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, "13900000004");
        type(login, R.id.login_password, "nope");
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Stays null because startServer cleared the profile and a failed login must not set one.
        assertNull(MemoryData.getInstance().getPersonalInfoBean());
    }

    @Test
    public void mainScreenHasThreeTabsWithTheMeetTabShowing() throws Exception {
        newUser("13900000005", "小美");
        FragmentActivity main = (FragmentActivity) logIn("13900000005", "pw");
        // The three tab roots are found by the tags tab0, tab1 and tab2. At first only the meet
        // tab is visible, though all three have already added their child pages.
        MeetRootFragment meet = (MeetRootFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        MessageRootFragment message = (MessageRootFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        MineRootFragment mine = (MineRootFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        assertTrue(meet.isVisible());
        assertFalse(message.isVisible());
        assertFalse(mine.isVisible());
        assertTrue(meet.findChildFragment(MeetFragment.class).isAdded());
        assertTrue(message.findChildFragment(MessageFragment.class).isAdded());
        assertTrue(mine.findChildFragment(MineFragment.class).isAdded());

        click(main.findViewById(R.id.tab_mine));
        assertTrue(mine.isVisible());
        assertFalse(meet.isVisible());
        // After the switch, the mine root holds exactly one child fragment.
        assertEquals(1, mine.getChildFragmentManager().getFragments().size());
    }
}
