/*
 * Contract the page fragment drives: enterPage and leavePage bracket its view, requestData loads
 * content, and the getters feed event dispatch.
 */
package com.alibaba.android.dingtalk.wave.card.page;

import com.dingtalk.nest.wave_card.WaveDurboParam;

import unnamed.DurboDataSource;

public interface IDurboPagePresenter {
    public void requestData();
    public WaveDurboParam getDurboParam();
    public DurboDataSource getDurboDataSource();
    public void enterPage();
    public void leavePage();
}
