/*
 * Hosts the profile screen as a container: getLayoutId supplies a layout holding
 * fl_container_mine, and initUI loads a fresh MineFragment into it as the root child. newInstance
 * attaches an empty argument Bundle.
 */
package com.renrerel.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrerel.R;
import com.renrerel.base.fragment.BaseCompatFragment;
import com.renrerel.ui.fragment.mine.child.MineFragment;

public class MineRootFragment extends BaseCompatFragment {

    public static MineRootFragment newInstance() {
        Bundle args = new Bundle();
        MineRootFragment fragment = new MineRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI(View rootView, @Nullable Bundle savedInstanceState) {
        // Skipped when a MineFragment child already exists, as after state restore, so a second
        // copy is not stacked on the first.
        if (findChildFragment(MineFragment.class) == null) {
            loadRootFragment(R.id.fl_container_mine, MineFragment.newInstance());
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_root;
    }


}
