package unnamed;

/**
 * The kinds of event the app hands the full-trace recorder.
 */
public final class TraceEventTypes {
    /** An app-defined event whose body is raw bytes (RawByteReportEvent). */
    public static final short RAW_BYTE = 1;

    private TraceEventTypes() {
    }
}
