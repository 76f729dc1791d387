/*
 * Renders the header above a topic's post feed: a cover image or placeholder, the title, an
 * optional description, visit and post counts, a column of interactive cards, a tab strip and a
 * row of toolbar buttons. bindTopic fills all of this from one PostTopicObject. It calls
 * renderDetailCards, which stores the card count in pendingCount, and each card's completion
 * callback counts down until headerInitCallback is told the header is ready. Toolbar buttons and
 * pageIds are rebuilt together on every bind, and channelObserver, once registered through
 * setMiniAppChannelDataSource, subscribes to those page ids and forwards matching events to the
 * buttons. Call setKey before bindTopic, because cards read keyString when they are built.
 */
package com.alibaba.android.dingtalk.circle.profession.topic;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.circle.export.TopicToolbarButton;
import com.alibaba.android.dingtalk.circle.profession.channel.IMiniAppChannelObserver;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FVCommonButtonObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.InteractiveCardContentDetailObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.PostTopicObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicStyleObject;
import com.alibaba.android.dingtalk.circle.profession.interactive.PCInteractiveCardView;
import com.alibaba.android.dingtalk.circle.profession.widget.ProfessionCircleImageView;
import com.alibaba.fastjson.JSONObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CardKeyUtils;
import unnamed.CircleFeatureSwitch;
import unnamed.ColorResources;
import unnamed.CountFormatter;
import unnamed.DisplayUtils2;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.CollectionUtils;
import unnamed.MiniAppChannelDataSource;
import unnamed.StringResources;

/**
 * 话题Feed列表头部
 */
public class TopicFeedHeader extends LinearLayout {
	/**
	 * Methods that start with an AndroidInstantRuntime.support check pass their arguments to
	 * $ipChange and skip their own body when that check passes.
	 */
	private static transient /* synthetic */ IpChange $ipChange;
    public ImageView defaultBgView;                          // 没有图片时展示的默认视图
    public View imageGroup;                                  // 图片组头部
    public ProfessionCircleImageView headerImage;                 // 话题图片
    public TextView titleView;                                     // 话题标题
    public TextView summaryView;                                   // 话题摘要，即话题描述
    public TextView statisticsView;                                // 话题统计信息
    public LinearLayout cardsContainer;                            // 装载所有卡片的容器
    public PostTopicObject topicObject;                                  // 数据内容
    /**
     * Cards built by the last renderDetailCards, in list order; onConfigurationChanged walks this
     * list to resize them.
     */
    public List<PCInteractiveCardView> cards = new ArrayList<PCInteractiveCardView>();
    /**
     * When the cards are re-rendered, the previous cards are appended here instead of being
     * discarded.
     */
    public Queue<PCInteractiveCardView> pendingCards = new LinkedList<PCInteractiveCardView>();
    /**
     * Set to the full number of entries in topicDetailCardList, null entries included, and lowered
     * by one for each entry, either at once for a skipped entry or when a card reports completion.
     */
    public AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Runs parallel to toolbarButtons: one page id per created button, in the same order, rebuilt
     * on every bind.
     */
    public List<String> pageIds = new ArrayList<>();
    public List<TopicToolbarButton> toolbarButtons = new ArrayList<>();
    /**
     * One instance is shared by every card, so the countdown covers the whole batch from one
     * render.
     */
    public PCInteractiveCardView.ICardInitCallback cardInitCallback
        = new PCInteractiveCardView.ICardInitCallback() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void onInitCompleted() {
			if (AndroidInstantRuntime.support($ipChange, "-1140267496")) {
				$ipChange.ipc$dispatch("-1140267496", new Object[]{this});
				return;
			}
            // Example with three entries, one of them null: the count starts at 3, the null entry
            // takes it to 2, and the two real cards take it to 1 and then 0, which fires
            // headerInitCallback.
            if (pendingCount.decrementAndGet() <= 0) {
                // 所有话题卡片均显示完毕
                if (headerInitCallback != null) {
                    headerInitCallback.onTopicHeaderInitCompleted();
                }
            }
        }
    };
    public IMiniAppChannelObserver channelObserver = new IMiniAppChannelObserver() {
        private static transient /* synthetic */ IpChange $ipChange;

        @Override
        public void handleEvent(String eventName, JSONObject eventParams) {
			if (AndroidInstantRuntime.support($ipChange, "1480184707")) {
				$ipChange.ipc$dispatch("1480184707", new Object[]{this, eventName, eventParams});
				return;
			}
            // Every button whose channel event equals the incoming name gets the event, so two
            // buttons with the same event both receive it.
            List<TopicToolbarButton> buttons = toolbarButtons;
            for (TopicToolbarButton button : buttons) {
                if (button == null) {
                    continue;
                }

                // TextUtils.equals is null-safe, so a null event name matches a button whose
                // channel event is also null.
                if (TextUtils.equals(eventName, button.getChannelEvent())) {
                    button.handleChannelEvent(eventName, eventParams);
                }
            }
        }

        /**
         * @return 关注的事件ID
         */
        @Override
        public List<String> getObservedEvents() {
			if (AndroidInstantRuntime.support($ipChange, "-241065911")) {
				return (List<String>) $ipChange.ipc$dispatch("-241065911", new Object[]{this});
			}
            // Returns the field itself rather than a copy, so the observed ids follow whatever the
            // latest bindTopic stored.
            return pageIds;
        }
    };


    public interface ITopicHeaderInitCallback {
        /**
         * 话题Header中的所有子视图已经初始化完毕
         */
        void onTopicHeaderInitCompleted();
    }

    public ITopicHeaderInitCallback headerInitCallback;      // 话题头部初始化回调

    /** 聚焦key */
    public int key;
    /** 聚焦key的string形式 */
    public String keyString;

    public TopicTabsView topicTabsView;               // Tab切换按钮
    public TopicTabsView.OnTabChangeListener tabChangeListener;  // Tab监听器
    public LinearLayout toolbar;
    public View tabToolbarContainer;

    public TopicFeedHeader(Context context) {
        this(context, null);
    }

    public TopicFeedHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The field initializers have already run after super(), so the lists exist when the layout is
     * inflated into this view and initViews looks up its children.
     */
    public TopicFeedHeader(Context context, @Nullable AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutResources.item_profession_circle_topic_feed_head_v2, this);
        initViews();
    }


    /**
     * When called from the constructor, tabChangeListener is still null here;
     * setOnTabChangeListener passes the real listener to the tab view later.
     */
    public final void initViews() {
		if (AndroidInstantRuntime.support($ipChange, "1169317870")) {
			$ipChange.ipc$dispatch("1169317870", new Object[]{this});
			return;
		}
        defaultBgView = (ImageView) findViewById(IdResources.circle_topic_header_default_bg);

        imageGroup = findViewById(IdResources.ipctfh_header_image_group);
        headerImage = (ProfessionCircleImageView) findViewById(IdResources.ipctfh_header_image);
        // Rounds the cover image corners to 8dp, converted to pixels for the current screen
        // density.
        headerImage.setRoundedCornerRadius(DisplayUtils2.dp2px(getContext(), 8.0f));
        titleView = (TextView) findViewById(IdResources.ipctfh_header_title);
        summaryView = (TextView) findViewById(IdResources.ipctfh_header_summary);
        statisticsView = (TextView) findViewById(IdResources.ipctfh_header_statistics);
        cardsContainer = (LinearLayout) findViewById(IdResources.ipctfh_header_cards);
        topicTabsView = (TopicTabsView) findViewById(IdResources.circle_topic_tab);
        topicTabsView.setOnTabChangeListener(tabChangeListener);
        toolbar = (LinearLayout) findViewById(IdResources.circle_topic_toolbar);
        tabToolbarContainer = findViewById(IdResources.circle_topic_tab_toolbar_container);
    }


    /**
     * 调整标题头部图片外层布局的上边距
     */
    public void adjustHeaderTopMargin(int offsetTop) {
		if (AndroidInstantRuntime.support($ipChange, "-1236499290")) {
			$ipChange.ipc$dispatch("-1236499290", new Object[]{this, offsetTop});
			return;
		}
        // The cast requires imageGroup's layout params to be LinearLayout.LayoutParams. The offset
        // is added to the current margin, so two calls with 24 shift the group by 48.
        if (imageGroup != null) {
            LayoutParams lp = (LayoutParams) imageGroup.getLayoutParams();
            lp.topMargin += offsetTop;
            imageGroup.setLayoutParams(lp);
        }
    }

    /** Moves the header below the status bar the page lies under. */
    public void adjustStatusBarHeight(int statusBarHeight) {
        adjustHeaderTopMargin(statusBarHeight);
    }

    /** Once the title bar covers the header, the tab bar loses its rounded background. */
    public void setTitleBarOverlapped(boolean overlapped) {
        setTabToolbarBackground(overlapped);
    }

    /**
     * true switches to the flat ui_common_fg_z1_color background; false restores the rounded tab
     * shape drawable.
     */
    public void setTabToolbarBackground(boolean isTransparent) {
		if (AndroidInstantRuntime.support($ipChange, "-2058127769")) {
			$ipChange.ipc$dispatch("-2058127769", new Object[]{this, isTransparent});
			return;
		}
        if (tabToolbarContainer != null) {
            tabToolbarContainer.setBackgroundResource(isTransparent ?
                    ColorResources.ui_common_fg_z1_color :
                    DrawableResources.shape_circle_topic_tab_bg);
        }
    }

    /**
     * 选中指定下标的tab
     */
    public void selectTab(int index) {
		if (AndroidInstantRuntime.support($ipChange, "-541888115")) {
			$ipChange.ipc$dispatch("-541888115", new Object[]{this, index});
			return;
		}
        // setCurrentIndex ignores an index outside the tab range, and neither call notifies
        // tabChangeListener, so a programmatic selection does not echo back as a tab change.
        if (topicTabsView.getCurrentIndex() != index) {
            topicTabsView.setCurrentIndex(index);
        }
    }

    /**
     * 填充各种数据渲染到视图
     */
    public void bindTopic(PostTopicObject topic, boolean isNeedResetTabs) {
		if (AndroidInstantRuntime.support($ipChange, "-1051272606")) {
			$ipChange.ipc$dispatch("-1051272606", new Object[]{this, topic, isNeedResetTabs});
			return;
		}
        // A null topic leaves whatever the previous bind rendered.
        if (topic == null) {
            return;
        }
        topicObject = topic;

        // With a media id, the image is cropped to fill and the placeholder is hidden. Without
        // one, the image is cleared and the default icon is shown centered, with the default
        // background visible behind it.
        if (!TextUtils.isEmpty(topicObject.albumMediaId)) {
            headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            headerImage.loadMediaId(topicObject.albumMediaId);
            headerImage.setBackground(null);
            defaultBgView.setVisibility(GONE);
        } else {
            headerImage.setScaleType(ImageView.ScaleType.CENTER);
            headerImage.setImageDrawable(null);
            headerImage.setBackgroundResource(DrawableResources.icon_circle_topic_header_default);
            defaultBgView.setVisibility(VISIBLE);
        }

        titleView.setText(topicObject.name);
        if (TextUtils.isEmpty(topicObject.desc)) {
            summaryView.setVisibility(GONE);
        } else {
            summaryView.setVisibility(VISIBLE);
            summaryView.setText(topicObject.desc);
        }
        // Both counts go through CountFormatter before being inserted into the localized
        // visitor-and-posts string.
        statisticsView.setText(getContext().getString(StringResources.dt_circle_topic_visitor_and_posts_new,
                CountFormatter.format(topicObject.visitCount),
                CountFormatter.format(topicObject.postCount)));

        // Cards are rebuilt on every bind, even when the tabs are left untouched.
        renderDetailCards();

        if (isNeedResetTabs) {
            // setTabs returns early on an empty or null list, so the previous tabs stay in place
            // in that case.
            topicTabsView.setTabs(topicObject.topicPostTabList);
        }

        TopicStyleObject styleObject = topicObject.topicStyleObject;
        if (styleObject != null) {
            // Color.parseColor throws on a string it cannot parse, including null. The catch keeps
            // the previous background color and lets the rest of the bind run.
            try {
                int color = Color.parseColor(styleObject.backgroundColor);
                setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int margin = DisplayUtils2.dp2px(getContext(), 20.0f);
        // Buttons from the previous bind are removed from the toolbar before the list is cleared,
        // so buttons do not accumulate across binds.
        for (TopicToolbarButton oldButton : toolbarButtons) {
            toolbar.removeView(oldButton);
        }
        toolbarButtons.clear();
        pageIds.clear();
        // Buttons are built only when the feature switch is on and the style object has a
        // non-empty right-button list. Otherwise the toolbar is left empty.
        if (CircleFeatureSwitch.isTopicToolbarEnabled() && topicObject.topicStyleObject != null && !CollectionUtils.isEmpty(topicObject.topicStyleObject.tabBarRightBtnList)) {
            for (FVCommonButtonObject button: topicObject.topicStyleObject.tabBarRightBtnList) {
                if (button == null) {
                    continue;
                }

                TopicToolbarButton toolbarButton = new TopicToolbarButton(getContext());
                toolbarButton.bindButton(button, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only buttons after the first get the 20dp left gap. Three buttons get margins of
                // 0, 20dp and 20dp.
                if (toolbarButtons.size() != 0) {
                    lp.leftMargin = margin;
                }
                toolbarButton.setLayoutParams(lp);
                toolbarButton.setGravity(Gravity.CENTER_VERTICAL);
                toolbar.addView(toolbarButton);
                toolbarButtons.add(toolbarButton);
                // A null button entry is skipped before this point, so pageIds stays index-aligned
                // with toolbarButtons.
                pageIds.add(button.pageId);
            }
        }
    }


    /**
     * 构造各个话题卡片展示，设置信息并注册监听
     */
    public final void renderDetailCards() {
		if (AndroidInstantRuntime.support($ipChange, "-216876013")) {
			$ipChange.ipc$dispatch("-216876013", new Object[]{this});
			return;
		}
        if (topicObject == null) {
            return;
        }

        // Old cards are moved aside and their views removed before new ones are built, so a rebind
        // does not stack cards.
        if (!CollectionUtils.isEmpty(cards)) {
            pendingCards.addAll(cards);
        }
        cards.clear();
        cardsContainer.removeAllViews();
        // The container starts hidden and becomes visible only when at least one entry has
        // pcCardInfo.
        cardsContainer.setVisibility(GONE);

        // With an empty or missing card list the method returns before setting pendingCount, so
        // this render reports no completion.
        if (CollectionUtils.isEmpty(topicObject.topicDetailCardList)) {
            return;
        }
        int interval = DisplayUtils2.dp2px(getContext(), 6.0f);
        int cardWidth = getInteractiveCardMaxWidth();
        pendingCount.set(topicObject.topicDetailCardList.size());
        for (int i = 0; i < topicObject.topicDetailCardList.size(); i++) {
            InteractiveCardContentDetailObject item = topicObject.topicDetailCardList.get(i);
            // An unusable entry counts as finished right away, keeping the countdown in step with
            // the list size.
            if (item == null || item.pcCardInfo == null) {
                cardInitCallback.onInitCompleted();
                continue;
            }
            if (cardsContainer.getVisibility() != VISIBLE) {
                cardsContainer.setVisibility(VISIBLE);
            }

            // Each card gets its own full-width FrameLayout host inside the vertical card
            // container.
            FrameLayout cardContainer = new FrameLayout(getContext());
            cardContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            cardsContainer.addView(cardContainer);

            PCInteractiveCardView card = new PCInteractiveCardView(DisplayUtils2.getActivityContext(getContext()), cardContainer, keyString);
            card.setInitCallback(cardInitCallback);
            // The first card has no leading gap and the last has no trailing gap. Three cards get
            // (0, 6dp), (6dp, 6dp) and (6dp, 0); a single card gets (0, 0).
            int startSpace = i == 0 ? 0 : interval;
            int endSpace = i == topicObject.topicDetailCardList.size() - 1 ? 0 : interval;
            card.setSpacing(startSpace, endSpace);
            card.setMaxCardWidth(cardWidth);
            cards.add(card);
            // The card is registered in cards and given its callback before binding, so a
            // completion reported during bindCard is still counted.
            card.bindCard(null, item.pcCardInfo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
		if (AndroidInstantRuntime.support($ipChange, "440728394")) {
			$ipChange.ipc$dispatch("440728394", new Object[]{this, newConfig});
			return;
		}
        // The width is recomputed from the current screen width, so cards follow rotation without
        // being rebuilt.
        int maxWidth = getInteractiveCardMaxWidth();
        for (final PCInteractiveCardView card : cards) {
            if (card != null) {
                card.updateMaxCardWidth(maxWidth);
            }
        }
    }

    /**
     * 设置聚焦key，并生成其string形式
     */
    public void setKey(int key) {
		if (AndroidInstantRuntime.support($ipChange, "1306067997")) {
			$ipChange.ipc$dispatch("1306067997", new Object[]{this, key});
			return;
		}
        this.key = key;
        // keyString is only read when cards are created, so cards that already exist keep the key
        // they were built with.
        this.keyString = CardKeyUtils.toKeyString(key);
    }

    private int getInteractiveCardMaxWidth() {
		if (AndroidInstantRuntime.support($ipChange, "1800227288")) {
			return ((Integer) $ipChange.ipc$dispatch("1800227288", new Object[]{this})).intValue();
		}
        // Takes the screen width, passes it through DisplayUtils2.px2dp and subtracts 32. If that
        // conversion gives 360, cards are capped at 328.
        return DisplayUtils2.px2dp(getContext(), DisplayUtils2.getScreenWidth(getContext())) - 32;
    }

    public void setOnTabChangeListener(TopicTabsView.OnTabChangeListener tabChangeListener) {
		if (AndroidInstantRuntime.support($ipChange, "1182053738")) {
			$ipChange.ipc$dispatch("1182053738", new Object[]{this, tabChangeListener});
			return;
		}
        // The listener is stored as well as forwarded, so a value set before the tab view exists
        // is not lost.
        this.tabChangeListener = tabChangeListener;
        if (topicTabsView != null) {
            topicTabsView.setOnTabChangeListener(tabChangeListener);
        }
    }

    public TopicTabsView getTopicTabsView() {
		if (AndroidInstantRuntime.support($ipChange, "1117484388")) {
			return (TopicTabsView) $ipChange.ipc$dispatch("1117484388", new Object[]{this});
		}
        return topicTabsView;
    }

    public void setMiniAppChannelDataSource(MiniAppChannelDataSource dataSource) {
		if (AndroidInstantRuntime.support($ipChange, "-1461432104")) {
			$ipChange.ipc$dispatch("-1461432104", new Object[]{this, dataSource});
			return;
		}
        // A null source is ignored. A non-null source receives channelObserver, whose observed
        // events are the current pageIds.
        if (dataSource != null) {
            dataSource.addObserver(channelObserver);
        }
    }

    public void setTopicHeaderInitCallback(ITopicHeaderInitCallback callback) {
		if (AndroidInstantRuntime.support($ipChange, "1024536035")) {
			$ipChange.ipc$dispatch("1024536035", new Object[]{this, callback});
			return;
		}
        this.headerInitCallback = callback;
    }
}
