/*
 * Hosts the meet screen: a root fragment using the fragment_meet_root layout, whose only job is to
 * place a MeetFragment into the fl_container_meet container when initUI runs.
 */
package com.renrerel.ui.fragment.meet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrerel.R;
import com.renrerel.base.fragment.BaseCompatFragment;
import com.renrerel.ui.fragment.meet.child.MeetFragment;

public class MeetRootFragment extends BaseCompatFragment {


    public static MeetRootFragment newInstance() {
        Bundle bundle = new Bundle();
        MeetRootFragment fragment = new MeetRootFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meet_root;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The child is loaded only when no MeetFragment is found, so a repeated initUI call does
        // not stack a second copy in the container.
        if (findChildFragment(MeetFragment.class) == null) {
            loadRootFragment(R.id.fl_container_meet, MeetFragment.newInstance());
        }
    }


}
