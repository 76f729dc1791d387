package unnamed;

import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.WaveDurboCacheType;
import com.dingtalk.nest.wave_card.WaveDurboCommandCallBack;
import com.dingtalk.nest.wave_card.WaveDurboCommandParam;
import com.dingtalk.nest.wave_card.WaveDurboModelCallBack;
import com.dingtalk.nest.wave_card.WaveDurboModelChangeListener;
import com.dingtalk.nest.wave_card.WaveDurboParam;
import com.dingtalk.nest.wave_card.WaveDurboResult;

/**
 * The Durbo pages' data source: the pages a screen shows, their schemas and commands. It is the
 * native card engine's, which this build does not hold: nothing is cached or pushed, and fetches
 * and commands are answered "no_card_engine".
 */
public class DurboDataSource {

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

    /** The page as the cache holds it: the engine keeps no cache here (null). */
    public WaveDurboResult fetchDurbo(WaveDurboParam param, WaveDurboCacheType cacheType) {
        return null;
    }

    public void asyncFetchDurbo(WaveDurboParam param, WaveDurboModelCallBack callBack) {
        callBack.onFailure(noEngine("page " + param.pageId));
    }

    public void sendCommand(WaveDurboCommandParam param, WaveDurboCommandCallBack callBack) {
        callBack.onFailure(noEngine(param.command));
    }
}
