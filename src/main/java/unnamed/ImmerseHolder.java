package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.lightapp.runtime.copilot.bridge.ChatDataStruct;
import com.alibaba.lightapp.runtime.copilot.headless.HeadlessDialogFragment;
import com.alibaba.lightapp.runtime.copilot.headless.HeadlessService;
import com.alibaba.lightapp.runtime.fragment.ImmerseCtnrInstance;

import java.util.Collections;
import java.util.List;

/**
 * One headless session: the service that runs its pages in the background, and the dialog that
 * shows them over a screen. The holder manages the pages (containers) of its service itself.
 */
public class ImmerseHolder {
    private final String sessionId;
    private final ChatDataStruct chatData;
    private HeadlessService service;
    private HeadlessDialogFragment dialog;
    private ChatSession chatSession;

    public ImmerseHolder(String sessionId, ChatDataStruct chatData) {
        this.sessionId = sessionId;
        this.chatData = chatData;
    }

    public String sessionId() {
        return sessionId;
    }

    public ChatDataStruct getChatData() {
        return chatData;
    }

    /** The session's chat, opened on first use: cards and messages its pages send go there. */
    public synchronized ChatSession getChatSession() {
        if (chatSession == null) {
            chatSession = new ChatSession(chatData);
        }
        return chatSession;
    }

    public void attachService(HeadlessService service) {
        this.service = service;
    }

    public ImmerseHolder getContainerManager() {
        return this;
    }

    public List<ImmerseCtnrInstance> getContainers() {
        return service == null ? Collections.emptyList() : service.getInstances();
    }

    public ImmerseCtnrInstance getTopContainer() {
        List<ImmerseCtnrInstance> containers = getContainers();
        return containers.isEmpty() ? null : containers.get(containers.size() - 1);
    }

    /** Shows the session's pages in a dialog over the screen. */
    public void show(FragmentActivity activity) {
        if (service == null || dialog != null) {
            return;
        }
        service.attachActivityOnMain(activity);
        dialog = HeadlessDialogFragment.newInstance(this);
        dialog.show(activity.getSupportFragmentManager(), "headless_" + sessionId);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** The dialog is gone: the pages go on in the background, in the service. */
    public void onDialogDismiss() {
        dialog = null;
        if (service != null) {
            service.attachServiceOnMain();
        }
    }

    /** Ends the session: its dialog, its service and its pages. */
    public void close() {
        dismiss();
        if (service != null) {
            service.stopSelf();
        }
        HeadlessSessions.INSTANCE.removeSession(this);
    }

    /** The user confirmed leaving the page. */
    public void confirm() {
        close();
    }

    /** The user chose to minimize instead of leaving: the dialog goes, the session stays. */
    public void cancel() {
        dismiss();
    }

    public void maximize() {
        if (dialog != null) {
            dialog.expand();
        }
    }

    public void minimize() {
        if (dialog != null) {
            dialog.collapse();
        }
    }
}
