/*
 * Runs the barrage input panel inflated from a ViewStub. initView must run first: until then show
 * and hide do nothing, and send passes empty text. A send from the button or the keyboard's send
 * action gives the trimmed text to the listener, clears the field and hides the panel. Each real
 * show or hide tells the listener the new visibility.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.dingtalk.live.barrage.input.BarrageInputListener;

/** The replay page's barrage input panel: typing a comment and sending it. */
public class PlayerController {
    private final Activity activity;
    private View panel;
    private EditText input;
    private BarrageInputListener listener;
    private StyleProvider style;
    /**
     * Set by updateColorfulComment; it stays null while coloured comments are off.
     */
    private Object colorfulComment;

    public PlayerController(Activity activity) {
        this.activity = activity;
    }

    public void initView(ViewStub stub) {
        if (stub == null) {
            return;
        }
        panel = stub.inflate();
        // Hidden until showInput, so isInputShowing is false right after inflation.
        panel.setVisibility(View.GONE);
        input = panel.findViewById(ViewIds.et_barrage_input);
        View send = panel.findViewById(ViewIds.btn_barrage_send);
        if (send != null) {
            send.setOnClickListener(v -> send());
        }
        if (input != null) {
            input.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    // Returning true marks the send action as handled, so the keyboard does
                    // nothing more with it.
                    return true;
                }
                return false;
            });
        }
    }

    public void setInputListener(BarrageInputListener listener) {
        this.listener = listener;
    }

    public void applyStyle(StyleProvider style) {
        this.style = style;
        if (input != null) {
            // style must not be null once the input exists, since its textColor is read here.
            input.setTextColor(style.textColor);
        }
    }

    /** Sends what was typed and closes the panel. */
    public void send() {
        // Without an input view, the listener still receives an empty string.
        String text = input != null ? input.getText().toString().trim() : "";
        if (listener != null) {
            listener.onSendAction(text);
        }
        if (input != null) {
            input.setText("");
        }
        hideInput();
    }

    public void showInput() {
        if (panel == null) {
            return;
        }
        panel.setVisibility(View.VISIBLE);
        if (input != null) {
            input.requestFocus();
        }
        if (listener != null) {
            listener.onInputPanelVisibilityChanged(View.VISIBLE);
        }
    }

    public void showEmotionPanel() {
        showInput();
    }

    public boolean isInputShowing() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public void hideInput() {
        // The check stops the listener from hearing GONE when the panel was already hidden or
        // never inflated.
        if (isInputShowing()) {
            panel.setVisibility(View.GONE);
            if (listener != null) {
                listener.onInputPanelVisibilityChanged(View.GONE);
            }
        }
    }

    /** Back closes an open panel first. */
    public boolean handleBackPressed() {
        // True tells the page that back was consumed; false lets the page handle it.
        if (isInputShowing()) {
            hideInput();
            return true;
        }
        return false;
    }

    public void reset() {
        hideInput();
    }

    public void onOrientationChanged() {
        hideInput();
    }

    /** Coloured comments (a paid feature) are on or off, with their settings. */
    public void updateColorfulComment(boolean enabled, Object config) {
        colorfulComment = enabled ? config : null;
    }

    public void release() {
        // Only the listener is dropped; the panel, input and style stay referenced.
        listener = null;
    }
}
