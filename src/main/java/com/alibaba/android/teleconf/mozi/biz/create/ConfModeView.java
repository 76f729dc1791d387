/*
 * A list-row view for one conference mode. Each constructor inflates the row layout into this
 * frame and caches the name, description and checkbox views. setModeEntry copies an entry's name
 * and description into those views, and setSelected swaps the checkbox glyph. initViews runs in
 * every constructor before any other method, because the other methods dereference the cached
 * views.
 */
package com.alibaba.android.teleconf.mozi.biz.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import unnamed.ConfModeEntry;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.Strings;

public class ConfModeView extends FrameLayout {

  public TextView modeName;
  public TextView modeDesc;
  public IconFontTextView modeCheckbox;
  public ConfModeEntry modeEntry;

  public ConfModeView(@NonNull Context context) {
    super(context);
    initViews();
  }

  public ConfModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ConfModeView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * Inflates with this frame as the root, so the layout's views become its children and
   * findViewById can find them.
   */
  public final void initViews() {
    LayoutInflater.from(getContext()).inflate(Layouts.layout_conf_mode_item, this);
    modeName = findViewById(Ids.mode_name);
    modeDesc = findViewById(Ids.mode_desc);
    modeCheckbox = findViewById(Ids.mode_checkbox);
  }

  /**
   * A null entry is stored but leaves the texts already shown unchanged.
   */
  public void setModeEntry(ConfModeEntry modeEntry) {
    this.modeEntry = modeEntry;
    if (this.modeEntry != null) {
      modeName.setText(this.modeEntry.getName());
      modeDesc.setText(this.modeEntry.getDescription());
    }
  }

  public ConfModeEntry getModeEntry() {
    return modeEntry;
  }


  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // The checkbox is an icon-font text, so selection is shown by switching between the filled and
    // plain checkbox glyph strings.
    modeCheckbox.setText(selected ? Strings.icon_checkbox_fill : Strings.icon_checkbox);
  }
}
