/*
 * Keeps an organisation's enterprise settings in memory as string maps split by business type, and
 * reports which bizType 40 settings changed. saveSettings keeps only the list models of the
 * current org and rebuilds the maps through saveConfigList. It then passes copies of the bizType
 * 40 map, taken before and after, to dispatchConfigDiff, which posts the differences as an
 * "exclusive.config.update" bundle event. Readers use getConfigMap, getSettingConfig or a copy
 * from getConfigCopy, and get theme maps through listener callbacks. All state lives in one lazily
 * created ConfigStore; until saveConfigList first runs, readers get null or an error callback and
 * isValid is false.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.rimet.extension.event.BundleEventManager;
import com.alibaba.android.rimet.realm.config.IRealmSettingConfigDataObject;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigListModel;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigModel;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigResult;
import com.alibaba.android.rimet.realm.config.model.EntRealmThemeModelResult;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.Map;

public class RealmSettingConfigData implements IRealmSettingConfigDataObject {
   private static transient IpChange $ipChange;
   /**
    * Null until saveConfigList first runs; after that it is reused and cleared, not replaced.
    */
   public ConfigStore configStore;

   /**
    * Returns a new HashMap so callers never change the stored map, which matters because
    * dispatchConfigDiff removes keys from its first argument. Returns null when there is no store
    * or the bizType has no map.
    */
   public final Map<String, String> getConfigCopy(int bizType) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1540184732")) {
         Object[] args = new Object[]{this, bizType};
         return (Map<String, String>) change.ipc$dispatch("-1540184732", args);
      }
      Map<String, String> map = this.getConfigMap(bizType);
      return map != null ? new HashMap<>(map) : null;
   }

   /**
    * Only bizTypes 1, 3, 4 and 40 return a map. saveConfigList files every bizType other than 1, 3
    * and 40 under typeDefaultMap, which is read here as 4; so an entry saved with bizType 2 lands
    * in typeDefaultMap, yet getConfigMap(2) returns null.
    */
   public final Map<String, String> getConfigMap(int bizType) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1437339037")) {
         Object[] args = new Object[]{this, bizType};
         return (Map<String, String>) change.ipc$dispatch("1437339037", args);
      }
      ConfigStore store = this.configStore;
      if (store == null) {
         return null;
      } else if (bizType == 3) {
         return store.typeThreeMap;
      } else if (bizType == 1) {
         return store.typeOneMap;
      } else if (bizType == 4) {
         return store.typeDefaultMap;
      } else {
         return bizType == 40 ? store.typeFortyMap : null;
      }
   }

   // Posts changed keys with their new values; keys missing from the new map are posted as null.
   public final void dispatchConfigDiff(Map<String, String> oldMap, Map<String, String> newMap) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1533694192")) {
         Object[] args = new Object[]{this, oldMap, newMap};
         change.ipc$dispatch("-1533694192", args);
         return;
      }
      Bundle bundle = new Bundle();
      if (CollectionUtils.isEmpty(oldMap) && CollectionUtils.isEmpty(newMap)) {
         return;
      }

      if (CollectionUtils.isEmpty(oldMap)) {
         for (Map.Entry<String, String> entry : newMap.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
         }
      } else if (CollectionUtils.isEmpty(newMap)) {
         for (String key : oldMap.keySet()) {
            bundle.putString(key, null);
         }
      } else {
         // Example: old {a=1, b=2} and new {a=1, c=3}. Here a is unchanged and skipped, c is
         // posted as 3, and the leftover old key b is posted as null.
         for (Map.Entry<String, String> entry : newMap.entrySet()) {
            if (!TextUtils.equals(entry.getValue(), oldMap.get(entry.getKey()))) {
               bundle.putString(entry.getKey(), entry.getValue());
            }
            // Removing each new key from oldMap leaves only the keys absent from newMap for the
            // loop below. This mutates the caller's map, which is why saveSettings passes copies.
            oldMap.remove(entry.getKey());
         }

         for (String key : oldMap.keySet()) {
            bundle.putString(key, null);
         }
      }

      // An unchanged map yields an empty bundle, and no event is sent.
      if (!bundle.isEmpty()) {
         BundleEventManager.getInstance().sendEvent("exclusive.config.update", bundle);
      }
   }

   public final void saveConfigList(@NonNull EntRealmEnterpriseConfigListModel listModel) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-2063545395")) {
         Object[] args = new Object[]{this, listModel};
         change.ipc$dispatch("-2063545395", args);
         return;
      }
      // All four typed maps are cleared first, so the store holds only this list model's entries.
      // When saveSettings passes several matching list models, the last one wins.
      if (this.configStore == null) {
         this.configStore = new RealmSettingConfigData.ConfigStore();
      }

      this.configStore.typeDefaultMap.clear();
      this.configStore.typeOneMap.clear();
      this.configStore.typeThreeMap.clear();
      this.configStore.typeFortyMap.clear();

      // Null entries are logged and skipped; if a key repeats within one bizType, the last value
      // is kept.
      for (EntRealmEnterpriseConfigModel configModel : listModel.configList) {
         if (configModel == null) {
            AppLog.log("config", "package config model invalid");
         } else {
            Map<String, String> target;
            if (configModel.bizType == 1) {
               target = this.configStore.typeOneMap;
            } else if (configModel.bizType == 3) {
               target = this.configStore.typeThreeMap;
            } else if (configModel.bizType == 40) {
               target = this.configStore.typeFortyMap;
            } else {
               target = this.configStore.typeDefaultMap;
            }

            target.put(configModel.configKey, configModel.configValue);
            AppLog.log("[LoginStream] saveHomePageData, config is " + configModel.configKey + " config value is " + configModel.configValue);
         }
      }
   }

   /**
    * Uses the same lookup as getConfigMap. orgId is not used, and the live stored map is returned,
    * not a copy.
    */
   @Override
   public Map<String, String> getSettingConfig(long orgId, int bizType) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "2062916973")) {
         Object[] args = new Object[]{this, orgId, bizType};
         return (Map<String, String>) change.ipc$dispatch("2062916973", args);
      }
      ConfigStore store = this.configStore;
      if (store == null) {
         return null;
      } else if (bizType == 3) {
         return store.typeThreeMap;
      } else if (bizType == 1) {
         return store.typeOneMap;
      } else if (bizType == 4) {
         return store.typeDefaultMap;
      } else {
         return bizType == 40 ? store.typeFortyMap : null;
      }
   }

   /**
    * The listener is called synchronously on the calling thread. A null listener makes the call do
    * nothing, and without a store onException receives an empty code.
    */
   @Override
   public void getTheme(long orgId, ApiEventListener<Map<String, String>> listener) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "23226222")) {
         Object[] args = new Object[]{this, orgId, listener};
         change.ipc$dispatch("23226222", args);
         return;
      }
      if (listener != null) {
         ConfigStore store = this.configStore;
         if (store != null) {
            listener.onDataReceived(store.themeMap);
         } else {
            listener.onException("", "theme data is null");
         }
      }
   }

   /**
    * Same contract as getTheme, but it hands over themeColorMap.
    */
   @Override
   public void getThemeColor(long orgId, ApiEventListener<Map<String, String>> listener) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "2068403409")) {
         Object[] args = new Object[]{this, orgId, listener};
         change.ipc$dispatch("2068403409", args);
         return;
      }
      if (listener != null) {
         ConfigStore store = this.configStore;
         if (store != null) {
            listener.onDataReceived(store.themeColorMap);
         } else {
            listener.onException("", "theme color data is null");
         }
      }
   }

   @Override
   public void init() {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1303884581")) {
         Object[] args = new Object[]{this};
         change.ipc$dispatch("1303884581", args);
      }
   }

   /**
    * True once saveConfigList has created the store, even if every map is empty.
    */
   @Override
   public boolean isValid() {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-830991737")) {
         Object[] args = new Object[]{this};
         return (Boolean) change.ipc$dispatch("-830991737", args);
      }
      return this.configStore != null;
   }

   @Override
   public void saveSettings(EntRealmEnterpriseConfigResult result, ApiEventListener listener) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-2034958256")) {
         Object[] args = new Object[]{this, result, listener};
         change.ipc$dispatch("-2034958256", args);
         return;
      }
      if (result != null && !CollectionUtils.isEmpty(result.configListModel)) {
         // The bizType 40 map is copied before saving because saveConfigList clears it in place;
         // this copy is what dispatchConfigDiff compares against.
         Map<String, String> oldConfig = this.getConfigCopy(40);

         for (EntRealmEnterpriseConfigListModel listModel : result.configListModel) {
            // orgId is read through NumberUtils.longOrDefault with -1 as the fallback. A list
            // model is saved only if that value equals the current org id and its configList is
            // not empty.
            if (listModel != null && !CollectionUtils.isEmpty(listModel.configList) && NumberUtils.longOrDefault(listModel.orgId, -1L) == AppLog.getCurrentOrgId()) {
               this.saveConfigList(listModel);
            }
         }

         this.dispatchConfigDiff(oldConfig, this.getConfigCopy(40));
      } else {
         // With a null result or no list models, nothing is saved and no event is posted.
         AppLog.log("config", "Config result empty");
      }
   }

   @Override
   public void saveThemeConfig(ThemeTarget target, boolean flag, EntRealmThemeModelResult result) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1288376146")) {
         Object[] args = new Object[]{this, target, flag, result};
         change.ipc$dispatch("-1288376146", args);
      }
   }

   /**
    * Inner class holding four maps keyed by bizType plus two theme maps; the numbers are only
    * initial HashMap capacities.
    */
   public class ConfigStore {
      public Map<String, String> themeMap = new HashMap<>(8);
      public Map<String, String> typeThreeMap = new HashMap<>(32);
      public Map<String, String> typeOneMap = new HashMap<>(32);
      public Map<String, String> typeDefaultMap = new HashMap<>(32);
      public Map<String, String> typeFortyMap = new HashMap<>(8);
      public Map<String, String> themeColorMap = new HashMap<>(8);
   }
}
