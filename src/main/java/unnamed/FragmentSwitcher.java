package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container of an activity: the fragment shown before is
 * hidden, and a fragment already added under the same tag is shown again instead of added twice.
 */
public class FragmentSwitcher {

    private final FragmentActivity activity;
    private final int containerId;
    private Fragment current;

    public FragmentSwitcher(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void showFragment(String tag, Fragment fragment) {
        if (activity.isFinishing() || fragment == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment target = fm.findFragmentByTag(tag);
        if (target == null) {
            target = fragment;
        }
        if (target == current) {
            return;
        }
        FragmentTransaction tx = fm.beginTransaction();
        if (current != null && current.isAdded()) {
            tx.hide(current);
        }
        if (target.isAdded()) {
            tx.show(target);
        } else {
            tx.add(containerId, target, tag);
        }
        tx.commitAllowingStateLoss();
        current = target;
    }
}
