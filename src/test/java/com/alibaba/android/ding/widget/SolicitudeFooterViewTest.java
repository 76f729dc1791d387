package com.alibaba.android.ding.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.ding.base.interfaces.DingInterface;
import com.alibaba.android.ding.base.objects.ISolicitudeFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class SolicitudeFooterViewTest {

    /**
     * The schedule list asks the ding module for its footer, adds it under the list and refreshes
     * it when the list changes: the footer then shows the caring line.
     */
    @Test
    public void scheduleListFooterShowsTheCaringLineOnRefresh() {
        Context context = RuntimeEnvironment.getApplication();
        ISolicitudeFooterView footer = DingInterface.getInstance().createSolicitudeFooterView(context);
        assertTrue(footer instanceof SolicitudeFooterView);

        ListView listView = new ListView(context);
        listView.addFooterView(footer);
        assertEquals(1, listView.getFooterViewsCount());

        TextView text = footer.findViewById(R.id.tv_footer);
        assertEquals("", text.getText().toString());
        footer.refresh();
        assertEquals(context.getString(R.string.ding_solicitude_footer_text), text.getText().toString());
    }
}
