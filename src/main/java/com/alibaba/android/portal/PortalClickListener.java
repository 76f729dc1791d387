package com.alibaba.android.portal;

/** A business's handler of clicks on its items in the portal, set by its biz tag. */
public interface PortalClickListener {
}
