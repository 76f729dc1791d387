// Stand-in for the mozi RTC SDK's render lifecycle tracker (a renderer): how many renders are
// initialised and not yet released.
package unnamed;

public final class RenderLifecycleTracker {
    private static final RenderLifecycleTracker INSTANCE = new RenderLifecycleTracker();
    private int liveRenders;

    public static RenderLifecycleTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onRenderInit() {
        liveRenders++;
    }

    public synchronized void onRenderRelease() {
        liveRenders--;
    }
}
