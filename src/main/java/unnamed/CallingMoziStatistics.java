package unnamed;

import com.alibaba.doraemon.statistics.unify.FullFlowUnifyStatistics;

/** The full-flow statistics of an outgoing conference call. */
public class CallingMoziStatistics extends MoziFlowStatistics {
    public CallingMoziStatistics(FullFlowUnifyStatistics unifyStatistics, String name, String version) {
        super(unifyStatistics, name, version);
    }
}
