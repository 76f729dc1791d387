/*
 * Checks that a mode row shows its entry's name and description, swaps its checkbox between the
 * filled and the empty icon strings as its selection changes, and keeps the old texts when given a
 * null entry while still reporting null.
 */
package com.alibaba.android.teleconf.mozi.biz.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfModeEntry;
import unnamed.Strings;

@RunWith(RobolectricTestRunner.class)
public class ConfModeViewTest {

    @Test
    public void rowShowsItsModeAndTicksWhenSelected() {
        ConfModeView view = new ConfModeView(RuntimeEnvironment.getApplication());
        ConfModeEntry entry = new ConfModeEntry("Webinar", "Only hosts speak");
        view.setModeEntry(entry);
        assertEquals("Webinar", view.modeName.getText().toString());
        assertEquals("Only hosts speak", view.modeDesc.getText().toString());
        // The checkbox is a text view whose text is an icon string, so it is compared with the
        // string resource rather than with a drawable.
        view.setSelected(true);
        assertEquals(RuntimeEnvironment.getApplication().getString(Strings.icon_checkbox_fill),
                view.modeCheckbox.getText().toString());
        view.setSelected(false);
        assertEquals(RuntimeEnvironment.getApplication().getString(Strings.icon_checkbox),
                view.modeCheckbox.getText().toString());
        // A null entry is kept, the texts stay.
        view.setModeEntry(null);
        assertEquals("Webinar", view.modeName.getText().toString());
        assertSame(null, view.getModeEntry());
    }
}
