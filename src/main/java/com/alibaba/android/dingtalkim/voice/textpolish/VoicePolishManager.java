/*
 * Runs the polish panel around one text view and a row of buttons. startPolling shows the panel
 * with a placeholder and asks PolishService for a card's result. Each call, and each cancel, bumps
 * the polling counter. A reply is applied only while its captured round still matches, so late
 * replies to earlier asks are dropped. showResult keeps the latest result and enables replace and
 * append only once it has content. Every button just forwards to the listener.
 */
package com.alibaba.android.dingtalkim.voice.textpolish;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

import unnamed.JsonParser;
import unnamed.PolishResultParser;
import unnamed.PolishService;
import unnamed.StringRes4;

/**
 * The polish panel of the voice input: it asks the polish server for a polishing card's result,
 * shows it, and lets the user replace the transcript with it, append it, polish again in another
 * style ("formal" or "concise"), or go back.
 */
public class VoicePolishManager {

    public interface OnActionListener {
        void onAppend(@NonNull PolishResultParser.PolishResult result);

        void onReplace(@NonNull PolishResultParser.PolishResult result);

        void onRegenerate(String config);

        void onBack();
    }

    private final Context context;
    private final OnActionListener listener;
    private final LinearLayout view;
    private final TextView resultView;
    private final Button replace;
    private final Button append;
    private long cardId;
    /** The number of the latest ask for a result. */
    private long polling;
    private PolishResultParser.PolishResult result;

    public VoicePolishManager(Context context, Conversation conversation, OnActionListener listener) {
        this.context = context;
        this.listener = listener;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setVisibility(View.GONE);
        resultView = new TextView(context);
        view.addView(resultView);
        LinearLayout actions = new LinearLayout(context);
        view.addView(actions);
        // The lambdas read the result field when clicked, not when built, so they pass whatever
        // showResult stored last; the button stays disabled until that result has content.
        replace = addButton(actions, StringRes4.dt_im_voice_polish_replace, v -> listener.onReplace(result));
        append = addButton(actions, StringRes4.dt_im_voice_polish_append, v -> listener.onAppend(result));
        addButton(actions, StringRes4.dt_im_voice_polish_formal, v -> listener.onRegenerate("formal"));
        addButton(actions, StringRes4.dt_im_voice_polish_concise, v -> listener.onRegenerate("concise"));
        addButton(actions, StringRes4.dt_im_voice_polish_back, v -> listener.onBack());
        // Must run after replace and append are assigned, since showResult enables or disables
        // them; it starts the panel with the placeholder text and both buttons off.
        showResult(null);
    }

    private Button addButton(LinearLayout parent, int label, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(click);
        parent.addView(button);
        return button;
    }

    public View getView() {
        return view;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    /** Shows the panel and asks for the card's result; an older ask's answer is dropped. */
    public void startPolling(final long cardId) {
        // Captures this ask's round: after a first call (round 1) and a second (round 2), a reply
        // to the first finds polling at 2 and is ignored.
        final long round = ++polling;
        view.setVisibility(View.VISIBLE);
        showResult(null);
        PolishService.getInstance().queryPolishingCard(cardId, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String json) {
                if (round == polling) {
                    showResult(PolishResultParser.parse(context, JsonParser.parseObject(json)));
                }
            }

            @Override
            public void onException(String code, String reason) {
                // An error only shows its reason; the result stays cleared from the start of this
                // ask, so replace and append stay disabled.
                if (round == polling) {
                    resultView.setText(reason);
                }
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    private void showResult(PolishResultParser.PolishResult polished) {
        result = polished;
        resultView.setText(polished == null ? context.getString(StringRes4.dt_im_voice_polishing) : polished.getContent());
        // Null or empty content keeps replace and append disabled, so onReplace and onAppend can
        // only be reached from a button whose result has text.
        boolean ready = polished != null && polished.getContent().length() > 0;
        replace.setEnabled(ready);
        append.setEnabled(ready);
    }

    /** Stops asking for the result and hides the panel. */
    public void cancel() {
        // Bumping the round makes any reply still on its way fail the round check.
        polling++;
        close();
    }

    public void close() {
        view.setVisibility(View.GONE);
    }
}
