package unnamed;

/** Records which feature handed a local file on (to upload or send), in the module's log. */
public final class FileTrace {
    private FileTrace() {
    }

    public static void record(String path, String module, String scene, boolean upload) {
        AppLogger2.log(module, "fileTrace", scene + (upload ? " upload " : " use ") + path);
    }
}
