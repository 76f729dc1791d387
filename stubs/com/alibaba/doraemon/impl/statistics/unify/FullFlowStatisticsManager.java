// Stand-in for the Doraemon base SDK's full-flow statistics: keeps each started flow in memory,
// sends nothing.
package com.alibaba.doraemon.impl.statistics.unify;

import com.alibaba.doraemon.impl.statistics.unify.model.UnifyStatisticsModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class FullFlowStatisticsManager {

    private static final FullFlowStatisticsManager INSTANCE = new FullFlowStatisticsManager();

    private final Map<String, Flow> flows = new LinkedHashMap<>();

    public static FullFlowStatisticsManager getInstance() {
        return INSTANCE;
    }

    /** Starts (or restarts) the flow of scene for key. */
    public synchronized Flow start(String scene, String key) {
        Flow flow = new Flow(new UnifyStatisticsModel(scene, key));
        flows.put(scene + "|" + key, flow);
        return flow;
    }

    /** The flow started for scene and key, or null. */
    public synchronized Flow get(String scene, String key) {
        return flows.get(scene + "|" + key);
    }

    public static final class Flow {
        private final UnifyStatisticsModel model;

        Flow(UnifyStatisticsModel model) {
            this.model = model;
        }

        public UnifyStatisticsModel getFullFlowUnifyStatisticsModel() {
            return model;
        }
    }
}
