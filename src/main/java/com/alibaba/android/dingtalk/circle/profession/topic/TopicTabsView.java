/*
 * Shows a horizontal row of topic tabs built from TopicTabObject entries and tracks which one is
 * selected. setTabs rebuilds one TabHolder per non-null entry, and each holder decides whether it
 * is highlighted by comparing its index with currentIndex when it is created. A click only reports
 * the tab's index to tabChangeListener; currentIndex and the highlight change only through
 * setCurrentIndex.
 */
package com.alibaba.android.dingtalk.circle.profession.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.CollectionUtils;

public class TopicTabsView extends LinearLayout {



    public interface OnTabChangeListener {
        void onTabChange(int index);
    }

    private static transient /* synthetic */ IpChange $ipChange;
    /**
     * currentIndex is not reset by setTabs. If it is 3 and only two new tabs arrive, no tab is
     * highlighted and getCurrentTopicTab returns null.
     */
    public int currentIndex = 0;  // 默认选中第0个
    /**
     * tabs and tabHolders have the same length and the same order, and null entries from the input
     * appear in neither.
     */
    public List<TopicTabObject> tabs = new ArrayList<>();
    public List<TabHolder> tabHolders = new ArrayList<>();
    public OnTabChangeListener tabChangeListener;


    public TopicTabsView(Context context) {
        super(context);
    }

    public TopicTabsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicTabsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The view is inflated without attaching it; setTabs adds it to this layout after storing the
     * holder.
     */
    public final TabHolder createTabHolder(int index, @NonNull TopicTabObject tabObject) {
		if (AndroidInstantRuntime.support($ipChange, "188320924")) {
			return (TabHolder) $ipChange.ipc$dispatch("188320924", new Object[]{this, Integer.valueOf(index), tabObject});
		}
        View tabView = LayoutInflater.from(getContext()).inflate(LayoutResources.view_topic_tab, this, false);
        return new TabHolder(tabView, tabObject, index);
    }

    public TopicTabObject getCurrentTopicTab() {
		if (AndroidInstantRuntime.support($ipChange, "1462964964")) {
			return (TopicTabObject) $ipChange.ipc$dispatch("1462964964", new Object[]{this});
		}
        // Returns null for an out-of-range index, for example before any tabs are set.
        if (currentIndex < 0 || currentIndex >= tabs.size()) {
            return null;
        }
        return tabs.get(currentIndex);
    }

    public int getCurrentIndex() {
		if (AndroidInstantRuntime.support($ipChange, "-85406077")) {
			return ((Integer) $ipChange.ipc$dispatch("-85406077", new Object[]{this})).intValue();
		}
        return currentIndex;
    }

    public int getTabSize() {
		if (AndroidInstantRuntime.support($ipChange, "-1365480098")) {
			return ((Integer) $ipChange.ipc$dispatch("-1365480098", new Object[]{this})).intValue();
		}
        return tabs.size();
    }

    public void setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
		if (AndroidInstantRuntime.support($ipChange, "-5568654")) {
			$ipChange.ipc$dispatch("-5568654", new Object[]{this, tabChangeListener});
			return;
		}
        this.tabChangeListener = tabChangeListener;
    }

    public void setCurrentIndex(int index) {
		if (AndroidInstantRuntime.support($ipChange, "103680895")) {
			$ipChange.ipc$dispatch("103680895", new Object[]{this, Integer.valueOf(index)});
			return;
		}
        // The bounds check uses tabHolders, so an index beyond the built tabs changes nothing,
        // neither currentIndex nor any highlight.
        if (index >= 0 && index < tabHolders.size()) {
            currentIndex = index;
            for (int i = 0; i < tabHolders.size(); i++) {
                TabHolder holder = tabHolders.get(i);
                holder.tabView.setSelected(i == index);
                holder.indicatorView.setVisibility(i == index ? VISIBLE : GONE);
            }
        }
    }

    /**
     * TabHolder is an inner class, so it reads the outer currentIndex and tabChangeListener
     * directly.
     */
    public class TabHolder {
        public View tabView;
        public TextView titleView;
        public View indicatorView;
        public TopicTabObject tabObject;
        public int index;

        public TabHolder(@NonNull View tabView, @NonNull TopicTabObject tabObject, int index) {
            this.tabView = tabView;
            this.titleView = (TextView) tabView.findViewById(IdResources.circle_topic_tab_text);
            this.indicatorView = tabView.findViewById(IdResources.circle_topic_tab_indicator);
            this.tabObject = tabObject;
            this.index = index;
            titleView.setText(tabObject.topicTabName);
            // The selected state and indicator are set here from currentIndex, so a rebuilt row
            // keeps the previous selection when that index still exists.
            tabView.setSelected(currentIndex == index);
            indicatorView.setVisibility(currentIndex == index ? VISIBLE : GONE);

            tabView.setOnClickListener(new OnClickListener() {
                private static transient /* synthetic */ IpChange $ipChange;

                @Override
                public void onClick(View v) {
					if (AndroidInstantRuntime.support($ipChange, "-1377711091")) {
						$ipChange.ipc$dispatch("-1377711091", new Object[]{this, v});
						return;
					}
                    // The listener is read at click time, so a listener set after the tabs were
                    // built still receives clicks.
                    if (tabChangeListener != null) {
                        tabChangeListener.onTabChange(index);
                    }
                }
            });
        }
    }

    public void setTabs(List<TopicTabObject> newTabs) {
		if (AndroidInstantRuntime.support($ipChange, "-755405776")) {
			$ipChange.ipc$dispatch("-755405776", new Object[]{this, newTabs});
			return;
		}
        if (CollectionUtils.isEmpty(newTabs)) {
            // 为空不处理
            return;
        }
        tabs.clear();
        tabHolders.clear();
        removeAllViews();
        if (CollectionUtils.isEmpty(newTabs)) {
            // 为空或0，隐藏Tabs
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (int i = 0; i < newTabs.size(); i++) {
            TopicTabObject tabObject = newTabs.get(i);
            // Null entries are skipped, and each holder takes its position in tabs.
            if (tabObject == null) {
                continue;
            }
            tabs.add(tabObject);
            // The holder index is the tab's position in tabs, not in newTabs. For input [A, null,
            // B], B gets index 1, and that index is what its click reports.
            TabHolder tabHolder = createTabHolder(tabs.size() - 1, tabObject);
            tabHolders.add(tabHolder);
            addView(tabHolder.tabView);
        }

    }
}
