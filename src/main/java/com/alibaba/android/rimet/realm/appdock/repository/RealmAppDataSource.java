/*
 * Defines what an app dock data source must provide: loading and querying the app model per org,
 * finding where an app sits, handling jump-app results and fetching custom jump apps. Change
 * notification is shared by all subclasses. Observers register through addObserver and are reached
 * by notifyChanged, which passes the corpId as the notification argument.
 */
package com.alibaba.android.rimet.realm.appdock.repository;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.rimet.realm.appdock.model.EntEmpCustomOrgJumpAppModel;
import com.alibaba.android.rimet.realm.appdock.model.EntShortcutBarJumpAppResult;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Observable;
import java.util.Observer;

import unnamed.DataModel;
import unnamed.ThemeTarget;
import unnamed.LoadCallback;

public abstract class RealmAppDataSource {
    private static transient IpChange $ipChange;

    /**
     * Observable.setChanged is protected; this subclass widens it to public so the outer class can
     * call it, and it still delegates to the superclass.
     */
    public class ChangeObservable extends Observable {
        private static transient IpChange $ipChange;

        @Override
        public synchronized void setChanged() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"-2011146860")) {
                ipChange.ipc$dispatch("-2011146860", new Object[]{this});
                return;
            }
            super.setChanged();
        }
    }

    /**
     * Each data source instance has its own notifier, so observers of one source are not told
     * about changes in another.
     */
    public ChangeObservable notifier = new ChangeObservable();

    public abstract void init();

    public abstract boolean isLoaded(long corpId);

    public abstract DataModel getDataModel(long corpId);

    /**
     * setChanged must come first, because Observable.notifyObservers does nothing unless the
     * changed flag is set; notifyObservers then clears the flag.
     */
    public void notifyChanged(Long corpId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1366451771")) {
            ipChange.ipc$dispatch("-1366451771", new Object[]{this, corpId});
            return;
        }
        notifier.setChanged();
        notifier.notifyObservers(corpId);
    }

    /**
     * Null observers are dropped here, because Observable.addObserver throws NullPointerException
     * on null.
     */
    public void addObserver(Observer observer) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-588729565")) {
            ipChange.ipc$dispatch("-588729565", new Object[]{this, observer});
            return;
        }
        if (observer == null) {
            return;
        }
        notifier.addObserver(observer);
    }

    public void removeObserver(Observer observer) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-670409080")) {
            ipChange.ipc$dispatch("-670409080", new Object[]{this, observer});
            return;
        }
        if (observer == null) {
            return;
        }
        notifier.deleteObserver(observer);
    }

    public abstract void loadAppModel(long corpId, LoadCallback<DataModel> callback);

    /**
     * Where an app sits in the dock; FixedRealmAppDataSource returns null when the app is in
     * neither place.
     */
    public enum AppPosition {
        QuickStart, //quick start
        More,   //all
    }

    public abstract AppPosition getAppPosition(long corpId, String appId);

    public abstract void handleJumpAppResult(ThemeTarget targetTab, boolean result, EntShortcutBarJumpAppResult appResult, ApiEventListener<EntShortcutBarJumpAppResult> listener);

    public abstract void fetchEmpCustomOrgJumpApps(long corpId, ApiEventListener<EntEmpCustomOrgJumpAppModel> listener);
}
