/*
 * Abstract base for a dock app that holds its data source, setting config and a BaseModuleHandler
 * listener. Subclasses report readiness and count. dispatchShow and dispatchHide forward to the
 * listener only when one is set, so with a null listener they do nothing.
 */
package unnamed;

import com.alibaba.android.rimet.realm.appdock.repository.RealmAppDataSource;
import com.alibaba.android.rimet.realm.config.IRealmSettingConfigDataObject;

public abstract class AppDockBase {

    public RealmAppDataSource appDataSource;

    public BaseModuleHandler listener;

    public abstract boolean isReady();

    public abstract int getCount();

    public IRealmSettingConfigDataObject settingConfig;

    /**
     * app 初始化
     */
    public void onInit(){

    }

    /**
     * app 释放
     */
    public void onRelease(){

    }

    public void dispatchShow(){
        if(listener != null){
            listener.onShow();
        }
    }

    public void dispatchHide(){
        if(listener != null){
            listener.onHide();
        }
    }
}
