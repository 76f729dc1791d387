/*
 * Builds, in code, a full-size clickable overlay with one vertical panel pinned to its bottom. The
 * panel holds hint texts, the editable transcript in a scroll view, a loading spinner, two
 * containers the caller fills, the time, the wave and a row of four buttons. The caller drives it:
 * showPanel opens it in RECORD, handleTouchEvent turns finger moves into RECORD, CANCEL or
 * TRANSCRIBE, and updateRecord feeds the time and samples. Later calls to setVoicePanelState,
 * startTranscribeMode, setTranscribeText and the polish methods turn it into the result view.
 * setVoicePanelState is where the recording views and the button row swap, keyed on isTouchable.
 */
package com.alibaba.android.dingtalkbase.widgets.views.voicepanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MainHandler;
import unnamed.StringRes4;
import unnamed.ToolbarConfig;

/**
 * The voice input panel over a chat: while the finger holds the voice button it shows the time and
 * the wave, and where the finger is (release to send, slid up onto cancel, or onto "to text"); then
 * the transcript to edit, with the send, cancel, send-as-text and AI polish buttons.
 */
public class VoiceInputTranscribeView extends FrameLayout {

    /** How far above the bottom of the screen (dp) the finger must slide to leave "release to send". */
    private static final int SLIDE_UP_DP = 160;

    /**
     * Holds every visible part in the order the constructor adds them; addText also appends here,
     * so the order of calls in the constructor is the order on screen.
     */
    private final LinearLayout panel;
    private final TextView promotionView;
    private final TextView vipHintView;
    private final TextView resultTopHint;
    private final ScrollView scrollView;
    private final EditText editText;
    private final TextView resultHint;
    private final ProgressBar loading;
    private final FrameLayout resultBottomContainer;
    private final FrameLayout polishContainer;
    private final Button atButton;
    private final TextView timeView;
    private final WaveView waveView;
    private final TextView stateView;
    private final LinearLayout buttons;
    private final Button cancelBtn;
    private final Button sendBtn;
    private final Button transcribeBtn;
    private final Button aiBtn;

    /**
     * Starts at RECORD; only setVoicePanelState writes it.
     */
    private VoicePanelState state = VoicePanelState.RECORD;
    private View inputPanelView;
    /**
     * Kept apart from visibility: isPanelVisible needs both, so a view made visible by other means
     * does not count as shown.
     */
    private boolean panelShown;
    private boolean polishEnabled;
    /**
     * Px radius for the panel's top two corners, read only when showPanel builds the background.
     */
    private int panelRadius;
    private boolean showAnimation = true;

    public VoiceInputTranscribeView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        // Clickable, so taps on the area around the panel stop here and do not reach the views
        // beneath.
        setClickable(true);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // addText appends to panel, so panel must exist before these calls.
        promotionView = addText(context);
        vipHintView = addText(context);
        resultTopHint = addText(context);
        scrollView = new ScrollView(context);
        LinearLayout result = new LinearLayout(context);
        result.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        editText.setHint(StringRes4.dt_im_voice_transcribing);
        result.addView(editText);
        resultHint = new TextView(context);
        resultHint.setVisibility(GONE);
        result.addView(resultHint);
        scrollView.addView(result);
        scrollView.setVisibility(GONE);
        panel.addView(scrollView);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        panel.addView(loading);
        resultBottomContainer = new FrameLayout(context);
        resultBottomContainer.setVisibility(GONE);
        panel.addView(resultBottomContainer);
        polishContainer = new FrameLayout(context);
        polishContainer.setVisibility(GONE);
        panel.addView(polishContainer);
        atButton = addButton(context, panel, StringRes4.dt_im_voice_at);
        atButton.setVisibility(GONE);
        timeView = addText(context);
        timeView.setVisibility(VISIBLE);
        waveView = new WaveView(context);
        // The wave is 40 dp high and as wide as the panel; its width decides how many bars fit.
        panel.addView(waveView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        stateView = addText(context);
        stateView.setVisibility(VISIBLE);
        buttons = new LinearLayout(context);
        buttons.setVisibility(GONE);
        panel.addView(buttons);
        cancelBtn = addButton(context, buttons, StringRes4.dt_im_voice_cancel);
        sendBtn = addButton(context, buttons, StringRes4.dt_im_voice_send_voice);
        transcribeBtn = addButton(context, buttons, StringRes4.dt_im_voice_send_text);
        aiBtn = addButton(context, buttons, StringRes4.dt_im_voice_polish);
        // reset runs last, once every view exists, and sets RECORD, so the time, wave and state
        // line show and the button row stays hidden.
        reset();
    }

    private TextView addText(Context context) {
        TextView view = new TextView(context);
        view.setVisibility(GONE);
        panel.addView(view);
        return view;
    }

    private static Button addButton(Context context, LinearLayout parent, int label) {
        Button button = new Button(context);
        button.setText(label);
        parent.addView(button);
        return button;
    }

    /**
     * Rounds to whole px: at density 2.75, 40 dp gives 110 px.
     */
    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setInputPanelView(View view) {
        inputPanelView = view;
    }

    public void enablePolish() {
        polishEnabled = true;
    }

    public void setTranscribeBackground(Drawable background) {
        editText.setBackground(background);
    }

    public void setScrollBackground(Drawable background) {
        scrollView.setBackground(background);
    }

    public void setPanelRadius(int radius) {
        panelRadius = radius;
    }

    public void setShowAnimation(boolean show) {
        showAnimation = show;
    }

    /**
     * Opens the panel for a new recording, over the chat's input panel (so the finger on the voice
     * button is not covered), with its top corners rounded by the radius set, sliding up if asked.
     */
    public void showPanel() {
        // RECORD is set on every opening, so a panel left in a result state comes back recording;
        // the result area itself is cleared only by reset.
        panelShown = true;
        setVisibility(VISIBLE);
        setVoicePanelState(VoicePanelState.RECORD);
        ((LayoutParams) panel.getLayoutParams()).bottomMargin = inputPanelView == null ? 0 : inputPanelView.getHeight();
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(Color.WHITE);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded.
        bg.setCornerRadii(new float[]{panelRadius, panelRadius, panelRadius, panelRadius, 0, 0, 0, 0});
        panel.setBackground(bg);
        if (showAnimation) {
            // The panel starts 200 dp below its place and slides back in over 200 ms.
            panel.setTranslationY(dp(200));
            panel.animate().translationY(0).setDuration(200).start();
        }
    }

    public void hide() {
        panelShown = false;
        setVisibility(GONE);
    }

    public boolean isPanelVisible() {
        return panelShown && getVisibility() == VISIBLE;
    }

    /** The finger still drives the panel while recording; afterwards its buttons take taps. */
    public boolean isTouchable() {
        // These three are the recording states; the other three are result states, where the
        // button row shows.
        return state == VoicePanelState.RECORD || state == VoicePanelState.CANCEL || state == VoicePanelState.TRANSCRIBE;
    }

    /**
     * Follows the finger while recording: slid up past the record area it is on cancel, or on
     * "to text" in the right third of the screen; back down it is on record again.
     */
    public void handleTouchEvent(MotionEvent event) {
        // Only downs and moves change the state; a release or cancel leaves it, so the zone the
        // finger left from can still be read with getCurrentState.
        if (!isTouchable() || (event.getActionMasked() != MotionEvent.ACTION_MOVE && event.getActionMasked() != MotionEvent.ACTION_DOWN)) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        VoicePanelState next = VoicePanelState.RECORD;
        // Example on a 2400 by 1080 px screen at density 3: the line is 2400 - 480 = 1920 px. A
        // finger at raw y 1800 and x 800, past 720, is on TRANSCRIBE, at x 400 it is on CANCEL,
        // and at y 2000 it is back on RECORD.
        if (event.getRawY() < metrics.heightPixels - dp(SLIDE_UP_DP)) {
            next = event.getRawX() > metrics.widthPixels * 2 / 3f ? VoicePanelState.TRANSCRIBE : VoicePanelState.CANCEL;
        }
        // Only a change of zone calls the setter, so moves within one zone do not redo the texts
        // and visibilities.
        if (next != state) {
            setVoicePanelState(next);
        }
    }

    public VoicePanelState getCurrentState() {
        return state;
    }

    /**
     * Any state may be set from outside; recording states show the state line and wave and hide
     * the buttons, the result states do the reverse.
     */
    public void setVoicePanelState(VoicePanelState newState) {
        state = newState;
        boolean recording = isTouchable();
        stateView.setVisibility(recording ? VISIBLE : GONE);
        waveView.setVisibility(recording ? VISIBLE : GONE);
        buttons.setVisibility(recording ? GONE : VISIBLE);
        if (recording) {
            // The hint follows the zone: cancel, convert to text, or send the voice.
            stateView.setText(newState == VoicePanelState.CANCEL ? StringRes4.dt_im_voice_release_cancel
                    : newState == VoicePanelState.TRANSCRIBE ? StringRes4.dt_im_voice_release_transcribe : StringRes4.dt_im_voice_release_send);
        }
        // the text is sent and polished only once it is complete
        boolean complete = newState == VoicePanelState.TRANSCRIBE_COMPLETE;
        transcribeBtn.setEnabled(complete);
        aiBtn.setVisibility(polishEnabled && complete ? VISIBLE : GONE);
        // POLISH_LOADING disables the polish button and shows the spinner. The button is also
        // hidden then, as the state is not TRANSCRIBE_COMPLETE. No later state undoes the disable
        // or the spinner; resetPolishButton and setLoading(false) or showPolishPanel do.
        if (newState == VoicePanelState.POLISH_LOADING) {
            aiBtn.setEnabled(false);
            loading.setVisibility(VISIBLE);
        }
    }

    /** The recording so far: its seconds and the newest wave samples. */
    public void updateRecord(int seconds, List<Integer> samples) {
        setTime(seconds);
        waveView.add(samples);
    }

    public void setTime(int seconds) {
        // Example: 75 seconds shows 1:15; Locale.US keeps Latin digits in every locale.
        timeView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }

    /** The recording stopped for its transcript: the result area opens, empty, and waits. */
    public void startTranscribeMode() {
        scrollView.setVisibility(VISIBLE);
        // Clears any earlier result and puts back the transcribing hint, which showEmptyResult may
        // have replaced.
        editText.setText("");
        editText.setHint(StringRes4.dt_im_voice_transcribing);
    }

    public void showResultArea() {
        scrollView.setVisibility(VISIBLE);
    }

    public void setTranscribeText(CharSequence text) {
        editText.setText(text);
        // Puts the cursor after the last character, so further typing appends.
        editText.setSelection(editText.length());
    }

    public void setResultText(CharSequence text) {
        setTranscribeText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public void showLoading() {
        setLoading(true);
    }

    public void setLoading(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
    }

    /** Nothing was recognised: the result says so and only the voice can be sent. */
    public void showEmptyResult() {
        editText.setText("");
        editText.setHint(StringRes4.dt_im_voice_no_text);
    }

    public void hideSendButtons() {
        transcribeBtn.setVisibility(GONE);
        aiBtn.setVisibility(GONE);
    }

    public void hideEditArea() {
        editText.setEnabled(false);
    }

    public void setResultTopHint(String hint) {
        resultTopHint.setText(hint);
        resultTopHint.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
    }

    public void setOnResultClickListener(OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    public void setResultHintClickListener(OnClickListener listener) {
        resultHint.setOnClickListener(listener);
    }

    public void setResultHintVisible(boolean visible) {
        resultHint.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setResultHintText(CharSequence text) {
        resultHint.setText(text);
    }

    public void scrollResultToEnd() {
        scrollView.fullScroll(FOCUS_DOWN);
    }

    public void addTextWatcher(TextWatcher watcher) {
        if (watcher != null) {
            // Removing first keeps a single registration when the same watcher is added twice.
            editText.removeTextChangedListener(watcher);
            editText.addTextChangedListener(watcher);
        }
    }

    public void removeTextWatcher(TextWatcher watcher) {
        if (watcher != null) {
            editText.removeTextChangedListener(watcher);
        }
    }

    public void setTranscribeEditActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /** The toolbar over the result: its @ button where the chat takes @-mentions. */
    public void setToolbar(ToolbarConfig config) {
        // The @ button shows only when the config allows it; its listener is set either way.
        atButton.setVisibility(config.isAtEnabled() ? VISIBLE : GONE);
        atButton.setOnClickListener(config.getAtClickListener());
    }

    public void addResultBottomView(View view) {
        // Holds one view at a time: a new one replaces the last and the container shows.
        resultBottomContainer.removeAllViews();
        resultBottomContainer.addView(view);
        resultBottomContainer.setVisibility(VISIBLE);
    }

    public void addPolishView(View view) {
        polishContainer.removeAllViews();
        // Replaces the content but leaves the container hidden until showPolishPanel.
        polishContainer.addView(view);
    }

    public void showPolishPanel() {
        setLoading(false);
        polishContainer.setVisibility(VISIBLE);
    }

    public void resetPolishButton() {
        aiBtn.setEnabled(true);
    }

    public void setTranscribeViewPromotion(String content) {
        promotionView.setText(content);
        promotionView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    }

    /** Shows the membership hint, onStart as it appears, then hides it after two seconds and runs onEnd. */
    public void playVipHint(CharSequence hint, Runnable onStart, final Runnable onEnd) {
        vipHintView.setText(hint);
        vipHintView.setVisibility(VISIBLE);
        if (onStart != null) {
            onStart.run();
        }
        // Runs two seconds later whatever happens meanwhile: calling hideVipHint or hide first
        // does not stop onEnd from running.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideVipHint();
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        }, 2000);
    }

    public void hideVipHint() {
        vipHintView.setVisibility(GONE);
    }

    public void setCancelBtnOnClickListener(OnClickListener listener) {
        cancelBtn.setOnClickListener(listener);
    }

    public void setSendBtnOnClickListener(OnClickListener listener) {
        sendBtn.setOnClickListener(listener);
    }

    public void setTranscribeBtnOnClickListener(OnClickListener listener) {
        // Setting a listener also shows the button again after hideSendButtons.
        transcribeBtn.setVisibility(VISIBLE);
        transcribeBtn.setOnClickListener(listener);
    }

    public void setAIBtnOnClickListener(OnClickListener listener) {
        aiBtn.setOnClickListener(listener);
    }

    /** Back to an empty recording panel. */
    public void reset() {
        // Clears the result, re-enables editing and hides the result, polish, hint and loading
        // views. The toolbar, containers and promotion texts are left as they are.
        editText.setText("");
        editText.setEnabled(true);
        scrollView.setVisibility(GONE);
        polishContainer.setVisibility(GONE);
        resultHint.setVisibility(GONE);
        setLoading(false);
        waveView.clear();
        setTime(0);
        // Ending on RECORD also disables send-as-text and hides the polish button.
        setVoicePanelState(VoicePanelState.RECORD);
    }

    /** The wave of the recording: one bar per sample, the newest on the right. */
    private static final class WaveView extends View {
        private final List<Integer> samples = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WaveView(Context context) {
            super(context);
            paint.setColor(0xFF3296FA);
        }

        void add(List<Integer> values) {
            if (values != null) {
                samples.addAll(values);
                invalidate();
            }
        }

        void clear() {
            samples.clear();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each bar is 3 dp wide with an equal gap. At density 3, a 300 px wide view holds 300
            // / 18 = 16 bars, so only the newest 16 samples are drawn, the oldest on the left.
            float bar = getResources().getDisplayMetrics().density * 3;
            int count = (int) (getWidth() / (bar * 2));
            int from = Math.max(0, samples.size() - count);
            for (int i = from; i < samples.size(); i++) {
                // Samples are read as percentages of the height, capped at 100, with at least one
                // bar width so silence still shows a small square. For example, 50 in a 120 px
                // view draws a 60 px bar, centred vertically.
                float h = Math.max(bar, getHeight() * Math.min(100, samples.get(i)) / 100f);
                float x = (i - from) * bar * 2;
                canvas.drawRect(x, (getHeight() - h) / 2, x + bar, (getHeight() + h) / 2, paint);
            }
        }
    }
}
