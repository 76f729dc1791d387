package unnamed;

import com.alibaba.doraemon.statistics.unify.FullFlowUnifyStatistics;

/** The full-flow statistics of an incoming conference call. */
public class IncomingMoziStatistics extends MoziFlowStatistics {
    public IncomingMoziStatistics(FullFlowUnifyStatistics unifyStatistics, String name, String version) {
        super(unifyStatistics, name, version);
    }
}
