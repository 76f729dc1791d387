package unnamed;

import org.junit.Test;

/** J-U1-7: the Olympic monitor plugin runs through the plugin base and does nothing. */
public class MonitorPluginTest {

    @Test
    public void executeRunsWithoutEffect() {
        MonitorPlugin plugin = new MonitorPlugin();
        plugin.execute();
        plugin.execute();
    }
}
