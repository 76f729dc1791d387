/*
 * Builds a toolbar view in code: a send button, a hold-to-talk button, the bullet footer, a footer
 * panel, five format buttons and a smart AI button, added to this layout in that order. Button
 * state lives in enum sets: visibleButtons decides whether the format buttons show, since they all
 * follow the LITERAL type, and selectedButtons drives the talk button and the footer panel. Format
 * button taps go through a LiteralButtonListenerDelegate that calls back into this class as its
 * host, and span effects reach the editor only through the toolbar listener. Send, voice touch,
 * emotions and app views read the bound config at use time, so send and voice touch do nothing
 * until a config is bound.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum;
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.EmotionFooter;
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.IEmotionFooter;
import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler;
import com.alibaba.android.dingtalkbase.widgets.views.voicetext.VoiceInputPanel;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.BaseRichEditButton;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.InputFooterBullet;
import unnamed.SmartAIPopup;
import unnamed.SpanOperation;
import unnamed.SpanOperations;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import unnamed.StringRes4;
import unnamed.ToolbarConfig;

/**
 * The toolbar under a rich edit text: its buttons (those the config and the visible types allow),
 * the send button (enabled while there is something to send), the local images and picked media
 * paths of the text (each once), the footer panel (emotions, apps...) shown in place of the
 * keyboard, and the timing and mute of what is sent.
 */
public class RichEditToolbar extends LinearLayout implements LiteralButtonListenerDelegate.Host {

    /**
     * Told of each image that addImage accepts, once per distinct image.
     */
    public interface OnToolbarImageChosenListener {
        void onImageChosen(RTImage image);
    }

    /**
     * Images added so far, without duplicates by equals; only addImage and addImages add to it.
     */
    private final List<RTImage> images = new ArrayList<>();
    /**
     * Media paths in the order they were first added, each kept once; setMediaPaths replaces the
     * whole list.
     */
    private final List<String> mediaPaths = new ArrayList<>();
    /**
     * Types the caller allows; for the format buttons only the LITERAL entry matters, and EMOTION
     * and ADD_APP are clickable even when absent.
     */
    private final Set<RichEditButtonTypeEnum> visibleButtons = EnumSet.noneOf(RichEditButtonTypeEnum.class);
    /**
     * Types toggled on by clickButtonByType; EMOTION and ADD_APP are never both in it, and
     * hideInputFooterView empties it.
     */
    private final Set<RichEditButtonTypeEnum> selectedButtons = EnumSet.noneOf(RichEditButtonTypeEnum.class);
    private final Set<RichEditButtonTypeEnum> redDots = EnumSet.noneOf(RichEditButtonTypeEnum.class);
    /**
     * Enabled only through setSendEnable and refresh; a tap runs the config's send action if one
     * is bound.
     */
    private final Button sendButton;
    /** The voice footer's "hold to talk" button: a press goes to the config's voice touch. */
    private final Button talkButton;
    private ToolbarConfig config;
    private RichEditToolbarMode mode = RichEditToolbarMode.NORMAL;
    /**
     * Last value given to setSendEnable, which refresh reapplies to the send button.
     */
    private boolean sendEnable;
    /**
     * True while a footer counts as open; clickButtonByType, toggleFooterView and the show and
     * hide methods set it, and isInputFooterShowing reads it.
     */
    private boolean footerShowing;
    private int keyboardHeight;
    /**
     * Timestamp given to setTiming; cancelTiming resets it to 0.
     */
    private long timingTimestamp;
    private boolean mute;
    private OnToolbarImageChosenListener imageChosenListener;
    private VoiceInputPanel voiceToTextFooterView;
    /**
     * Format buttons by type, filled by addLiteralButton; the delegate reaches this map through
     * getBtnMap.
     */
    private final Map<RichEditButtonTypeEnum, BaseRichEditButton> btnMap = new EnumMap<>(RichEditButtonTypeEnum.class);
    /**
     * Shown or hidden by toggleFooterView and handed to the delegate through getInputFooterBullet.
     */
    private final InputFooterBullet inputFooterBullet;
    /** The footer of the toolbar's own emotion and "+" buttons: the emotions, or the config's app views. */
    private final LinearLayout footerPanel;
    /**
     * Created once and reused; showFooterPanel reloads its emotions from the config each time it
     * adds it.
     */
    private final EmotionFooter emotionFooter;
    /**
     * Assigned after the format buttons are made, but their click lambdas read this field only
     * when tapped, so it is set by then.
     */
    private final LiteralButtonListenerDelegate literalDelegate;
    /**
     * Where span effects go; while it is null they are dropped.
     */
    private RichEditToolbarListener toolbarListener;
    /** Shown while the config has a smart AI listener. */
    private final Button smartAiButton;
    /**
     * Null until the smart AI button is first tapped.
     */
    private SmartAIPopup smartAiPopup;

    public RichEditToolbar(Context context) {
        this(context, null);
    }

    /**
     * The children are created and added in a fixed order, which becomes their order in this
     * layout.
     */
    public RichEditToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        sendButton = new Button(context);
        sendButton.setText(StringRes4.dt_im_send);
        sendButton.setEnabled(false);
        // The config is read at tap time, so a config bound later still takes effect.
        sendButton.setOnClickListener(v -> {
            if (config != null && config.getOnSendClick() != null) {
                config.getOnSendClick().invoke();
            }
        });
        addView(sendButton);
        talkButton = new Button(context);
        talkButton.setText(StringRes4.dt_im_voice_hold_to_talk);
        talkButton.setVisibility(GONE);
        // Returning false with no config or voice touch handler leaves the touch unconsumed.
        talkButton.setOnTouchListener((v, event) -> config != null && config.getOnVoiceTouch() != null
                && config.getOnVoiceTouch().invoke(v, event));
        addView(talkButton);
        inputFooterBullet = new InputFooterBullet(context);
        addView(inputFooterBullet);
        footerPanel = new LinearLayout(context);
        emotionFooter = new EmotionFooter(context);
        // Stays hidden until showFooterPanel gives it a child.
        footerPanel.setVisibility(GONE);
        addView(footerPanel);
        // Each format button starts hidden; setButtonTypes or setButtonVisible with LITERAL shows
        // them.
        addLiteralButton(RichEditButtonTypeEnum.BOLD, StringRes4.dt_rich_input_bold);
        addLiteralButton(RichEditButtonTypeEnum.ITALIC, StringRes4.dt_rich_input_italic);
        addLiteralButton(RichEditButtonTypeEnum.STRIKE_THROUGH, StringRes4.dt_rich_input_strikethrough);
        addLiteralButton(RichEditButtonTypeEnum.FONT_FAMILY, StringRes4.dt_rich_input_font_family);
        addLiteralButton(RichEditButtonTypeEnum.FONT_COLOR, StringRes4.dt_rich_input_font_color);
        literalDelegate = new LiteralButtonListenerDelegate(this);
        smartAiButton = new Button(context);
        smartAiButton.setText(StringRes4.dt_rich_input_smart_ai);
        smartAiButton.setVisibility(GONE);
        smartAiButton.setOnClickListener(v -> showSmartAiPopup());
        addView(smartAiButton);
    }

    /** The config's smart AI actions, in a popup over their button; a picked one goes to the config's listener. */
    private void showSmartAiPopup() {
        // Built on first use and then reused, so the popup keeps the smart AI listener of the
        // config bound at that first tap.
        if (smartAiPopup == null) {
            smartAiPopup = new SmartAIPopup(getContext(), config.getSmartAiListener());
            smartAiPopup.setAnchorView(smartAiButton);
            smartAiPopup.build();
        }
        // Skips show while the popup is already open, so repeated taps don't show it again.
        if (!smartAiPopup.isShowing()) {
            smartAiPopup.show();
        }
    }

    /** A text format button, shown while the literal (format) buttons are on. */
    private void addLiteralButton(RichEditButtonTypeEnum type, int label) {
        BaseRichEditButton button = new BaseRichEditButton(getContext(), type, label);
        button.setVisibility(GONE);
        button.setOnClickListener(v -> {
            // The selection is flipped before the delegate sees the button, so the delegate reads
            // the new state.
            v.setSelected(!v.isSelected());
            literalDelegate.onButtonClick(button);
        });
        btnMap.put(type, button);
        addView(button);
    }

    private void showLiteralButtons() {
        // Every format button follows the single LITERAL flag rather than its own type, so
        // setButtonVisible(BOLD, true) alone shows nothing.
        for (BaseRichEditButton button : btnMap.values()) {
            button.setVisibility(visibleButtons.contains(RichEditButtonTypeEnum.LITERAL) ? VISIBLE : GONE);
        }
    }

    // region the format buttons' host
    @Override
    public Map<RichEditButtonTypeEnum, BaseRichEditButton> getBtnMap() {
        return btnMap;
    }

    @Override
    public RichEditToolbarListener getRichEditToolbarListener() {
        return toolbarListener;
    }

    public void setRichEditToolbarListener(RichEditToolbarListener listener) {
        // Both copies must be set: applyEffect reads this field, while the delegate keeps its own.
        toolbarListener = listener;
        literalDelegate.setToolbarListener(listener);
    }

    @Override
    public void setBold(boolean bold) {
        applyEffect(SpanOperations.BOLD, bold);
    }

    @Override
    public void setItalic(boolean italic) {
        applyEffect(SpanOperations.ITALIC, italic);
    }

    @Override
    public void setStrikethrough(boolean strikethrough) {
        applyEffect(SpanOperations.STRIKETHROUGH, strikethrough);
    }

    /**
     * Passes op and value on unchanged, e.g. setBold(true) sends SpanOperations.BOLD with true;
     * with no listener the effect is dropped silently.
     */
    private <V, C extends RTSpan<V>> void applyEffect(SpanOperation<V, C> op, V value) {
        if (toolbarListener != null) {
            toolbarListener.onEffectSelected(op, value);
        }
    }

    @Override
    public void toggleFooterView(View view, boolean show, Function0<Unit> endCallback) {
        // Shows or hides the bullet footer and records the state, then runs endCallback at once;
        // endCallback must not be null.
        inputFooterBullet.setVisibility(show ? VISIBLE : GONE);
        footerShowing = show;
        endCallback.invoke();
    }

    @Override
    public InputFooterBullet getInputFooterBullet() {
        return inputFooterBullet;
    }

    /** The format buttons show the effects of the editor's selection. */
    public void updateButtonStates(RichEditText editor, int selStart, int selEnd) {
        literalDelegate.updateButtonStates(editor, selStart, selEnd);
    }
    // endregion

    /** Takes the config's buttons, emotions and send action. */
    public void bindConfig(ToolbarConfig toolbarConfig) {
        // setButtonTypes replaces all visible types with the config's list, discarding earlier
        // setButtonVisible changes.
        config = toolbarConfig;
        setButtonTypes(toolbarConfig.getButtons());
        smartAiButton.setVisibility(toolbarConfig.getSmartAiListener() != null ? VISIBLE : GONE);
        // A null background keeps the current one.
        if (toolbarConfig.getBackground() != null) {
            setBackground(toolbarConfig.getBackground());
        }
    }

    public ToolbarConfig getConfig() {
        return config;
    }

    public void setButtonTypes(List<RichEditButtonTypeEnum> types) {
        // Cleared first, so the new list replaces the old one; a null list leaves no type visible
        // and hides the format buttons.
        visibleButtons.clear();
        if (types != null) {
            visibleButtons.addAll(types);
        }
        showLiteralButtons();
    }

    public void setButtonVisible(RichEditButtonTypeEnum type, boolean visible) {
        if (visible) {
            visibleButtons.add(type);
        } else {
            visibleButtons.remove(type);
        }
        showLiteralButtons();
    }

    /**
     * A tap on a button: a visible one, or the toolbar's own emotion or "+" button, toggles its
     * selection (its footer opens or closes; one of those two footers at a time).
     */
    public void clickButtonByType(RichEditButtonTypeEnum type) {
        // EMOTION and ADD_APP belong to this toolbar and respond even when they are not among the
        // visible types.
        boolean own = type == RichEditButtonTypeEnum.EMOTION || type == RichEditButtonTypeEnum.ADD_APP;
        if (!visibleButtons.contains(type) && !own) {
            return;
        }
        // remove returns true when the type was selected, so the tap deselects it; otherwise it is
        // selected after clearing the other footer button. With EMOTION selected, clicking ADD_APP
        // leaves only ADD_APP, and clicking ADD_APP again leaves none.
        if (!selectedButtons.remove(type)) {
            if (own) {
                selectedButtons.remove(RichEditButtonTypeEnum.EMOTION);
                selectedButtons.remove(RichEditButtonTypeEnum.ADD_APP);
            }
            selectedButtons.add(type);
        }
        // Any selected type, even one without a footer such as VOICE, counts as an open footer.
        footerShowing = !selectedButtons.isEmpty();
        showTalkButton();
        showFooterPanel();
    }

    /** Fills the footer of the selected emotion or "+" button, or hides it when neither is. */
    public void showFooterPanel() {
        // Rebuilt from nothing on each call, so views of a closed footer never remain.
        footerPanel.removeAllViews();
        List<View> apps = config == null ? null : config.getAddAppViews();
        if (selectedButtons.contains(RichEditButtonTypeEnum.EMOTION) && config != null) {
            emotionFooter.setEmotions(config.getEmotionList());
            footerPanel.addView(emotionFooter);
        }
        if (selectedButtons.contains(RichEditButtonTypeEnum.ADD_APP) && apps != null) {
            for (View app : apps) {
                // A view may have only one parent, so each app view is detached from its current
                // parent before it is added here; addView would otherwise throw.
                if (app.getParent() != null) {
                    ((ViewGroup) app.getParent()).removeView(app);
                }
                footerPanel.addView(app);
            }
        }
        // With no config or no app views the panel stays hidden even though a button is selected.
        footerPanel.setVisibility(footerPanel.getChildCount() > 0 ? VISIBLE : GONE);
    }

    private void showTalkButton() {
        // Needs all three: VOICE selected, a bound config, and isShowVoice returning true.
        boolean voice = selectedButtons.contains(RichEditButtonTypeEnum.VOICE) && config != null && config.isShowVoice();
        talkButton.setVisibility(voice ? VISIBLE : GONE);
    }

    public boolean isButtonSelected(RichEditButtonTypeEnum type) {
        return selectedButtons.contains(type);
    }

    public void setRedDotVisible(RichEditButtonTypeEnum type, boolean visible) {
        if (visible) {
            redDots.add(type);
        } else {
            redDots.remove(type);
        }
    }

    public void setMode(RichEditToolbarMode mode) {
        this.mode = mode;
    }

    public RichEditToolbarMode getMode() {
        return mode;
    }

    public void addImage(RTImage image) {
        // Null and duplicate images (by equals) are ignored, so the listener hears only images
        // that are newly added.
        if (image != null && !images.contains(image)) {
            images.add(image);
            if (imageChosenListener != null) {
                imageChosenListener.onImageChosen(image);
            }
        }
    }

    public void addImages(List<RTImage> list) {
        // A null list throws; each element goes through addImage's checks.
        for (RTImage image : list) {
            addImage(image);
        }
    }

    public void setOnToolbarImageChosenListener(OnToolbarImageChosenListener listener) {
        imageChosenListener = listener;
    }

    public void addMediaPath(String path) {
        // Keeps first-insertion order and skips null or repeated paths.
        if (path != null && !mediaPaths.contains(path)) {
            mediaPaths.add(path);
        }
    }

    public void setMediaPaths(List<String> paths) {
        // A null list leaves the paths empty; a path repeated in the list is kept once.
        mediaPaths.clear();
        if (paths != null) {
            for (String path : paths) {
                addMediaPath(path);
            }
        }
    }

    public void setSendEnable(boolean enable) {
        // The flag is kept so that refresh can restore the button's state.
        sendEnable = enable;
        sendButton.setEnabled(enable);
    }

    public boolean isSendEnable() {
        return sendEnable;
    }

    public EmotionHandler getEmotionHandler() {
        // Null until a config is bound.
        return config == null ? null : config.getEmotionHandler();
    }

    public IEmotionFooter getEmotionFooter() {
        return emotionFooter;
    }

    public VoiceInputPanel getVoiceToTextFooterView() {
        return voiceToTextFooterView;
    }

    public void stopVoiceInput() {
        if (voiceToTextFooterView != null) {
            voiceToTextFooterView.setVisibility(View.GONE);
        }
    }

    public boolean isInputFooterShowing() {
        return footerShowing;
    }

    public void showInputFooterView() {
        // Only records the flag; no view is shown.
        footerShowing = true;
    }

    public void hideInputFooterView() {
        // Deselects every type, so the talk button and footer panel hide as well.
        footerShowing = false;
        selectedButtons.clear();
        showTalkButton();
        showFooterPanel();
    }

    public boolean isReady() {
        // True once a config has been bound.
        return config != null;
    }

    public void refresh() {
        sendButton.setEnabled(sendEnable);
    }

    public void onKeyboardShow() {
        // Showing the keyboard closes any open footer and deselects all buttons.
        hideInputFooterView();
    }

    public void onKeyboardHide() {
    }

    public void setKeyboardHeight(int height) {
        keyboardHeight = height;
    }

    /** A picked picture comes back to the toolbar: its path joins the text's media. */
    public boolean onMediaActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked; any result carrying a data Uri counts.
        if (data == null || data.getData() == null) {
            return false;
        }
        // A Uri without a path still returns true, but addMediaPath drops the null path.
        addMediaPath(data.getData().getPath());
        return true;
    }

    public void setTiming(long timestamp) {
        timingTimestamp = timestamp;
    }

    public long getTimingTimestamp() {
        return timingTimestamp;
    }

    public void cancelTiming() {
        // getTimingTimestamp returns 0 after this.
        timingTimestamp = 0L;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void cancelMute() {
        mute = false;
    }
}
