/*
 * Verifies NetworkStateMonitor, which registers a network callback with the connectivity service
 * and reports internet, Wi-Fi, cellular and VPN flags to listeners stored by tag. A burst of
 * callbacks is debounced on the computation scheduler. The test swaps that scheduler for a
 * TestScheduler, so time moves only when the test advances it, and IO and main-thread work run
 * inline on the trampoline. Capabilities for fake networks are set through the connectivity
 * manager's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.mivano.backup.util.OnNetworkStateChangedCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Backup network watch: default-network changes reach the tagged listeners, debounced. */
@RunWith(RobolectricTestRunner.class)
public class BackupNetworkWatchTest {

    private final TestScheduler time = new TestScheduler();
    private final List<String> reports = new ArrayList<>();
    private Context app;
    private ConnectivityManager cm;

    @Before
    public void setUp() {
        // The plugin handlers are set before each test registers the monitor and are reset in
        // tearDown, so no other test inherits the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @After
    public void tearDown() {
        // Unregisters the monitor so the next test starts from a fresh registration.
        NetworkStateMonitor.unregister(app);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a fake network with the given id, one transport and the internet capability, and
     * stores those capabilities in the shadow so the monitor can look them up.
     */
    private Network network(int id, int transport) {
        Network network = ShadowNetwork.newInstance(id);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        return network;
    }

    @Test
    public void onlyTheLastChangeOfABurstIsReportedToEveryTag() {
        NetworkStateMonitor.register(app);
        OnNetworkStateChangedCallback listener = (internet, wifi, cellular, vpn) ->
                reports.add(internet + "," + wifi + "," + cellular + "," + vpn);
        NetworkStateMonitor.addCallback("backup", listener);
        NetworkStateMonitor.addCallback("upload", listener);
        ConnectivityManager.NetworkCallback monitor = shadowOf(cm).getNetworkCallbacks().iterator().next();

        Network wifi = network(1, NetworkCapabilities.TRANSPORT_WIFI);
        Network cellular = network(2, NetworkCapabilities.TRANSPORT_CELLULAR);
        monitor.onLost(wifi);
        time.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        monitor.onAvailable(cellular);
        // The quiet period restarts at each callback: the cellular arrival comes 200 ms after the
        // loss, and 349 ms after that nothing has been reported yet. The 350th millisecond then
        // flushes one report to each of the two tags, reflecting only the final cellular state.
        time.advanceTimeBy(349, TimeUnit.MILLISECONDS);
        assertEquals(0, reports.size());
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, reports.size());
        assertEquals("true,false,true,false", reports.get(0));

        // A removed tag hears nothing more.
        NetworkStateMonitor.removeCallback("upload");
        monitor.onAvailable(wifi);
        time.advanceTimeBy(350, TimeUnit.MILLISECONDS);
        assertEquals(3, reports.size());
        assertEquals("true,true,false,false", reports.get(2));
    }

    @Test
    public void aLostNetworkWithNoReplacementReportsAllFalse() {
        NetworkStateMonitor.register(app);
        NetworkStateMonitor.addCallback("backup", (internet, wifi, cellular, vpn) ->
                reports.add(internet + "," + wifi + "," + cellular + "," + vpn));
        ConnectivityManager.NetworkCallback monitor = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // A network with no capabilities set is lost and nothing replaces it, so every flag in the
        // report is false.
        monitor.onLost(ShadowNetwork.newInstance(7));
        time.advanceTimeBy(350, TimeUnit.MILLISECONDS);
        assertEquals("false,false,false,false", reports.get(0));
    }
}
