/*
 * Builds a plain form in code: an input prefilled from the caller's text extra, and a save button.
 * It returns the text as the activity result. A save click refuses blank input with a toast.
 * Otherwise it finishes with RESULT_OK and echoes the add flag, an id and the at-uid extra back to
 * the caller.
 */
package com.alibaba.android.user.personstatus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import java.util.UUID;

import unnamed.DisplayUtils2;
import unnamed.StringRes4;

/**
 * Writes or edits one auto-reply text of a working status and hands it back to the editor: the
 * same id for an edited text, a new one for an added text, with its @-mentions. An empty text is
 * not taken.
 */
public class WorkingStatusEditReplyContentActivity extends DingtalkBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringRes4.dt_conference_single_replay_define);
        final Intent in = getIntent();
        final EditText input = new EditText(this);
        input.setHint(StringRes4.dt_ownness_auto_reply_hint);
        input.setText(in.getCharSequenceExtra("intent_key_auto_reply_text"));
        Button save = new Button(this);
        save.setText(StringRes4.dt_ownness_reply_save);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(save);
        setContentView(layout);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trim is only for this check, so text made only of spaces is refused. The
                // returned text keeps its spaces: "  hi " comes back exactly as typed.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    DisplayUtils2.showToast(StringRes4.dt_ownness_auto_reply_hint);
                    return;
                }
                boolean add = in.getBooleanExtra("intent_key_working_status_add", false);
                // An added text gets a fresh random UUID. An edited one keeps the caller's id,
                // which is null when the caller sent none.
                String id = add ? UUID.randomUUID().toString() : in.getStringExtra("intent_key_auto_reply_id");
                // The at-uid extra is passed through unchanged from the incoming intent, since
                // this screen never edits it.
                Intent out = new Intent()
                        .putExtra("intent_key_working_status_add", add)
                        .putExtra("intent_key_auto_reply_id", id)
                        .putExtra("intent_key_auto_reply_text", input.getText().toString())
                        .putExtra("intent_key_auto_reply_at_uid", in.getSerializableExtra("intent_key_auto_reply_at_uid"));
                setResult(RESULT_OK, out);
                finish();
            }
        });
    }
}
