package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.common.OnAppProxyDelegate;

/** The common services' entry: set up once at the start with the app's context and delegate. */
public final class CommonServiceManager {
    private static final CommonServiceManager INSTANCE = new CommonServiceManager();

    private Context context;
    private OnAppProxyDelegate delegate;

    public static CommonServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, OnAppProxyDelegate delegate) {
        this.context = context.getApplicationContext();
        this.delegate = delegate;
    }

    public synchronized Context getContext() {
        return context;
    }

    /** The app's delegate, or null before init. */
    public synchronized OnAppProxyDelegate getDelegate() {
        return delegate;
    }
}
