package com.alibaba.lightapp.runtime.snapshot.impl.internal;

/** A failure of the runtime's stored data, with its code (7xxxx storage, 9xxxx crypto, 1 bad input, 4 unexpected). */
public class SnapshotException extends Exception {
    private final int code;

    public SnapshotException(int code, String message) {
        this(code, message, null);
    }

    private SnapshotException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The message is the parts joined; a Throwable among them is the cause. */
    public static SnapshotException newException(int code, Object... parts) {
        StringBuilder message = new StringBuilder();
        Throwable cause = null;
        for (Object part : parts) {
            if (part instanceof Throwable) {
                cause = (Throwable) part;
            } else {
                message.append(part);
            }
        }
        return new SnapshotException(code, message.toString(), cause);
    }
}
