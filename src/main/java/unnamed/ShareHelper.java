package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.laiwang.tide.share.business.ShareInfo;

/**
 * Shares text through the system share sheet.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /** A text share to the app packageName, or to any app the user picks when it is null. */
    public static Intent createShareTarget(Context context, String packageName) {
        Intent target = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (packageName != null) {
            target.setPackage(packageName);
        }
        return target;
    }

    /** Sends the share's text, followed by its link on a line of its own. */
    public static void share(Context context, Intent target, ShareInfo shareInfo) {
        String text = shareInfo.getContent() == null ? "" : shareInfo.getContent();
        if (!TextUtils.isEmpty(shareInfo.getLinkUrl())) {
            text = text.isEmpty() ? shareInfo.getLinkUrl() : text + "\n" + shareInfo.getLinkUrl();
        }
        target.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
        target.putExtra(Intent.EXTRA_TEXT, text);
        ShareIntents.start(context, target.getPackage() == null ? Intent.createChooser(target, null) : target);
    }
}
