/*
 * Subscribes to conference streams with retries and keeps one RetryingSubscription per stream id
 * in a map. subscribe cancels and replaces any existing entry for the stream, picks a timeout
 * schedule by whether the atomic subscriber supports signal transactions, and starts the first
 * attempt. Each attempt creates a new SubscribeSession, and each failure decides whether to retry
 * with the next timeout. unsubscribe and destroy cancel entries and drop them from the map.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import owt.base.ActionCallback;
import owt.base.ActionCallbackUtil;
import owt.base.OwtError;
import owt.base.OwtSessionConfig;
import owt.base.log.OwtLog;
import owt.base.utils.StringUtils;
import owt.conference.api.SubscriptionParams;
import owt.conference.g;
import owt.conference.subscribe.IAtomicSubscriber;
import owt.conference.subscribe.OwtSubscriber;

/**
 * 普通订阅流
 */
public class DirectSubscriber implements OwtSubscriber {

    public Map<String, DirectSubscriber.RetryingSubscription> subscriptions;

    public IAtomicSubscriber atomicSubscriber;

    public Executor executor;

    public OwtSessionConfig config;

    /**
     * Timeouts per attempt, in ms. Attempt n uses entry n, and attempts past the end reuse the
     * last entry.
     */
    public static final int[] NORMAL_TIMEOUTS = new int[] {8000, 15000, 30000};

    public static final int[] TRANSACTION_TIMEOUTS = new int[] {40000};

    public DirectSubscriber(@NonNull IAtomicSubscriber atomicSubscriber, Executor executor, OwtSessionConfig config) {
        this.atomicSubscriber = atomicSubscriber;
        this.config = config;
        this.executor = executor;
        this.subscriptions = new HashMap<>();
    }

    @Override
    public void destroy() {
        for(DirectSubscriber.RetryingSubscription subscription : this.subscriptions.values()) {
            subscription.cancel();
        }

        this.subscriptions.clear();
    }

    @Override
    public void subscribe(String sessionId, g stream, SubscriptionParams params, ActionCallback<RemoteSubscription> callback) {
        // Cancelling the old entry first stops its pending retries from starting new sessions for
        // the same stream.
        RetryingSubscription previousSubscription = this.subscriptions.remove(stream.id());
        if (previousSubscription != null) {
            previousSubscription.cancel();
        }

        RetryingSubscription subscription = new RetryingSubscription();
        this.subscriptions.put(stream.id(), subscription);
        int[] timeouts = this.atomicSubscriber.supportSignalTransaction() ? TRANSACTION_TIMEOUTS : NORMAL_TIMEOUTS;

        subscription.start(sessionId, stream, params, timeouts, callback);
    }

    @Override
    public void unsubscribe(String sessionId, g stream, boolean isAuto) {
        RetryingSubscription subscription = this.subscriptions.remove(stream.id());
        if (subscription != null) {
            subscription.cancel();
        }
    }

    public class RetryingSubscription {
        public boolean cancelled; // 是否已经取消
        /**
         * Caps the number of attempts only for failures that carry a server code.
         */
        public int retryCount = 3;
        public SubscribeSession subscription;

        public RetryingSubscription() {
        }

        public void start(String sessionId, g stream, SubscriptionParams params, int[] timeouts, ActionCallback<RemoteSubscription> callback) {
            this.subscribeWithRetry(sessionId, stream, params, timeouts, 0, callback);
        }

        public void cancel() {
            this.cancelled = true;
            if (this.subscription != null) {
                // Only the latest attempt's session is held here, because each retry replaces this
                // field.
                this.subscription.cancelIfCurrent();
                this.subscription = null;
            }
        }

        public void subscribeWithRetry(final String sessionId, final g stream, final SubscriptionParams params,
                                       final int[] timeouts, final int loopCount, final ActionCallback<RemoteSubscription> callback) {
            this.subscription = new SubscribeSession(DirectSubscriber.this.atomicSubscriber, DirectSubscriber.this.config, stream, DirectSubscriber.this.executor);
            // For example, with TRANSACTION_TIMEOUTS attempt 2 still uses 40000 because the index
            // is clamped to the last entry.
            int timeout = loopCount < timeouts.length ? timeouts[loopCount] : timeouts[timeouts.length - 1];
            this.subscription.subscribe(sessionId, params, timeout, new ActionCallback<RemoteSubscription>() {
                @Override
                public void onSuccess(RemoteSubscription result) {
                    ActionCallbackUtil.onSuccess(callback, result);
                }

                @Override
                public void onFailure(OwtError error) {
                    int nextLoopCount = loopCount + 1;
                    // A failure with a server code retries while the code is not negative and
                    // fewer than 3 attempts have run. Any other failure retries until the timeout
                    // array runs out. With NORMAL_TIMEOUTS, such a failure on attempt 0 retries at
                    // 15000 and then at 30000; the third failure gives nextLoopCount 3 and the
                    // error goes to the callback. With TRANSACTION_TIMEOUTS, such failures are
                    // never retried.
                    boolean canRetry = OwtErrorUtils.hasServerCode(error) ? OwtErrorUtils.getServerCode(error) >= 0 && nextLoopCount < retryCount :
                            nextLoopCount < timeouts.length;
                    OwtLog.i("DirectSubscriber", StringUtils.getAppendString("DirectSubscriber onFailure canRetry:", String.valueOf(canRetry),
                            " errorCode:", String.valueOf(error.errorCode), " msg:", error.errorMessage));
                    // A cancelled subscription stops retrying and reports the last error.
                    if (!cancelled && canRetry) {
                        subscribeWithRetry(sessionId, stream, params, timeouts, nextLoopCount, callback);
                    } else {
                        ActionCallbackUtil.onFail(callback, error);
                    }
                }
            });
        }
    }
}
