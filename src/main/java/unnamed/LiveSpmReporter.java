package unnamed;

/** Reports a live screen's click by its spm name. */
public final class LiveSpmReporter {
    private LiveSpmReporter() {
    }

    public static void report(String spmD) {
        ActionTracker2.getInstance().uploadClickPropsWithSpmD(spmD);
    }
}
