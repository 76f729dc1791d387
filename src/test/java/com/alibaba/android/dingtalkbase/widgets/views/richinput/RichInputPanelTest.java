/*
 * Drives RichInputPanel inside a real Robolectric activity through its states: a listener records
 * each new state, the send callback reads the panel's rich text at the moment of the tap, and the
 * toolbar's first child is used as the send button. The second test asks for the voice-to-text
 * view and checks the state and the selected toolbar button.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes2;
import unnamed.ToolbarConfig;

/**
 * The rich input opens from its inactive line into the editor, allows sending only what has text,
 * and closes back showing what was written; a hidden panel cannot be opened.
 */
@RunWith(RobolectricTestRunner.class)
public class RichInputPanelTest {

    @Test
    public void opensSendsAndClosesShowingTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichInputPanel panel = new RichInputPanel(activity);
        // The panel is set as the activity's content so it is attached to a window before it
        // opens.
        activity.setContentView(panel);
        List<String> sent = new ArrayList<>();
        ToolbarConfig config = new ToolbarConfig();
        config.setOnSendClick(() -> {
            sent.add(panel.getRichText().getDescription());
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        panel.setToolbar(config);
        List<RichInputState> states = new ArrayList<>();
        panel.setOnRichInputStateChangedListener(new OnRichInputStateChangedListener() {
            @Override
            public void onRichInputStateChanged(RichInputState oldState, RichInputState newState) {
                states.add(newState);
            }
        });

        panel.onRichInputClick(RichInputViewType.DefaultText, null);
        assertEquals(RichInputState.ActiveNormal, panel.getState());
        assertEquals(View.VISIBLE, panel.findViewById(IdRes2.rich_input_edit_view).getVisibility());
        View send = panel.getToolbar().getChildAt(0);
        assertFalse("nothing written, nothing to send", send.isEnabled());

        RichTextModel model = new RichTextModel();
        TextItem item = TextItem.buildTextItemNoStyle("Lunch at noon");
        item.setTextStyleBold(true);
        model.addItem(item);
        // Loads the model as JSON from toString; bold text still counts as text, which enables
        // send, and the description drops the style, giving the bare words.
        panel.setRichText(model.toString());
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("Lunch at noon", sent.get(0));

        panel.closeInputPanel();
        assertEquals(RichInputState.Inactive, panel.getState());
        assertEquals(View.GONE, panel.findViewById(IdRes2.rich_input_edit_view).getVisibility());
        // Exactly two changes reached the listener, so opening and closing each fired it once.
        assertEquals(List.of(RichInputState.ActiveNormal, RichInputState.Inactive), states);

        // Hide is set directly; openInputPanel then leaves it unchanged.
        panel.setState(RichInputState.Hide);
        panel.openInputPanel();
        assertEquals("a hidden panel stays hidden", RichInputState.Hide, panel.getState());
    }

    /** Asking for the voice-to-text view opens the input on its toolbar button. */
    @Test
    public void voiceToTextOpensOnItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichInputPanel panel = new RichInputPanel(activity);
        activity.setContentView(panel);
        panel.setToolbar(new ToolbarConfig());
        // Turns on the voice-to-text view type together with its toolbar button before asking for
        // the view.
        panel.setViewTypeVisibleWithButton(RichInputViewType.VoiceToText, true);

        panel.showVoiceToTextView();
        assertEquals(RichInputState.ActiveNormal, panel.getState());
        assertTrue(panel.getToolbar().isButtonSelected(RichEditButtonTypeEnum.VOICE_TO_TEXT));
    }
}
