package unnamed;

/**
 * Base of the module interfaces (XxxInterface, registered as "module_xxx"). ModuleManager hands out
 * the module's implementation from the plugin framework; where the build has none, the interface
 * class itself stands in with its default bodies, and hasImpl() answers false.
 */
public class BaseModuleInterface {
    /** True for a stand-in: the interface class itself, with no implementation behind it. */
    boolean mock;

    public BaseModuleInterface() {
        this(false);
    }

    public BaseModuleInterface(boolean mock) {
        this.mock = mock;
    }

    public boolean hasImpl() {
        return !mock;
    }

    /** Sends an alarm through the main module with the given extra tag; recorded with the app's monitor. */
    public void sendAlarm(AlarmEvent alarmEvent, String extra, int sampleRate) {
        reportAlarm(alarmEvent, sampleRate);
    }

    /** Reports an alarm to the app's monitor (AppMonitor), counted under its module and code. */
    public void reportAlarm(AlarmEvent alarmEvent, int sampleRate) {
        com.alibaba.mtl.appmonitor.AppMonitor.Counter.commit(alarmEvent.module, String.valueOf(alarmEvent.code), String.valueOf(alarmEvent), 1);
    }
}
