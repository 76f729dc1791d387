package unnamed;

import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.WaveDurboCommandCallBack;
import com.dingtalk.nest.wave_card.WaveDurboCommandParam;

/**
 * The data a Durbo page's events are sent with. Its commands go to the native card engine, which
 * this build does not hold, so each is answered "no_card_engine".
 */
public class DurboDataSource {
    public void sendCommand(WaveDurboCommandParam param, WaveDurboCommandCallBack callBack) {
        NestError error = new NestError();
        error.code = -1;
        error.reason = "no_card_engine";
        error.developerMessage = "no card engine for " + param.command;
        callBack.onFailure(error);
    }
}
