package com.alibaba.android.rimet.tab.personnal.observer;

import androidx.annotation.UiThread;

/**
 * 观察者，观察个人模式变化
 */
public interface PersonalObserver {
    /**
     * 用户从常态切换至个人模式
     */
    @UiThread
    void onChangeToPersonalMode();


    /**
     * 用户从个人模式切换至常态
     */
    @UiThread
    void onChangeToCommonMode();

}
