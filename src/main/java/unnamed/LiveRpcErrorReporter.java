package unnamed;

/** Reports failed live RPCs: which call, the server's code and a detail. */
public final class LiveRpcErrorReporter {
    private LiveRpcErrorReporter() {
    }

    public static void report(String url, String code, String detail) {
        ErrorReporter.report("live_rpc_error", url, code, detail);
    }

    public static void reportRpcError(String url, String code, String detail) {
        report(url, code, detail);
    }
}
