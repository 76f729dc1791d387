// Stand-in for the OWT WebRTC client's stats log line (device/engine: plain stand-in): one record
// of the media engine's statistics, as text.
package owt.base.utils;

public class LogData {
    private final String text;

    public LogData(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
