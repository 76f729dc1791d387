/*
 * Builds one set of interceptors and installs it as a process-wide singleton. A Builder collects a
 * required Context and two proxy lists. Constructing a DingtalkSecAop copies those lists and
 * passes them to AopProxyRegistry at once, so this happens on every build() call, whether or not
 * init is ever called. init keeps the first instance it receives and runs SecAopInitializer with
 * that instance's context. Later init calls only log. getInstance returns null until init has
 * succeeded.
 */
package com.alibaba.android.dingtalk.secaop;

import android.content.Context;

import com.alibaba.android.dingtalk.secaop.base.IAopProxyUtil;
import com.alibaba.android.dingtalk.secaop.common.SecAopLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AopProxyRegistry;
import unnamed.SecAopInitializer;

public class DingtalkSecAop {
    /**
     * Written only inside init under the class lock but read without locking; volatile makes the
     * published object visible to other threads.
     */
    public static volatile DingtalkSecAop instance;
    public final Context context;
    /**
     * Filled by copying the Builder's elements, so lists the caller changes after build() do not
     * reach this instance.
     */
    public final List<IAopProxyUtil> proxies = new ArrayList();
    public final List<IAopProxyUtil> extraProxies = new ArrayList();

    public static class Builder {
        public final Context context;
        public final List<IAopProxyUtil> proxies;
        public final List<IAopProxyUtil> extraProxies;

        public Builder(Context context) {
            // A null context fails here, so build() and init can rely on a context being present.
            if (context == null) {
                throw new RuntimeException("SecAop init, application is null");
            } else {
                this.context = context;
                this.proxies = new ArrayList();
                this.extraProxies = new ArrayList();
            }
        }

        public Builder addProxies(List<IAopProxyUtil> proxies) {
            // Null or empty input is ignored; nothing removes duplicates, so passing the same list
            // twice adds each proxy twice.
            if (proxies != null && proxies.size() > 0) {
                this.proxies.addAll(proxies);
            }
            return this;
        }

        public Builder addExtraProxies(List<IAopProxyUtil> proxies) {
            if (proxies != null && proxies.size() > 0) {
                this.extraProxies.addAll(proxies);
            }
            return this;
        }

        public DingtalkSecAop build() {
            return new DingtalkSecAop(this);
        }

        public List<IAopProxyUtil> getProxies() {
            return this.proxies;
        }

        public Context getContext() {
            return this.context;
        }

        public List<IAopProxyUtil> getExtraProxies() {
            return this.extraProxies;
        }
    }

    public static DingtalkSecAop getInstance() {
        return instance;
    }

    public DingtalkSecAop(Builder builder) {
        this.context = builder.getContext();
        this.proxies.clear();
        this.proxies.addAll(builder.getProxies());
        this.extraProxies.clear();
        this.extraProxies.addAll(builder.getExtraProxies());
        // Runs inside the constructor, so even an instance that init later turns away as a
        // duplicate has already sent its lists to the registry.
        registerProxies();
    }

    public Context getContext() {
        return this.context;
    }

    public static DingtalkSecAop init(DingtalkSecAop secAop) {
        if (secAop == null) {
            throw new RuntimeException("SecAop init, SecAop is null");
        }
        // The check and the assignment share one class lock, so two concurrent first calls cannot
        // both become the instance or both run SecAopInitializer.
        synchronized (DingtalkSecAop.class) {
            if (instance == null) {
                instance = secAop;
                SecAopInitializer.init(secAop.context);
            } else {
                SecAopLog.log("SecAop", "SecAop", "SecAop instance is already set");
            }
        }
        // Returns the installed instance, which is not the argument when an earlier init already
        // succeeded.
        return instance;
    }

    public final void registerProxies() {
        AopProxyRegistry.getInstance().setProxies(this.proxies);
        AopProxyRegistry.getInstance().setExtraProxies(this.extraProxies);
    }
}
