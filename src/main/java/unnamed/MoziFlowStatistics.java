package unnamed;

import com.alibaba.doraemon.statistics.unify.FullFlowUnifyStatistics;

/** The full-flow statistics of a conference call: the flow's name and version and the step values it takes. */
public class MoziFlowStatistics {
    public final FullFlowUnifyStatistics unifyStatistics;
    public final String name;
    public final String version;
    public String[] values = new String[0];

    public MoziFlowStatistics(FullFlowUnifyStatistics unifyStatistics, String name, String version) {
        this.unifyStatistics = unifyStatistics;
        this.name = name;
        this.version = version;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
