package unnamed;

import com.alibaba.android.dingtalk.userbase.extensionpoint.EpIProfileHeaderMenu;

import java.util.ArrayList;
import java.util.List;

/** Orders profile entries by priority; entries of one priority keep their registration order. */
public class ProfileMenuSorter {

    private ProfileMenuSorter() {
    }

    public static List<EpIProfileHeaderMenu> sort(List<EpIProfileHeaderMenu> menus) {
        List<EpIProfileHeaderMenu> sorted = new ArrayList<>(menus);
        sorted.sort((a, b) -> Integer.compare(a == null ? Integer.MAX_VALUE : a.getPriority(),
            b == null ? Integer.MAX_VALUE : b.getPriority()));
        return sorted;
    }
}
