/*
 * Reports conversation member-count timings to the app monitor through ActionTracker2 under module
 * "im". Version 2 uses event conv_mem_v2 and every other version uses conv_mem. A single lazily
 * created instance holds one registration flag per event. commitStat calls registerDimensions
 * before each commit, so memCount and totalTime are declared as dimensions before values are sent.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.concurrent.atomic.AtomicBoolean;

public class MemberStatReporter {
    private static transient IpChange $ipChange;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile MemberStatReporter instance;

    public final AtomicBoolean registered = new AtomicBoolean();
    public final AtomicBoolean registeredV2 = new AtomicBoolean();

    private MemberStatReporter() {
    }

    public static MemberStatReporter getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-993556370")) {
            return (MemberStatReporter) ipChange.ipc$dispatch("-993556370", new Object[0]);
        }
        if (instance == null) {
            synchronized (MemberStatReporter.class) {
                if (instance == null) {
                    instance = new MemberStatReporter();
                }
            }
        }
        return instance;
    }

    public void commitStat(int memCount, long totalTime, int version) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1071851543")) {
            ipChange.ipc$dispatch("1071851543", new Object[]{this, memCount, totalTime, version});
            return;
        }
        ImLogger.d("MemberStat", StringUtils.concat("MemberStat commitStat, memCount=", String.valueOf(memCount), ", totalTime=", String.valueOf(totalTime), ", version=", String.valueOf(version)));
        // A zero or negative count or time produces only the debug log above, with no registration
        // or commit.
        if (memCount <= 0 || totalTime <= 0) {
            return;
        }
        registerDimensions(version);
        DimensionValueSet dimensionValues = DimensionValueSet.create();
        dimensionValues.setValue("memCount", String.valueOf(memCount));
        dimensionValues.setValue("totalTime", String.valueOf(totalTime));
        // The measure set stays empty: both numbers travel as dimension strings, matching the
        // dimension-only registration below.
        MeasureValueSet measureValues = MeasureValueSet.create();
        // Any version other than 2, such as 0, 1 or 3, reports to conv_mem.
        if (version != 2) {
            ActionTracker2.get().commit("im", "conv_mem", dimensionValues, measureValues);
        } else {
            ActionTracker2.get().commit("im", "conv_mem_v2", dimensionValues, measureValues);
        }
    }

    public final void registerDimensions(int version) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "731234515")) {
            ipChange.ipc$dispatch("731234515", new Object[]{this, version});
            return;
        }
        // Register each event point only once per process
        if ((version != 2 ? this.registered : this.registeredV2).compareAndSet(false, true)) {
            DimensionSet dimensionSet = DimensionSet.create();
            dimensionSet.addDimension("memCount");
            dimensionSet.addDimension("totalTime");
            MeasureSet measureSet = MeasureSet.create();
            if (version != 2) {
                ActionTracker2.get().register("im", "conv_mem", dimensionSet, measureSet, true);
            } else {
                ActionTracker2.get().register("im", "conv_mem_v2", dimensionSet, measureSet, true);
            }
        }
    }
}
