package unnamed;

import com.alibaba.android.dingtalk.interactivecard.Callback;
import com.alibaba.android.dingtalk.interactivecard.CardChangeListener;
import com.alibaba.android.dingtalk.interactivecard.CardInfo;
import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The card service a page's business-card plugin talks to. It keeps no cards of its own: they are
 * the process's cards in CardDataCenter, so both card plugins read and change the same cards.
 */
public final class CardServiceManager {
    private static final CardServiceManager INSTANCE = new CardServiceManager();

    public static CardServiceManager getInstance() {
        return INSTANCE;
    }

    public CardInfo getCardInfo(CardRequestObject request) {
        return CardDataCenter.getInstance().getCardInfo(request);
    }

    public void sendAction(CardRequestObject request, JSONObject action, Callback<CardInfo> callback) {
        CardDataCenter.getInstance().sendCardAction(request, action, callback);
    }

    public void disposeCards(List<Long> cardInstanceIds) {
        CardDataCenter.getInstance().disposeCards(cardInstanceIds);
    }

    public void addListener(CardChangeListener listener) {
        CardDataCenter.getInstance().addCardChangeListener(listener);
    }

    public void removeListener(CardChangeListener listener) {
        CardDataCenter.getInstance().removeCardChangeListener(listener);
    }
}
