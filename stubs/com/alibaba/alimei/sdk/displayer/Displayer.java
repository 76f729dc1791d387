// Stand-in for the mail SDK's Displayer: the base of the per-account data holders that screens
// watch; a subclass loads its data and tells its listeners when it changed.
package com.alibaba.alimei.sdk.displayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Displayer<T> {
    private final String accountName;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    protected Displayer(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public abstract void executeLoad();

    protected abstract void onRelease();

    public void addDataChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    protected void notifyDataChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public void release() {
        onRelease();
        listeners.clear();
    }
}
