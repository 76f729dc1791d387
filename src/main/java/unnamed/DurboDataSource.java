package unnamed;

import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.WaveDurboCacheType;
import com.dingtalk.nest.wave_card.WaveDurboCommandCallBack;
import com.dingtalk.nest.wave_card.DurboPageServer;
import com.dingtalk.nest.wave_card.WaveDurboCommandParam;
import com.dingtalk.nest.wave_card.WaveDurboModel;
import com.dingtalk.nest.wave_card.WaveDurboModelCallBack;
import com.dingtalk.nest.wave_card.WaveDurboModelChangeListener;
import com.dingtalk.nest.wave_card.WaveDurboParam;
import com.dingtalk.nest.wave_card.WaveDurboResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Durbo pages' data source: the pages a screen shows, their schemas and commands. It is the
 * native card engine's, which this build does not hold: pages come from the page server stand-in
 * (DurboPageServer), each fetched page is kept in memory, nothing is pushed, and commands are
 * answered "no_card_engine".
 */
public class DurboDataSource {
    private final Map<String, WaveDurboModel> memory = new ConcurrentHashMap<>();

    private static NestError noEngine(String what) {
        NestError error = new NestError();
        error.code = -1;
        error.reason = "no_card_engine";
        error.developerMessage = "no card engine for " + what;
        return error;
    }

    /** Starts the engine's page service; there is none to start. */
    public void init() {
    }

    /** The engine would push page changes to the listener; it has none to push. */
    public void addDurboListener(WaveDurboModelChangeListener listener) {
    }

    public void removeDurboListener(WaveDurboModelChangeListener listener) {
    }

    /** Tells the engine a page shows; there is none to tell. */
    public void enterPage(WaveDurboParam param) {
    }

    public void leavePage(WaveDurboParam param) {
    }

    /** The page as the memory cache holds it from an earlier fetch; null when it holds none. */
    public WaveDurboResult fetchDurbo(WaveDurboParam param, WaveDurboCacheType cacheType) {
        WaveDurboModel model = param.pageId == null ? null : memory.get(param.pageId);
        if (model == null) {
            return null;
        }
        WaveDurboResult result = new WaveDurboResult();
        result.model = model;
        return result;
    }

    /** Asks the page server for the page; a page it does not have fails with code 404. */
    public void asyncFetchDurbo(WaveDurboParam param, WaveDurboModelCallBack callBack) {
        WaveDurboModel model = DurboPageServer.getInstance().getPage(param.pageId);
        if (model == null) {
            NestError error = new NestError();
            error.code = 404;
            error.reason = "page_not_found";
            error.developerMessage = "no page " + param.pageId;
            callBack.onFailure(error);
            return;
        }
        memory.put(model.pageId, model);
        callBack.onSucceed(model);
    }

    public void sendCommand(WaveDurboCommandParam param, WaveDurboCommandCallBack callBack) {
        callBack.onFailure(noEngine(param.command));
    }
}
