package unnamed;

/**
 * One media stream of a conference or live as the server lists it. A render keeps the info of the
 * stream it shows and rebinds only when it is handed another.
 */
public class StreamInfo {

    /** Whether two infos are the same one; two nulls are the same. */
    public static boolean isSame(StreamInfo a, StreamInfo b) {
        return a == b;
    }
}
