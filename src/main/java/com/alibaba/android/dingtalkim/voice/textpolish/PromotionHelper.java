package com.alibaba.android.dingtalkim.voice.textpolish;

import android.content.Context;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

import unnamed.ImLogger;
import unnamed.PolishService;

/**
 * The voice panel's offers: the polishing trials the user has left (from the polish server) and
 * the promotion texts over the transcript and the polish button (im config "voice_transcribe_promotion"
 * and "voice_polish_promotion", keys no source names; none by default).
 */
public class PromotionHelper {
    private final Promotion transcribePromotion = new Promotion();
    private final Promotion polishPromotion = new Promotion();
    private long tryOutCount;

    public PromotionHelper(Context context, Conversation conversation) {
    }

    public long getTryOutCount() {
        return tryOutCount;
    }

    /** Asks the polish server for the trials left, then runs done. */
    public void loadTryOut(final Runnable done) {
        PolishService.getInstance().getTryOutCount(new ApiEventListener<Integer>() {
            @Override
            public void onDataReceived(Integer count) {
                tryOutCount = count == null ? 0 : count;
                done.run();
            }

            @Override
            public void onException(String code, String reason) {
                ImLogger.d("PromotionHelper", "try out count failed: ", code, " ", reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    /** One trial is used (before its polishing is asked for). */
    public void consumeTryOut() {
        if (tryOutCount > 0) {
            tryOutCount--;
            PolishService.getInstance().consumeTryOut();
        }
    }

    public void loadPromotion() {
        transcribePromotion.content = GaeaConfigInterface.getInstance().getConfigValue("im", "voice_transcribe_promotion", null);
        polishPromotion.content = GaeaConfigInterface.getInstance().getConfigValue("im", "voice_polish_promotion", null);
    }

    public Promotion getTranscribePromotion() {
        return transcribePromotion;
    }

    public Promotion getPolishPromotion() {
        return polishPromotion;
    }

    /** A promotion text, shown until it is cleared. */
    public static class Promotion {
        private String content;

        public String getContent() {
            return content;
        }

        public void clear() {
            content = null;
        }
    }
}
