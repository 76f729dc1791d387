/*
 * Puts a card's id, context, card data and local data into an insertion-ordered map under those
 * keys.
 */
package unnamed;

import com.alibaba.android.dingtalk.interactivecard.CardInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** A card as pages receive it. */
public final class CardInfoConverter {
    private CardInfoConverter() {
    }

    /**
     * A null card throws NullPointerException, and the inner maps are shared rather than copied.
     */
    public static Map<String, Object> convert(CardInfo card) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cardInstanceId", card.cardInstanceId);
        out.put("context", card.context);
        out.put("cardData", card.cardData);
        out.put("localData", card.localData);
        return out;
    }
}
