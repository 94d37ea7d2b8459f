package com.renrerel;

import android.app.*;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.renrerel.ui.activity.RechargeMemberActivity;

import org.junit.*;
import org.robolectric.shadows.*;

import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PeopleTest extends AppTest {
    private int me;
    private int north;
    private FragmentActivity main;

    @Before
    public void threeUsers() throws Exception {
        me = newUser("13500000001", "我");
        north = newUser("13500000002", "小北", "liveCity", "北京", "birthday", "1995-01-01", "education", "本科",
                "marriage", "未婚", "height", "170", "wechat", "wx_north");
        newUser("13500000003", "小上", "liveCity", "上海", "birthday", "1980-06-01", "education", "硕士", "marriage", "离异");
        main = (FragmentActivity) logIn("13500000001", "pw");
    }

    private View tab(int index) {
        Fragment root = main.getSupportFragmentManager().findFragmentByTag("tab" + index);
        return root.getChildFragmentManager().getFragments().get(0).getView();
    }

    private List<String> names() {
        RecyclerView list = tab(0).findViewById(R.id.meetlist_ry);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    private void showOnly(int row, String item, String expected) {
        click(tab(0).findViewById(row));
        pick(item);
        click(tab(0).findViewById(R.id.search_result));
        waitFor(() -> names().equals(Arrays.asList(expected)));
        click(tab(0).findViewById(R.id.reset_content));
    }

    private Activity openProfile(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString().equals(name)) click(list.getChildAt(i));
        }
        return open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void meetListFiltersAndReloads() throws Exception {
        waitFor(() -> names().size() == 2 && names().containsAll(Arrays.asList("小北", "小上")));
        showOnly(R.id.ll_live_item, "上海", "小上");
        showOnly(R.id.ll_agestart_item, "40", "小上");
        showOnly(R.id.ll_ageend_item, "40", "小北");
        showOnly(R.id.ll_marry_item, "未婚", "小北");
        showOnly(R.id.ll_education_item, "硕士", "小上");
        assertEquals("不限", text(main, R.id.live_show));
        newUser("13500000004", "小新");
        View refresh = tab(0).findViewById(R.id.meet_refreshLayout);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 400, 0));
        waitFor(() -> names().size() == 3);
        assertEquals("0岁 | cm | ", ((TextView) ((RecyclerView) tab(0).findViewById(R.id.meetlist_ry)).getChildAt(2).findViewById(R.id.item_info)).getText().toString());
    }

    @Test
    public void profileShowsFieldsAndLikesShowEverywhere() throws Exception {
        waitFor(() -> names().size() == 2);
        Activity profile = openProfile(tab(0).findViewById(R.id.meetlist_ry), "小北");
        waitFor(() -> text(profile, R.id.info_name).equals("小北"));
        assertEquals("ID:" + north, text(profile, R.id.info_id));
        assertTrue(text(profile, R.id.info_age_height_edu).endsWith("岁 | 170cm | 本科"));
        assertEquals("北京", text(profile, R.id.info_live));
        assertEquals("未实名认证", text(profile, R.id.idcard_text));
        assertEquals("127.0.0.1", text(profile, R.id.ip_address));
        assertEquals(View.GONE, profile.findViewById(R.id.screen_btn).getVisibility());
        click(profile.findViewById(R.id.plice_btn));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.idcard_ll).getVisibility());
        click(profile.findViewById(R.id.plice_btn));
        assertEquals(View.GONE, profile.findViewById(R.id.idcard_ll).getVisibility());

        click(profile.findViewById(R.id.info_islike));
        waitFor(() -> profile.findViewById(R.id.info_islike).isSelected());
        click(main.findViewById(R.id.tab_mine));
        click(tab(2).findViewById(R.id.ilikewho));
        Activity ilike = open(shadowOf(main).getNextStartedActivity());
        waitFor(() -> ((RecyclerView) ilike.findViewById(R.id.like_list)).getChildCount() == 1);

        click(profile.findViewById(R.id.info_islike));
        waitFor(() -> !profile.findViewById(R.id.info_islike).isSelected());
        assertTrue(call("user/info", "id", "" + north).contains("\"praiseNum\":\"0\",\"newlyAddPraise\":\"0\""));
    }

    @Test
    public void likedUserSeesPlusOneUntilOpeningWhoLikesMe() throws Exception {
        call("user/like", "id", "" + me, "userId", "" + north);
        main = (FragmentActivity) logIn("13500000002", "pw");
        click(main.findViewById(R.id.tab_mine));
        waitFor(() -> ((TextView) tab(2).findViewById(R.id.add_number)).getText().toString().equals("+1"));
        assertEquals("1", ((TextView) tab(2).findViewById(R.id.have_number)).getText().toString());
        cacheMember(north);
        click(tab(2).findViewById(R.id.wholikeme));
        Activity belike = open(shadowOf(main).getNextStartedActivity());
        waitFor(() -> ((RecyclerView) belike.findViewById(R.id.like_list)).getChildCount() == 1);
        assertTrue(call("user/info", "id", "" + north).contains("\"newlyAddPraise\":\"0\""));
    }

    @Test
    public void messageReachesTheOtherUserNewestFirst() throws Exception {
        waitFor(() -> names().size() == 2);
        Activity profile = openProfile(tab(0).findViewById(R.id.meetlist_ry), "小北");
        for (String text : new String[]{"你好", "在吗"}) {
            click(profile.findViewById(R.id.info_gotoChart));
            AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(input).getView()).setText(text);
            click(input.getButton(DialogInterface.BUTTON_POSITIVE));
            waitFor(() -> "消息已发送".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        main = (FragmentActivity) logIn("13500000002", "pw");
        click(main.findViewById(R.id.tab_message));
        ListView messages = tab(1).findViewById(R.id.message_list);
        waitFor(() -> messages.getCount() == 2);
        assertEquals("我: 在吗", messages.getItemAtPosition(0));
        messages.performItemClick(messages, 1, 1);
        assertEquals(me, shadowOf(main).getNextStartedActivity().getIntExtra("userId", 0));
    }

    @Test
    public void wechatIdIsForMembersOnly() throws Exception {
        waitFor(() -> names().size() == 2);
        Activity profile = openProfile(tab(0).findViewById(R.id.meetlist_ry), "小北");
        waitFor(() -> text(profile, R.id.info_name).equals("小北"));
        click(profile.findViewById(R.id.info_getWechat));
        assertEquals(RechargeMemberActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        cacheMember(me);
        click(profile.findViewById(R.id.info_getWechat));
        assertEquals("微信号：wx_north", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
    }
}
