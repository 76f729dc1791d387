package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.dingtalk.nest.wave_card.WaveCardModel;

import java.util.Map;

/**
 * Turns a card (the engine's model) and its place (WidgetInfo) into what its mini widget or schema
 * widget takes, and a mini widget's sent-out data into a card request.
 */
public final class WaveCardHelper {
    private WaveCardHelper() {
    }

    /** The mini widget's params: the card's mini app and widget (the place's when the card names none). */
    public static MiniWidgetParam buildMiniWidgetParam(WaveCardModel model, WidgetInfo info) {
        MiniWidgetParam param = new MiniWidgetParam();
        param.uniqueId = info.uniqueId;
        param.appId = model != null && !TextUtils.isEmpty(model.miniAppId) ? model.miniAppId : info.appId;
        param.widgetName = model != null && !TextUtils.isEmpty(model.widgetName) ? model.widgetName : info.widgetName;
        if (model != null) {
            param.cardId = model.cardInstanceId;
            param.cardVersion = model.version;
        }
        return param;
    }

    /**
     * The card's data as the mini widget takes it: each entry of the card's view data, JSON text
     * as its object, with the card's id and version.
     */
    public static JSONObject buildInitData(WaveCardModel model, WidgetInfo info) {
        JSONObject data = new JSONObject();
        data.put("uniqueId", info.uniqueId);
        if (model == null) {
            return data;
        }
        data.put("cardInstanceId", model.cardInstanceId);
        data.put("version", model.version);
        if (model.cardViewData != null) {
            for (Map.Entry<String, String> entry : model.cardViewData.entrySet()) {
                JSONObject value = CardDataUtils.parseJSONObject(entry.getValue(), true);
                data.put(entry.getKey(), value != null ? value : entry.getValue());
            }
        }
        return data;
    }

    /** The card's params its usage records are filled from: its id and the render context its data carries. */
    public static JSONObject createWaveParams(WaveCardModel model, WidgetInfo info) {
        JSONObject params = new JSONObject();
        if (model == null) {
            return params;
        }
        params.put("cardInstanceId", String.valueOf(model.cardInstanceId));
        if (model.cardViewData != null) {
            params.put("renderContext", CardDataUtils.parseJSONObject(model.cardViewData.get("renderContext"), true));
            params.put("utParams", CardDataUtils.parseJSONObject(model.cardViewData.get("utParams"), true));
        }
        return params;
    }

    /** The card request in the mini widget's data ("actionId", "actionType"); null without an action id. */
    public static CardActionData parseActionData(long cardId, JSONObject data) {
        String actionId = data == null ? null : data.getString("actionId");
        if (TextUtils.isEmpty(actionId)) {
            return null;
        }
        CardActionData action = new CardActionData();
        action.cardId = cardId;
        action.actionId = actionId;
        Long type = data.getLong("actionType");
        action.actionType = type == null ? 0 : type;
        action.actionData = data.toJSONString();
        return action;
    }

    public static void logModel(String tag, WaveCardModel model, String what) {
        Log.e(tag, what + ": " + model);
    }
}
