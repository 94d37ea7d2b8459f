/*
 * Bottom-tab host. All three root fragments are added to one container at start and kept alive.
 * Switching tabs only shows one fragment and hides the others instead of replacing them. TAB_IDS
 * and fragments are parallel arrays, so index i of each must name the same tab.
 */
package com.renrerel.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.renrerel.R;
import com.renrerel.base.activity.BaseCompatActivity;
import com.renrerel.ui.fragment.meet.MeetRootFragment;
import com.renrerel.ui.fragment.message.MessageRootFragment;
import com.renrerel.ui.fragment.mine.MineRootFragment;

public class MainActivity extends BaseCompatActivity {
    /**
     * Order must match the fragments array: meet, message, mine.
     */
    private static final int[] TAB_IDS = {R.id.tab_meet, R.id.tab_message, R.id.tab_mine};
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragments[0] = MeetRootFragment.newInstance();
        fragments[1] = MessageRootFragment.newInstance();
        fragments[2] = MineRootFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Tags "tab0" to "tab2" follow the array order.
            transaction.add(R.id.main_container, fragments[i], "tab" + i);
        }
        // Only the first tab stays visible after startup, and its button is marked selected below
        // to match.
        transaction.hide(fragments[1]).hide(fragments[2]).commit();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        findViewById(TAB_IDS[0]).setSelected(true);
    }

    /**
     * Walks every tab in one transaction, so the selected button and the single shown fragment
     * change together; e.g. tab 1 selects tab_message, shows fragments[1] and hides fragments 0
     * and 2.
     */
    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
