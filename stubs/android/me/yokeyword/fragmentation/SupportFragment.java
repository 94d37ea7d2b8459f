/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which no registry here serves.
 * It holds only what the app calls, over the support-v4 child fragment manager: loadRootFragment,
 * findChildFragment, and onLazyInitView / onSupportVisible when the fragment first becomes visible /
 * each time it does (on resume, or when it or its parent is shown again).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInitDone;

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return fragmentClass.cast(getChildFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment parent = getParentFragment();
        if (!isHidden() && (parent == null || !parent.isHidden())) {
            dispatchVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible(true);
        }
    }

    private void dispatchVisible(boolean withChildren) {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(null);
        }
        onSupportVisible();
        if (withChildren) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    ((SupportFragment) child).dispatchVisible(true);
                }
            }
        }
    }
}
