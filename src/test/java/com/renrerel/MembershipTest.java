/*
 * Checks the membership page opened from the mine tab. It covers what a non-member and a member
 * see, the order the pay button sends to the server, and the prompt shown for the who-likes-me
 * entry.
 */
package com.renrerel;

import android.app.*;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.renrerel.ui.activity.RechargeMemberActivity;
import com.renrerel.utils.MemoryData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MembershipTest extends AppTest {

    /**
     * Registers a user, logs in, switches to the mine tab, clicks the given entry and opens the
     * activity that entry started.
     */
    private Activity fromMinePage(String phone, int entry) throws Exception {
        newUser(phone, "会员");
        FragmentActivity main = (FragmentActivity) logIn(phone, "pw");
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(entry));
        return open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void nonMemberSeesThePriceAndPaysUnpaid() throws Exception {
        Activity page = fromMinePage("13600000001", R.id.vip_center);
        waitFor(() -> text(page, R.id.price_text).equals("198/年"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_vipshow_ll).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.vipshow_ll).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.setting_about_content).getVisibility());
        click(page.findViewById(R.id.ali_pay));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.orders.size());
        // A first purchase is sent with renew false, and without payment the server keeps the user
        // a non-member.
        assertEquals(false, server.orders.get(0).get("renew"));
        assertTrue(call("user/info", "id", "" + MemoryData.getInstance().getUserId()).contains("\"isVip\":\"No\""));
    }

    @Test
    public void whoLikesMeAsNonMemberPromptsThenCollapses() throws Exception {
        Activity page = fromMinePage("13600000002", R.id.wholikeme);
        // For a non-member the prompt is already showing, and the expanded section stays visible
        // until the positive button collapses it.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("办理会员,查看谁喜欢我", ((TextView) prompt.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.setting_about_content).getVisibility());
        click(prompt.findViewById(R.id.dialog_positive));
        assertEquals(View.GONE, page.findViewById(R.id.setting_about_content).getVisibility());
    }

    @Test
    public void memberRenewsAndAPaidAnswerRedrawsThePage() throws Exception {
        fromMinePage("13600000004", R.id.vip_center);
        // Marks the cached profile as a member under the same id. The newly built page then shows
        // the member layout and the renew label, even though the server still says non-member.
        cacheMember(MemoryData.getInstance().getUserId());
        Activity member = Robolectric.buildActivity(RechargeMemberActivity.class).setup().get();
        assertEquals(View.VISIBLE, member.findViewById(R.id.vipshow_ll).getVisibility());
        assertEquals("到期时间:2027-01-31", text(member, R.id.vip_duetime));
        assertEquals("支付宝续费", text(member, R.id.ali_pay));
        // The paid answer is switched off again in finally, so later tests get the unpaid answer
        // the first test relies on.
        PayTask.answerPaidForTest(true);
        try {
            click(member.findViewById(R.id.ali_pay));
            waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(true, server.orders.get(0).get("renew"));
            // code 10009: the mine page fetches the server's profile (not a member), then 10002 redraws this page
            waitFor(() -> member.findViewById(R.id.vipshow_ll).getVisibility() == View.GONE);
            assertEquals("支付宝支付", text(member, R.id.ali_pay));
        } finally {
            PayTask.answerPaidForTest(false);
        }
    }

    @Test
    public void payAsksForNothingWithoutAUser() throws Exception {
        Activity page = Robolectric.buildActivity(RechargeMemberActivity.class).setup().get();
        click(page.findViewById(R.id.ali_pay));
        // Id 0 is treated the same as no user: neither click may create an order.
        cacheMember(0);
        click(page.findViewById(R.id.ali_pay));
        // The sleep gives any request thread time to reach the server, and waitFor(() -> true)
        // idles the main Looper once before the order count is checked.
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(0, server.orders.size());
    }
}
