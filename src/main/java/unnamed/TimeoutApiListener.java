/*
 * Adapts a LoadCallback into an ApiEventListener2. Successes are converted from T to V by the
 * subclass's convertDo and passed to onDataReceived, and failures go to onException with their
 * code and reason. With a positive timeout, a request filter starts a main-thread timer when the
 * request is filtered, and that timer reports a local 408 error to the listener. onLoadSuccess and
 * onException cancel the pending timer before forwarding. The listener may be null, in which case
 * results are dropped.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener2;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.idl.client.RequestContext;
import com.selrovel.idl.client.RequestFilter;

public abstract class TimeoutApiListener<T, V> extends LoadCallback<T> {
    private static transient IpChange $ipChange;
    /**
     * True only when the constructor got a positive timeout, and timeoutRunnable is assigned only
     * in that case; it guards each cancel.
     */
    public boolean hasTimeout;
    public ApiEventListener2<V> listener;
    public Runnable timeoutRunnable;

    public abstract V convertDo(T t);

    public TimeoutApiListener(ApiEventListener2<V> listener) {
        // A zero timeout means no filter and no timer.
        this(listener, 0);
    }

    public TimeoutApiListener(final ApiEventListener2<V> listener, final long timeout) {
        this.hasTimeout = false;
        this.listener = listener;
        // Zero and negative values both disable the timer.
        if (timeout > 0) {
            this.hasTimeout = true;
            // Reports a local timeout unless a response arrives within the given delay
            addBeforeFiler(new RequestFilter() {
                private static transient IpChange $ipChange;

                @Override // com.selrovel.idl.client.RequestFilter
                public void filter(RequestContext requestContext) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-270271307")) {
                        ipChange.ipc$dispatch("-270271307", new Object[]{this, requestContext});
                        return;
                    }
                    // The runnable is built when the filter runs, not at construction, so the
                    // delay counts from when the request is filtered; it is kept in a field so the
                    // result callbacks can remove it.
                    TimeoutApiListener.this.timeoutRunnable = new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "1777861576")) {
                                ipChange.ipc$dispatch("1777861576", new Object[]{this});
                            } else if (TimeoutApiListener.this.listener != null) {
                                TimeoutApiListener.this.listener.onLocalException("408", "REQUEST_LOCAL_TIMEOUT_ERR");
                            }
                        }
                    };
                    // postDelayed takes its delay in milliseconds, so timeout is in milliseconds.
                    MainHandler.get().postDelayed(TimeoutApiListener.this.timeoutRunnable, timeout);
                }
            });
        }
    }

    @Override
    public void onException(String code, String reason, Throwable throwable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-552495400")) {
            ipChange.ipc$dispatch("-552495400", new Object[]{this, code, reason, throwable});
            return;
        }
        if (this.hasTimeout) {
            MainHandler.get().removeCallbacks(this.timeoutRunnable);
        }
        ApiEventListener2<V> apiEventListener2 = this.listener;
        if (apiEventListener2 != null) {
            apiEventListener2.onException(code, reason);
        }
    }

    @Override
    public void onLoadSuccess(T t) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1182672983")) {
            ipChange.ipc$dispatch("1182672983", new Object[]{this, t});
            return;
        }
        if (this.hasTimeout) {
            MainHandler.get().removeCallbacks(this.timeoutRunnable);
        }
        ApiEventListener2<V> apiEventListener2 = this.listener;
        if (apiEventListener2 != null) {
            // convertDo runs only when a listener is present.
            apiEventListener2.onDataReceived(convertDo(t));
        }
    }
}
