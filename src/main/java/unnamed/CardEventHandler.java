package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.wave.WaveCardSDKManager;
import com.alibaba.android.dingtalk.wave.card.WaveCardWidget;
import com.alibaba.wukong.CallbackUtils;
import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.ServiceWaveCard;
import com.dingtalk.nest.wave_card.WaveCardChangeModel;
import com.dingtalk.nest.wave_card.WaveCardModel;
import com.dingtalk.nest.wave_card.WaveCardModelChangeListener;
import com.dingtalk.nest.wave_card.WaveCardModelListCallBack;
import com.dingtalk.nest.wave_card.WaveCardParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A screen's card host: shows each card in its slot in a WaveCardWidget (drawn from the card's
 * schema, or in its mini widget), the card fetched from the card service; keeps the widgets by the
 * card's unique id on the screen, draws a card again when its widget asks (rerender: after its
 * schema failed, in its mini widget) or when the card changes, and releases them with the screen.
 * Its key names it in the context of the card actions its widgets send.
 */
public class CardEventHandler implements WaveCardModelChangeListener {
    public final Activity activity;
    public final String key;
    public final ServiceWaveCard cardService = WaveCardSDKManager.getInstance().getCardService();
    /** Unique ids of the cards that render in their mini widget from now on. */
    public final HashMap<String, Integer> renderedWidgets = new HashMap<>();
    public final ConcurrentHashMap<String, Object> reportedKeys = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, CardUTInfo> cardUTInfoMap = new ConcurrentHashMap<>();
    public final DurboComponentCache componentCache = new DurboComponentCache();
    public final Map<String, WaveCardWidget> widgets = new LinkedHashMap<>();

    public CardEventHandler(Activity activity) {
        this.activity = activity;
        this.key = "card_host_" + System.identityHashCode(this);
        WaveCardSDKManager.getInstance().addCardListener(this);
    }

    public String getWaveDurboCardEventHandlerKey() {
        return key;
    }

    /** Shows the card in the slot, its widget made once per unique id, and returns the widget. */
    public WaveCardWidget showCard(ViewGroup slot, WaveCardParam param, WidgetInfo info) {
        WaveCardWidget widget = widgets.get(info.uniqueId);
        boolean first = widget == null;
        if (first) {
            widget = new WaveCardWidget(activity, cardService, this, renderedWidgets);
            widget.setReportedKeys(reportedKeys);
            widget.setCardUTInfoMap(cardUTInfoMap);
            widget.setDurboComponentCache(componentCache);
            widgets.put(info.uniqueId, widget);
        }
        render(widget, param, info, first, slot);
        return widget;
    }

    /**
     * Fetches the card and draws it in the widget (init the first time, update after); then the
     * widget's view is put in the slot, if one is given, and shows.
     */
    private void render(final WaveCardWidget widget, final WaveCardParam param, final WidgetInfo info, final boolean first,
            final ViewGroup slot) {
        final CardUTInfo utInfo = new CardUTInfo();
        cardUTInfoMap.put(info.uniqueId, utInfo);
        utInfo.markDataStart();
        ArrayList<WaveCardParam> cards = new ArrayList<>();
        cards.add(param);
        cardService.asyncFetchCardInfoList(cards, new WaveCardModelListCallBack() {
            @Override
            public void onSucceed(final ArrayList<WaveCardModel> models) {
                utInfo.markDataEnd();
                CallbackUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!widgets.containsValue(widget)) {
                            return;
                        }
                        WaveCardModel model = models == null || models.isEmpty() ? null : models.get(0);
                        if (first) {
                            widget.init(param, info, model);
                        } else {
                            widget.update(param, info, model);
                        }
                        View view = widget.getWaveCardView();
                        if (slot != null && view.getParent() != slot) {
                            if (view.getParent() instanceof ViewGroup) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            slot.addView(view);
                            widget.onWidgetVisible();
                        }
                    }
                });
            }

            @Override
            public void onFailure(NestError error) {
                ImLogger.d("CardEventHandler", "fetch card failed: ", String.valueOf(param.cardInstanceId), " ", error);
            }
        });
    }

    public void rerender(WaveCardWidget widget, WaveCardParam param, WidgetInfo info) {
        render(widget, param, info, false, null);
    }

    /** A changed card is drawn again in each widget that shows it (or aggregates it). */
    @Override
    public void cardInfoChanged(ArrayList<WaveCardChangeModel> changeModels, HashMap<String, String> message) {
        for (WaveCardChangeModel change : changeModels) {
            for (WaveCardWidget widget : new ArrayList<>(widgets.values())) {
                if (widget.getCardId() == change.cardInstanceId || widget.containsAggregateCard(change.cardInstanceId)) {
                    rerender(widget, widget.getCardParam(), widget.getWidgetInfo());
                }
            }
        }
    }

    public void release() {
        WaveCardSDKManager.getInstance().removeCardListener(this);
        for (WaveCardWidget widget : widgets.values()) {
            widget.release();
        }
        widgets.clear();
    }
}
