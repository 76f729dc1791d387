package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;

/** Keeps empty barrages out of a replay's comment list. */
public class BarrageMessageFilter {

    public boolean accept(BarrageMessage message) {
        return message != null && !TextUtils.isEmpty(message.liveContent == null ? null : message.liveContent.trim());
    }
}
