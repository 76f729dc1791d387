package com.alibaba.android.dingtalk.live.anchor.component;

import com.alibaba.android.avbase.idl.model.LotteryModel;

/** An anchor session's lottery: the lottery running in the live room, as the server last told it. */
public class LotteryComponent {
    private final LotteryPresenter lotteryPresenter = new LotteryPresenter();

    public LotteryPresenter getLotteryPresenter() {
        return lotteryPresenter;
    }

    public static class LotteryPresenter {
        private LotteryModel lotteryModel;

        public void updateLotteryModel(LotteryModel model) {
            this.lotteryModel = model;
        }

    }
}
