package unnamed;

import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.WaveDurboCacheType;
import com.dingtalk.nest.wave_card.WaveDurboChangeModel;
import com.dingtalk.nest.wave_card.WaveDurboCommandCallBack;
import com.dingtalk.nest.wave_card.DurboPageServer;
import com.dingtalk.nest.wave_card.WaveDurboCommandParam;
import com.dingtalk.nest.wave_card.WaveDurboModel;
import com.dingtalk.nest.wave_card.WaveDurboModelCallBack;
import com.dingtalk.nest.wave_card.WaveDurboModelChangeListener;
import com.dingtalk.nest.wave_card.WaveDurboParam;
import com.dingtalk.nest.wave_card.WaveDurboResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Durbo pages' data source: the pages a screen shows, their schemas and commands. It is the
 * native card engine's, which this build does not hold: pages come from the page server stand-in
 * (DurboPageServer), each fetched page is kept in memory, a page published again while it shows is
 * pushed to the listeners as a whole new schema, and commands are answered "no_card_engine".
 */
public class DurboDataSource implements DurboPageServer.Listener {
    private final Map<String, WaveDurboModel> memory = new ConcurrentHashMap<>();
    private final List<WaveDurboModelChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> shownPages = new ConcurrentHashMap<>();
    private boolean started;

    private static NestError noEngine(String what) {
        NestError error = new NestError();
        error.code = -1;
        error.reason = "no_card_engine";
        error.developerMessage = "no card engine for " + what;
        return error;
    }

    /** Starts the page service: from now on it hears the pages published. */
    public synchronized void init() {
        if (!started) {
            started = true;
            DurboPageServer.getInstance().addListener(this);
        }
    }

    public void addDurboListener(WaveDurboModelChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDurboListener(WaveDurboModelChangeListener listener) {
        listeners.remove(listener);
    }

    /** A page shows (once more, when two screens show it). */
    public void enterPage(WaveDurboParam param) {
        if (param.pageId != null) {
            shownPages.merge(param.pageId, 1, Integer::sum);
        }
    }

    public void leavePage(WaveDurboParam param) {
        if (param.pageId != null) {
            shownPages.computeIfPresent(param.pageId, (id, n) -> n > 1 ? n - 1 : null);
        }
    }

    /** A published page that shows: kept, and pushed to the listeners as a whole new schema. */
    @Override
    public void onPublished(WaveDurboModel page) {
        if (!shownPages.containsKey(page.pageId)) {
            return;
        }
        memory.put(page.pageId, page);
        WaveDurboChangeModel change = new WaveDurboChangeModel(page.pageId, page.schemaData, new ArrayList<>(),
                page.schemaDataVersion, page.isPreviewPage, page.authSuccess, page.authFailedUrl, page.viewMap);
        for (WaveDurboModelChangeListener listener : listeners) {
            listener.durboDataChanged(change);
        }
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
