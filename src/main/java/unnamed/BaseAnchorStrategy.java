package unnamed;

import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.anchor.IAnchorStrategy;

/** What every anchor strategy does first: its start is logged by the strategy's kind. */
public abstract class BaseAnchorStrategy implements IAnchorStrategy {

    @Override
    public void init() {
        LiveLog.log("[anchor] init strategy ", getClass().getSimpleName());
    }
}
