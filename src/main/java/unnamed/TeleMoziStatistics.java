/*
 * Lazy singleton holding two statistics helpers, one for incoming and one for calling flows. Its
 * private constructor builds both from a single unified statistics object obtained through an
 * artifact lookup. Each helper gets its own name, version "1.0" and a fixed value array. Callers
 * reach the helpers through getInstance and the two getters.
 */
package unnamed;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.statistics.unify.FullFlowUnifyStatistics;

public class TeleMoziStatistics {
    public static class InstanceHolder {
        public final static TeleMoziStatistics instance = new TeleMoziStatistics();

        private InstanceHolder() {
        }

        public static TeleMoziStatistics getInstance() {
            return instance;
        }
    }

    public static TeleMoziStatistics getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Public and non-final, but assigned only in the private constructor.
     */
    public IncomingMoziStatistics incomingStats;

    public IncomingMoziStatistics getIncomingStats() {
        return incomingStats;
    }

    public CallingMoziStatistics callingStats;

    public CallingMoziStatistics getCallingStats() {
        return callingStats;
    }

    private TeleMoziStatistics() {
        // A null result from the lookup makes the next line throw NullPointerException, and a
        // different runtime type fails the cast.
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        FullFlowUnifyStatistics unifyStatistics = (FullFlowUnifyStatistics) statistics.getUnifyStatistics(1);

        incomingStats = new IncomingMoziStatistics(unifyStatistics, "tele_mozi_incoming", "1.0");
        incomingStats.setValues(IncomingValues.values);

        callingStats = new CallingMoziStatistics(unifyStatistics, "tele_mozi_calling", "1.0");
        callingStats.setValues(CallingValues.values);
    }

    public static class IncomingValues {
        /**
         * Four values for incoming against two for calling; each array goes to its matching
         * helper.
         */
        public static final String[] values = {"1", "2", "3", "4"};
    }

    public static class CallingValues {
        public static final String[] values = {"1", "2"};
    }
}
