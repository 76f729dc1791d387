// Stand-in for the OWT/MCS media server's event codes (device/engine: plain stand-in).
package owt.base;

public enum McsCode {
    kMcsPoorNetwork(1001),
    kMcsBwePoorNetwork(1002),
    kMcsAudioInterruptStart(2001),
    kMcsAudioInterruptStop(2002);

    private final int code;

    McsCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
