package unnamed;

/** Reports a failed live call with its code, reason, live and conversation. */
public final class LiveErrorReporter {
    private LiveErrorReporter() {
    }

    public static void report(String code, String reason, String liveUuid, String cid) {
        ActionTracker2.getInstance().commitRateFail("live_error", liveUuid + "|" + cid, code, reason);
    }
}
