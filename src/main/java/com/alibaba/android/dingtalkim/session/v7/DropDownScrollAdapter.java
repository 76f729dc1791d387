package com.alibaba.android.dingtalkim.session.v7;

import com.alibaba.android.dingtalkim.session.v7.view.NestedFrameLayout;
import com.alibaba.android.dingtalkim.session.v7.view.SLinearLayout;
import com.alibaba.android.dingtalkim.session.v7.view.SessionHomeDropDownLayout;

/**
 * Hands the home frame's pulls at its top to the layout helper's drop-down; while the drop-down
 * springs back after the frame was scrolled away from the top, pulls are swallowed.
 */
public class DropDownScrollAdapter implements NestedFrameLayout.IDropDownScrollListener {
    private final HomeMainLayoutHelper helper;
    private final SessionHomeDropDownLayout dropDownLayout;
    private final NestedFrameLayout nestedFrameLayout;
    private final SLinearLayout header;
    private final SLinearLayout listLayout;
    private boolean resetting;

    public DropDownScrollAdapter(HomeMainLayoutHelper helper, SessionHomeDropDownLayout dropDownLayout, NestedFrameLayout nestedFrameLayout, SLinearLayout header, SLinearLayout listLayout) {
        this.helper = helper;
        this.dropDownLayout = dropDownLayout;
        this.nestedFrameLayout = nestedFrameLayout;
        this.header = header;
        this.listLayout = listLayout;
    }

    public static void setResetting(DropDownScrollAdapter adapter, boolean resetting) {
        adapter.resetting = resetting;
    }

    @Override
    public boolean onDropDownScroll(int dy) {
        if (resetting) {
            return true;
        }
        if (nestedFrameLayout.getScrollY() != 0 && dropDownLayout.getScrollY() < 0) {
            resetting = true;
            dropDownLayout.animateTo(0, SessionHomeDropDownLayout.computeDuration(-dropDownLayout.getScrollY(), 0, dropDownLayout.getHeight(), 130), new ResetAnimationListener(this));
            return true;
        }
        return helper.handleDropDownScroll(nestedFrameLayout, dropDownLayout, header, listLayout, dy);
    }

    @Override
    public void onDropDownScrollStop() {
        if (!resetting) {
            helper.finishDropDown(dropDownLayout);
        }
    }
}
