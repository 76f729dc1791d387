/*
 * Drives the rich edit toolbar's pickers in Robolectric by building each view with a callback that
 * records what it hands on, binding adapter rows by hand and clicking them. The row holders are
 * made with createViewHolder and never attached to the RecyclerView, so each test rebinds them
 * after a click to see the new selection state. The setting chip test checks that its body and its
 * close child reach different listener methods.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker.ColorPickerView;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker.FontFamilyView;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker.SmartAIView;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.setting.OnRichEditSettingClickListener;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.setting.RichEditSettingView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FontType;
import unnamed.IdRes;
import unnamed.SmartAIItem;
import unnamed.SmartAIPopup;

/** Colour picker, font family picker, smart AI picker and rich edit setting chip. */
@RunWith(RobolectricTestRunner.class)
public class RichEditToolbarPickersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures and lays out at a fixed 600 by 1200 so the RecyclerView inside has a size before
     * its adapter is read.
     */
    private static void layOut(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 1200);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tappingAFontRowPicksItAndMovesTheCheckMark() {
        List<FontType> picked = new ArrayList<>();
        FontFamilyView view = new FontFamilyView(context, null, 0, picked::add);
        layOut(view);
        RecyclerView list = view.findViewById(IdRes.font_family_recycler);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Four font rows; view type 0 serves both holders below.
        assertEquals(4, adapter.getItemCount());
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0);
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals(context.getString(unnamed.R.string.dt_rich_input_font_heading2),
                ((TextView) second.itemView.findViewById(IdRes.font_family_content)).getText().toString());
        // Nothing is chosen yet, so row 1 has no check mark.
        assertEquals(View.GONE, second.itemView.findViewById(IdRes.font_family_selected).getVisibility());

        second.itemView.performClick();
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        // Row 1 maps to FontType Type2, the only value passed to the callback.
        assertEquals("[Type2]", picked.toString());
        assertEquals(View.VISIBLE, second.itemView.findViewById(IdRes.font_family_selected).getVisibility());
        // Picking row 1 leaves row 0 unchecked.
        assertEquals(View.GONE, first.itemView.findViewById(IdRes.font_family_selected).getVisibility());

        // A null font family clears the check mark from row 1 on the next bind.
        view.setFontFamily(null);
        adapter.bindViewHolder(second, 1);
        assertEquals(View.GONE, second.itemView.findViewById(IdRes.font_family_selected).getVisibility());
    }

    @Test
    public void theSettingChipTellsATapFromAClose() {
        List<String> heard = new ArrayList<>();
        RichEditSettingView chip = new RichEditSettingView(context);
        chip.setup(RichEditButtonTypeEnum.FONT_COLOR, new OnRichEditSettingClickListener() {
            @Override public void onClick() { heard.add("click"); }
            @Override public void onClose() { heard.add("close"); }
        });
        chip.setText("Red");
        // A tap on the chip body goes to onClick and a tap on its close child to onClose, each
        // once, in that order.
        chip.performClick();
        chip.findViewById(IdRes.close).performClick();
        assertEquals("[click, close]", heard.toString());
        assertEquals("Red", ((TextView) chip.findViewById(IdRes.text)).getText().toString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aSwatchOrTheDefaultButtonPicksAColour() {
        List<Integer> picked = new ArrayList<>();
        ColorPickerView view = new ColorPickerView(context, null, 0, picked::add);
        layOut(view);
        RecyclerView.Adapter adapter = view.recyclerView.getAdapter();
        // Eight colour swatches.
        assertEquals(8, adapter.getItemCount());
        RecyclerView.ViewHolder third = adapter.createViewHolder(view.recyclerView, 0);
        adapter.bindViewHolder(third, 2);
        third.itemView.performClick();
        // Position 2 is the third swatch, so its colour comes from the resource numbered 3.
        int swatch = context.getColor(unnamed.ColorRes.dt_rich_input_color_picker_color_3);
        adapter.bindViewHolder(third, 2);
        assertEquals(swatch, (int) picked.get(0));
        // After the rebind the tapped swatch shows as selected.
        assertEquals(true, third.itemView.isSelected());

        view.findViewById(IdRes.color_picker_set_default).performClick();
        adapter.bindViewHolder(third, 2);
        // The default button reports the theme's default colour as a second pick and clears the
        // swatch selection.
        assertEquals(ThemeHelper.getDefaultColor(context), (int) picked.get(1));
        assertEquals(false, third.itemView.isSelected());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theSmartAiPopupOffersThePresetAndHandsOnATap() {
        List<SmartAIItem> picked = new ArrayList<>();
        SmartAIPopup popup = new SmartAIPopup(context, picked::add);
        // The popup's content view holds the SmartAIView as its first child.
        SmartAIView view = (SmartAIView) popup.mContentView.getChildAt(0);
        layOut(view);
        RecyclerView.Adapter adapter = view.getRecyclerView().getAdapter();
        // Only one row, the preset.
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(view.getRecyclerView(), 0);
        adapter.bindViewHolder(row, 0);
        String preset = context.getString(unnamed.R.string.dt_rich_input_smart_ai_preset);
        assertEquals(preset, ((TextView) row.itemView.findViewById(IdRes.smart_ai_content)).getText().toString());
        row.itemView.performClick();
        // The tap hands on a SmartAIItem whose label is the preset text shown in the row.
        assertEquals(preset, picked.get(0).label());
    }
}
