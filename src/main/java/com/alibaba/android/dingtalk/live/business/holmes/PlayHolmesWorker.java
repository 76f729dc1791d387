package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.HashMap;
import java.util.Map;

/** The play page's event reporter: it also reports seeks. */
public class PlayHolmesWorker extends BaseHolmesWorker {

    public void onSeek(int from, int to) {
        Map<String, String> args = new HashMap<>();
        args.put("from", String.valueOf(from));
        args.put("to", String.valueOf(to));
        onEvent("play_flow", "seek", args);
    }
}
