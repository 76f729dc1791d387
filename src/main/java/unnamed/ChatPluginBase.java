package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;

/**
 * One entry of the chat's "+" panel: its picture and title, whether it shows for the chat, and what
 * a tap on it does.
 */
public abstract class ChatPluginBase implements View.OnClickListener {

    /** The conversation's own plugin, which may hide the panel's base entries. */
    public interface BaseButtonFilter {
        boolean needShowBaseButton(int button);
    }

    protected final Activity activity;
    protected final IChatMsgView chatMsgView;
    public final ConversationPlusConfig.EntryType entryType;
    /** None is set in this build, so every base entry may show. */
    protected BaseButtonFilter chatPlugin;
    public int iconRes;
    public int titleRes;
    public boolean showNewMark;

    protected ChatPluginBase(Activity activity, @NonNull IChatMsgView chatMsgView, ConversationPlusConfig.EntryType entryType) {
        this.activity = activity;
        this.chatMsgView = chatMsgView;
        this.entryType = entryType;
    }

    protected void initEntry(int iconRes, int titleRes, boolean showNewMark) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.showNewMark = showNewMark;
    }

    /** Whether the entry shows in the panel of the chat. */
    public abstract boolean shouldShow();
}
