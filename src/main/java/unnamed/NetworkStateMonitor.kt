/*
 * Watches connectivity changes and passes them on to callbacks registered by tag. register builds
 * a monitor wired to a CallbackDispatcher and hands it to ConnectivityManager. onAvailable and
 * onLost push the network into a BehaviorProcessor. After a debounce, notifyNetworkState runs on
 * the main thread and turns that network into four flags. The dispatcher then calls every callback
 * in the shared map. unregister disposes the subscription, unregisters the monitor and drops all
 * callbacks.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.mivano.backup.util.OnNetworkStateChangedCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager,
    private val networkCallback: OnNetworkStateChangedCallback?
) : ConnectivityManager.NetworkCallback() {

    /**
     * Carries each network from onAvailable or onLost to the debounced subscription; as a
     * BehaviorProcessor it also keeps the latest one for a subscriber that joins later.
     */
    private val networkProcessor = BehaviorProcessor.create<Network>()
    private var disposable: Disposable? = null

    companion object {
        /**
         * Monitor last made by register; unregister reads it to dispose and unregister it, then
         * clears it.
         */
        private var instance: NetworkStateMonitor? = null
        /**
         * Tag-keyed callbacks shared by all monitors; adding under an existing tag replaces the
         * older callback.
         */
        private val callbacks: MutableMap<String, OnNetworkStateChangedCallback?> = ConcurrentHashMap()

        private fun notifyNetworkState(monitor: NetworkStateMonitor, network: Network?) {
            // When capabilities are null, each of the four flags below falls back to false, so
            // callbacks hear a disconnected state.
            val capabilities: NetworkCapabilities? = monitor.connectivityManager.getNetworkCapabilities(network)
            val isWifi: Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            val isCellular: Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            val isVpn: Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            val isInternet: Boolean = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            monitor.networkCallback?.onNetWorkStateChanged(isInternet, isWifi, isCellular, isVpn)
        }

        @JvmStatic
        fun addCallback(tag: String, callback: OnNetworkStateChangedCallback?) {
            callbacks[tag] = callback
        }

        @JvmStatic
        fun removeCallback(tag: String) {
            callbacks.remove(tag)
        }

        @JvmStatic
        fun register(context: Context?) {
            if (context == null) {
                return
            }
            val applicationContext: Context? = context.applicationContext
            val connectivityManager: ConnectivityManager? =
                applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager == null) {
                return
            }
            val networkStateMonitor = NetworkStateMonitor(
                connectivityManager,
                CallbackDispatcher()
            )
            instance = networkStateMonitor
            networkStateMonitor.subscribe()
            // From API 24 only the system default network is tracked; older versions register a
            // request built with default settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkStateMonitor)
            } else {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    networkStateMonitor
                )
            }
        }

        @JvmStatic
        fun unregister(context: Context?) {
            if (context == null) {
                return
            }
            // Callbacks are cleared even when no monitor exists, before the early return below.
            callbacks.clear()
            val monitor = instance ?: return
            monitor.unsubscribe()
            val cm: ConnectivityManager? =
                context.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            cm?.unregisterNetworkCallback(monitor)
            instance = null
        }

        // Forwards each network state change to every registered callback
        class CallbackDispatcher : OnNetworkStateChangedCallback {
            override fun onNetWorkStateChanged(
                isConnected: Boolean,
                isWifiConnected: Boolean,
                isMobileConnected: Boolean,
                isVpnConnected: Boolean
            ) {
                callbacks.values.forEach { callback ->
                    callback?.onNetWorkStateChanged(isConnected, isWifiConnected, isMobileConnected, isVpnConnected)
                }
            }
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Available and lost events share one stream, so after debouncing only the last network of
        // a burst is checked.
        networkProcessor.onNext(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        networkProcessor.onNext(network)
    }

    /**
     * Capability changes are not pushed to the processor, so on their own they trigger no
     * notification.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    private fun subscribe() {
        // With a 350 ms debounce, events at 0, 100 and 200 ms yield one notification near 550 ms,
        // for the network seen at 200 ms.
        disposable = networkProcessor.debounce(350, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { network: Network? ->
                notifyNetworkState(this, network)
            }
    }

    private fun unsubscribe() {
        disposable?.dispose()
    }
}
