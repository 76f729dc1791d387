/*
 * Builds the settings panel: an inflated layout whose grid shows five entries, three per row. The
 * first entry opens the home page, and the other four toggle flags in the manager's common config.
 * getView builds the grid lazily on its first call, and refreshEntryStates copies the config flags
 * into the four toggle entries. onEntryClick flips the clicked entry and writes the new value to
 * the config. For sound and vibration it gives immediate feedback, and for rank it also sends the
 * change over RPC. It then saves the config and redraws the grid.
 */
package com.alibaba.android.knockRelief.setting;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.knockRelief.KnockReliefFloatView;
import com.alibaba.android.knockRelief.KnockReliefInterface;
import com.alibaba.android.knockRelief.setting.adapter.SettingEntryAdapter;
import com.alibaba.android.knockRelief.setting.decoration.GridSpaceItemDecoration;
import com.alibaba.android.knockRelief.setting.model.KnockReliefCommonConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DrawableRes2;
import unnamed.IdRes4;
import unnamed.KnockReliefLog;
import unnamed.KnockReliefManager;
import unnamed.KnockReliefRpc;
import unnamed.LayoutRes2;
import unnamed.SettingEntryItem;
import unnamed.SoundPlayer;
import unnamed.StringRes3;

/**
 * 设置面板的View，用于展示设置面板
 */
public class KnockReliefSettingView {

    /**
     * 设置面板的View
     */
    public View rootView;
    /**
     * RecyclerView
     */
    public RecyclerView recyclerView;
    /**
     * RecyclerView的适配器
     */
    public SettingEntryAdapter adapter;
    /**
     * 入口项目列表数据
     */
    public final List<SettingEntryItem> entries = new ArrayList<>();
    /**
     * 震动器，用于控制手机震动
     */
    public final Vibrator vibrator;
    /**
     * 面板悬浮球
     */
    public final SettingEntryItem floatingBallEntry = new SettingEntryItem(SettingEntryType.FLOATING_BALL, StringRes3.dt_knock_relief_setting_floating_ball, DrawableRes2.knock_relief_floating_ball_enable, DrawableRes2.knock_relief_floating_ball_disable);
    /**
     * 面板音效
     */
    public final SettingEntryItem soundEffectsEntry = new SettingEntryItem(SettingEntryType.SOUND_EFFECTS, StringRes3.dt_knock_relief_setting_sound_effects, DrawableRes2.knock_relief_floating_sound_effects_enable, DrawableRes2.knock_relief_floating_sound_effects_disable);
    /**
     * 面板震动
     */
    public final SettingEntryItem vibrateEntry = new SettingEntryItem(SettingEntryType.VIBRATE, StringRes3.dt_knock_relief_setting_vibrate, DrawableRes2.knock_relief_vibrate_enable, DrawableRes2.knock_relief_vibrate_disable);
    /**
     * 面板开启排行榜
     */
    public final SettingEntryItem rankEntry = new SettingEntryItem(SettingEntryType.RANK, StringRes3.dt_knock_relief_setting_rank, DrawableRes2.knock_relief_rank_enable, DrawableRes2.knock_relief_rank_disable);
    /**
     * 上下文环境
     */
    @NonNull
    public final Context context;
    /**
     * 悬浮窗
     */
    @NonNull
    public final KnockReliefFloatView floatView;

    /**
     * Entries are added in a fixed order, which sets their order in the grid. The main-page entry
     * is not kept in a field, so refreshEntryStates never sets its state.
     */
    public KnockReliefSettingView(@NonNull Context context, @NonNull KnockReliefFloatView floatView) {
        this.context = context;
        this.floatView = floatView;
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.knock_relief_setting_layout, null);
        entries.add(new SettingEntryItem(SettingEntryType.ENTER_MAIN_PAGE, StringRes3.dt_knock_relief_setting_entrance, DrawableRes2.knock_relief_entrance_enable, DrawableRes2.knock_relief_entrance_disable));
        entries.add(floatingBallEntry);
        entries.add(soundEffectsEntry);
        entries.add(vibrateEntry);
        entries.add(rankEntry);
        // Used only in onEntryClick, to give a 100 ms buzz when vibration is switched on.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 面板入口项类型
     */
    public enum SettingEntryType {
        /**
         * 进入主页面
         */
        ENTER_MAIN_PAGE,
        /**
         * 面板悬浮球
         */
        FLOATING_BALL,
        /**
         * 面板音效
         */
        SOUND_EFFECTS,
        /**
         * 面板震动
         */
        VIBRATE,
        /**
         * 面板开启排行榜
         */
        RANK,
    }

    /**
     * A null recyclerView marks the panel as not yet built. Later calls return the same rootView
     * without adding the decoration again.
     */
    public View getView() {
        if (recyclerView == null) {
            /**如果为空，初始化View**/
            initViews();
        }
        return rootView;
    }

    /**
     * The adapter must exist before refreshEntryStates runs, because that method calls
     * adapter.notifyDataSetChanged. Calling refreshEntryStates before getView would fail on the
     * null adapter.
     */
    public void initViews() {
        recyclerView = rootView.findViewById(IdRes4.rv_settings);
        adapter = new SettingEntryAdapter(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEntryClick(v);
            }
        });
        /**设置RecyclerView的适配器**/
        recyclerView.setAdapter(adapter);
        /**设置RecyclerView的布局管理器，这里使用GridLayoutManager，每行3个**/
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        /**设置RecyclerView的分割线**/
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 6, 32));
        /**设置适配器的数据**/
        adapter.setEntries(entries);
        /**刷新入口项的状态**/
        refreshEntryStates();
    }

    /**
     * 点击入口项
     */
    public final void onEntryClick(View v) {
        /**获取点击的入口项**/
        if (!(v.getTag() instanceof SettingEntryItem)) {
            // Clicks on views that carry no SettingEntryItem tag are ignored.
            return;
        }
        SettingEntryItem entry = (SettingEntryItem) v.getTag();
        // The main-page entry only navigates. It returns before any config change, save or redraw.
        if (SettingEntryType.ENTER_MAIN_PAGE.equals(entry.getType())) {
            /**如果点击的是进入主页面的入口项，则跳转到主页面**/
            KnockReliefInterface.getInstance().navigateToHomePage();
            return;
        }
        /**获取当前的面板配置**/
        KnockReliefCommonConfig config = KnockReliefManager.getInstance().getCommonConfig();
        /**获取当前入口项的状态**/
        boolean isEnabled = entry.isEnabled();
        /**切换入口项的状态**/
        entry.setEnabled(!isEnabled);
        // isEnabled is the state before the click, so !isEnabled is the new state. For example,
        // sound off, then a click: isEnabled is false, so the sound plays once and true is stored.
        if (SettingEntryType.FLOATING_BALL.equals(entry.getType())) {
            /**如果点击的是面板悬浮球的入口项，则切换面板悬浮球的状态**/
            config.setEnableFloatingBall(!isEnabled);
        } else if (SettingEntryType.SOUND_EFFECTS.equals(entry.getType())) {
            /**如果点击的是面板音效的入口项，则切换面板音效的状态**/
            /**开启时播放一次音效**/
            if (!isEnabled) SoundPlayer.getInstance().play();
            config.setEnableSoundEffects(!isEnabled);
        } else if (SettingEntryType.VIBRATE.equals(entry.getType())) {
            /**如果点击的是面板振动的入口项，则切换面板振动的状态**/
            /**开启时震动一次**/
            if (!isEnabled) vibrator.vibrate(100L);
            // Feedback runs only when switching on, so turning vibration off gives no buzz.
            config.setEnableVibrate(!isEnabled);
        } else if (SettingEntryType.RANK.equals(entry.getType())) {
            /**如果点击的是排行榜的入口项，则切换排行榜的状态**/
            config.setEnableRank(!isEnabled);
            // Only enableRank is sent, as the string "true" or "false". The local config is
            // updated and saved whatever the RPC outcome, and failures are silently ignored.
            Map<String, String> configMap = new HashMap<>();
            configMap.put("enableRank", String.valueOf(!isEnabled));
            KnockReliefRpc.updateKnockConfig(KnockReliefLog.getCorpId(), configMap, new ApiEventListener<Boolean>() {

                @Override
                public void onDataReceived(Boolean o) {
                    KnockReliefLog.log("KnockReliefService.updateKnockConfig success");
                }

                @Override
                public void onException(String errorCode, String reason) {}

                @Override
                public void onProgress(Object o, int i) {}
            });
        }
        // Saving happens after every toggle branch. notifyDataSetChanged then re-binds the grid so
        // the enabled and disabled icons match.
        KnockReliefManager.getInstance().saveCommonConfig(config);
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新入口项的状态
     */
    public void refreshEntryStates() {
        // Each entry is set from the stored config rather than from its own previous value.
        KnockReliefCommonConfig config = KnockReliefManager.getInstance().getCommonConfig();
        floatingBallEntry.setEnabled(config.isEnableFloatingBall());
        soundEffectsEntry.setEnabled(config.isEnableSoundEffects());
        vibrateEntry.setEnabled(config.isEnableVibrate());
        rankEntry.setEnabled(config.isEnableRank());
        adapter.notifyDataSetChanged();
    }
}
