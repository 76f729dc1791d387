package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum;

import unnamed.IdRes;

/** J-C-32, the rich edit setting chip: shows its text; a tap on it or on its close mark is reported. */
@RunWith(RobolectricTestRunner.class)
public class RichEditSettingViewTest {

    @Test
    public void chipReportsTapsAndClose() {
        RichEditSettingView chip = new RichEditSettingView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        chip.setup(RichEditButtonTypeEnum.values()[0], new OnRichEditSettingClickListener() {
            @Override
            public void onClick() {
                calls.add("click");
            }

            @Override
            public void onClose() {
                calls.add("close");
            }
        });

        chip.setText("Heading 1");
        chip.performClick();
        chip.findViewById(IdRes.close).performClick();

        assertEquals("Heading 1", ((TextView) chip.findViewById(IdRes.text)).getText().toString());
        assertEquals(2, calls.size());
        assertEquals("click", calls.get(0));
        assertEquals("close", calls.get(1));
    }
}
