/*
 * Provides the base for the Robolectric app tests. Before each test it starts an AppServer, points
 * HttpUtils at it and clears the cached profile, and after each test it stops the server. Helpers
 * create users directly over HTTP, log in through the real login screen, drive the main Looper so
 * HttpUtils callbacks run, and open activities from recorded intents.
 */
package com.renrerel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renrerel.ui.activity.LoginActivity;
import com.renrerel.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.InputStream;
import java.net.*;
import java.util.function.BooleanSupplier;

import stubs.server.AppServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against its own server stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Tests read its codes map, keyed by phone, and its orders list.
     */
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        HttpUtils.baseUrl = "http://localhost:" + server.port() + "/";
        // Clearing the profile stops a login in one test from leaking into the next through the
        // MemoryData singleton.
        MemoryData.getInstance().setPersonalInfoBean(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to ten seconds. Each round idles the main Looper first, so callbacks posted
     * from HttpUtils threads have run before the condition is checked; past the deadline it fails
     * with "timed out".
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Posts a form straight to the server, bypassing the app, and returns the raw reply. params
     * must come in key/value pairs, and unlike HttpUtils no id is added.
     */
    protected String call(String path, String... params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpUtils.baseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /**
     * Registers and logs in through the server alone, using the SMS code the server recorded and
     * the password "pw". Extra fields go to user/update along with the id and the nickname again,
     * and the reply must start with a code member.
     */
    protected int newUser(String phone, String nickname, String... fields) throws Exception {
        call("sms/send", "phone", phone);
        call("register", "phone", phone, "code", server.codes.get(phone), "password", "pw", "nickname", nickname);
        String login = call("login", "phone", phone, "password", "pw");
        // The greedy leading .* makes this pick the last "id": in the reply; {"code":{"id":7}}
        // gives 7.
        int id = Integer.parseInt(login.replaceAll(".*\"id\":(\\d+).*", "$1"));
        if (fields.length > 0) {
            String[] update = new String[fields.length + 4];
            update[0] = "id";
            update[1] = "" + id;
            update[2] = "nickname";
            update[3] = nickname;
            System.arraycopy(fields, 0, update, 4, fields.length);
            assertEquals(true, call("user/update", update).startsWith("{\"code\""));
        }
        return id;
    }

    protected Activity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.login_password)).setText(password);
        click(login.findViewById(R.id.login_btn));
        // The login screen finishes after success, and its next started activity is built and
        // returned.
        waitFor(login::isFinishing);
        return open(shadowOf(login).getNextStartedActivity());
    }

    protected static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Puts a member profile with the given id into MemoryData without asking the server.
     */
    protected static void cacheMember(int id) {
        MemoryData.getInstance().setPersonalInfoBean(new com.renrerel.model.bean.PersonalInfoBean(new com.google.gson.Gson().fromJson(
                "{\"id\":" + id + ",\"nickname\":\"会员\",\"isVip\":\"Yes\",\"vipEndTime\":\"2027-01-31 10:00:00\"}",
                com.renrerel.model.bean.PersonalInfoBean.CodeBean.class)));
    }

    /**
     * Clicks every list item of the latest AlertDialog whose text equals item, then idles the main
     * Looper.
     */
    protected static void pick(String item) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (item.equals(dialog.getListView().getItemAtPosition(i))) shadowOf(dialog).clickOnItem(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // Builds and sets up the activity named by the intent's component, passing the intent
            // along to it.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
