package unnamed;

import android.os.SystemClock;

/**
 * The timings of one card's showing: when its data was asked for and came, when its render began
 * and ended (elapsed ms). Valid once all four are known.
 */
public class CardUTInfo {
    public long dataStart;
    public long dataEnd;
    public long renderStart;
    public long renderEnd;

    public void markDataStart() {
        dataStart = SystemClock.elapsedRealtime();
    }

    public void markDataEnd() {
        dataEnd = SystemClock.elapsedRealtime();
    }

    public void markRenderStart() {
        renderStart = SystemClock.elapsedRealtime();
    }

    public void markRenderEnd() {
        renderEnd = SystemClock.elapsedRealtime();
    }

    public boolean isValid() {
        return dataStart > 0 && dataEnd >= dataStart && renderStart >= dataEnd && renderEnd >= renderStart;
    }

    /** From asking for the data to having it. */
    public long getDataTime() {
        return dataEnd - dataStart;
    }

    /** From having the data to the render's start. */
    public long getUiStartTime() {
        return renderStart - dataEnd;
    }

    /** The render itself. */
    public long getUiEndTime() {
        return renderEnd - renderStart;
    }

    public long getTotalTime() {
        return renderEnd - dataStart;
    }
}
