/*
 * Adds a bottom-tools widget to a live-room container and keeps it bound to the bottom-tools
 * extension data. onInit first reads the initial data from the live context's custom extension,
 * then creates, inserts and binds the widget. After that, toolbar-change events rebind it with new
 * data. The enable switch, read once in the constructor, decides whether an anchor position is
 * honoured and whether change events are handled.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;

public class LiveBottomToolsExtension extends LivePlugin {

  public final boolean showBottomTools;

  public final Context context;
  public final ViewGroup container;
  public final ViewGroup.LayoutParams layoutParams;

  public BottomToolsExtensionWidget bottomToolsWidget;
  public LiveRoomBottomToolsExtensionObject bottomToolsObject;
  public int anchorIndex = -1;

  public LiveBottomToolsExtension(@NonNull ViewGroup container, @NonNull ViewGroup.LayoutParams layoutParams) {
    this(container, -1, layoutParams);
  }

  /**
   * With the switch off, anchorIndex stays -1 whatever was passed, so the widget is appended at
   * the end of the container.
   */
  public LiveBottomToolsExtension(@NonNull ViewGroup container, int anchorIndex, @NonNull ViewGroup.LayoutParams layoutParams) {
    showBottomTools = LiveSwitches.isBottomToolsExtensionEnabled();

    this.context = container.getContext();
    this.container = container;
    this.layoutParams = layoutParams;
    if(showBottomTools) {
        this.anchorIndex = anchorIndex;
    }
  }

  @Override
  public void onEvent(Event event, Object extra) {
    super.onEvent(event, extra);
    if(!showBottomTools)
        return;
    if (event == Event.EXT_ANCHOR_BOTTOM_TOOLBAR_CHANGE && extra instanceof LiveRoomBottomToolsExtensionObject) {
      // Events that arrive before onInit has created the widget are dropped, and their data is not
      // kept for the later bind.
      if (bottomToolsWidget == null) {
        return;
      }

      bottomToolsObject = (LiveRoomBottomToolsExtensionObject) extra;
      bottomToolsWidget.bindData(LiveContextHelper.from(getLiveContext()), bottomToolsObject);
    }
  }

  @Override
  public void onInit() {
    // Order matters: addBottomToolsWidget binds bottomToolsObject, so the data must be loaded
    // first.
    loadExtensionObject();

    addBottomToolsWidget();
  }

  public final void loadExtensionObject() {
    LiveRoomCustomExtensionObject customExtension = getLiveContext().getCustomExtension();
    if (customExtension == null) {
      return;
    }
    bottomToolsObject = customExtension.bottomToolsExtension;
  }

  public final void addBottomToolsWidget() {
    bottomToolsWidget = new BottomToolsExtensionWidget(context);
    bottomToolsWidget.setEventPublisher(this);
    if(showBottomTools && anchorIndex >= 0) {
        container.addView(bottomToolsWidget, anchorIndex, layoutParams);
    } else {
        container.addView(bottomToolsWidget, layoutParams);
    }
    bottomToolsWidget.bindData(LiveContextHelper.from(getLiveContext()), bottomToolsObject);
  }

  
}
