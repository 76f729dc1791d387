/*
 * Monitoring plugin whose onExecute does nothing when the plugin runs.
 */
package unnamed;

import com.taobao.monitor.olympic.plugins.BasePlugin;

public class MonitorPlugin extends BasePlugin {

    @Override
    public void onExecute() {
    }
}
