// Stand-in for the mozi RTC SDK's frame monitor of a stream (an engine: no media flows): counts
// the frames received and rendered.
package unnamed;

public class FrameMonitor {
    private int received;
    private int rendered;

    public void onFrameReceived() {
        received++;
    }

    public void onFrameRendered() {
        rendered++;
    }
}
