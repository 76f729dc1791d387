package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.models.idl.TranslateWithPolishingResponse;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.PolishServer;

import java.util.List;

/**
 * The client of the AI polish server: polishing cards, streamed polishing of a transcript, and the
 * user's polishing trials. Answers come on the main thread.
 */
public final class PolishService {
    private static final PolishService INSTANCE = new PolishService();

    private PolishService() {
    }

    public static PolishService getInstance() {
        return INSTANCE;
    }

    private static long uid() {
        return AuthService.getInstance().getOpenId();
    }

    /** A card of the user's polishing styles for chat cid. */
    public void getUserPolishingConfig(String cid, ApiEventListener<PolishCardResult> listener) {
        createPolishingCard(cid, "", listener);
    }

    /** A card that polishes text for chat cid. */
    public void createPolishingCard(final String cid, final CharSequence text, final ApiEventListener<PolishCardResult> listener) {
        MainHandler.getHandler().post(() -> listener.onDataReceived(
                new PolishCardResult(String.valueOf(PolishServer.get().createCard(uid(), cid, String.valueOf(text))))));
    }

    /** The polished text of a card, as a JSON document with its content; an unknown card fails. */
    public void queryPolishingCard(final long cardId, final ApiEventListener<String> listener) {
        MainHandler.getHandler().post(() -> {
            String result = PolishServer.get().cardResult(uid(), cardId);
            if (result == null) {
                listener.onException("404", "no such card");
            } else {
                com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                json.put("content", result);
                listener.onDataReceived(com.alibaba.fastjson.JSON.toJSONString(json));
            }
        });
    }

    /**
     * Polishes text of chat cid in the user's style config: each piece comes as progress (type 2,
     * appended to the pieces before), then the last one again as the data; empty text fails.
     */
    public void translateWithPolishing(final String text, String cid, final String config,
            final ApiEventListener<TranslateWithPolishingResponse> listener) {
        MainHandler.getHandler().post(() -> {
            if (text == null || text.trim().isEmpty()) {
                listener.onException("400", "nothing to polish");
                return;
            }
            List<String> pieces = PolishServer.get().polishInPieces(uid(), text, config);
            TranslateWithPolishingResponse last = null;
            for (String piece : pieces) {
                last = new TranslateWithPolishingResponse();
                last.polishedContent = piece;
                last.polishedContentType = 1;
                last.type = 2;
                listener.onProgress(last, 0);
            }
            listener.onDataReceived(last);
        });
    }

    /** The polishing trials the user has left. */
    public void getTryOutCount(final ApiEventListener<Integer> listener) {
        MainHandler.getHandler().post(() -> listener.onDataReceived(PolishServer.get().tryOutCount(uid())));
    }

    /** Uses one trial of the user. */
    public void consumeTryOut() {
        PolishServer.get().consumeTryOut(uid());
    }
}
