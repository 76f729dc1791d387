/*
 * A DialogFragment built through newInstance, which sets the opening tab and the link-mic client
 * directly on public fields rather than through fragment arguments.
 */
package com.alibaba.android.dingtalk.live.ui.linkmic;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;

/** The beauty and virtual-background settings of the camera a link-mic client sends. */
public class VideoEffectSettingDialog extends DialogFragment {
    public static final int TAB_BEAUTY = 0;
    public static final int TAB_VIRTUAL_BACKGROUND = 1;

    /**
     * Meant to hold TAB_BEAUTY or TAB_VIRTUAL_BACKGROUND; only newInstance sets it here.
     */
    public int tab;
    public ILinkMicClientInterface linkMicClient;

    public static VideoEffectSettingDialog newInstance(int tab, ILinkMicClientInterface linkMicClient) {
        VideoEffectSettingDialog dialog = new VideoEffectSettingDialog();
        dialog.tab = tab;
        dialog.linkMicClient = linkMicClient;
        return dialog;
    }
}
