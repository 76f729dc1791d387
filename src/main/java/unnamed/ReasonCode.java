package unnamed;

/** Why a conference is declined or ended, as the conference server takes it. */
public final class ReasonCode {
    public final int code;

    private ReasonCode(int code) {
        this.code = code;
    }

    public static ReasonCode of(int code) {
        return new ReasonCode(code);
    }
}
