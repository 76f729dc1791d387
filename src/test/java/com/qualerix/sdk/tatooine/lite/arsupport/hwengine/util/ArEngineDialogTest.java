/*
 * Shows ArEngineDialog in a bare FragmentActivity and records each Boolean its click listener
 * receives: confirm then cancel give two answers, the first true. With the listener cleared,
 * cancel dismisses the dialog instead.
 */
package com.qualerix.sdk.tatooine.lite.arsupport.hwengine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

/** The AR engine install prompt: its buttons answer the caller, or close it when none listens. */
@RunWith(RobolectricTestRunner.class)
public class ArEngineDialogTest {

    @Test
    public void buttonsAnswerTheListenerOrCloseTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<Boolean> answers = new ArrayList<>();
        ArEngineDialog dialog = new ArEngineDialog();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        dialog.setClickListener(confirm -> {
            answers.add(confirm);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "ar");
        // Draining the looper commits the show, so requireView has a view.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        dialog.requireView().findViewById(R.id.btn_cancel).performClick();
        assertEquals(2, answers.size());
        assertTrue(answers.get(0));

        dialog.setClickListener(null);
        dialog.requireView().findViewById(R.id.btn_cancel).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Either state counts as closed, since removal may still be under way when this is
        // checked.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
