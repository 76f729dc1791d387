/*
 * Holds one RawConfig reference for the RawConfigHolder interface, through a getter and setter
 * over the public rawConfig field. Both accessors defer to the static IpChange hook when it
 * supports their key. Otherwise the getter returns the field and the setter overwrites it, null
 * included.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class RawConfigContainer2 extends RawConfigBase implements RawConfigHolder {
   private static transient IpChange $ipChange;
   public RawConfig rawConfig;

   @Override
   public RawConfig getRawConfig() {
      RawConfig result;
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1802429622")) {
         Object[] args = new Object[]{this};
         result = (RawConfig) change.ipc$dispatch("1802429622", args);
      } else {
         result = this.rawConfig;
      }

      return result;
   }

   @Override
   public void setRawConfig(RawConfig rawConfig) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "16792910")) {
         Object[] args = new Object[]{this, rawConfig};
         change.ipc$dispatch("16792910", args);
      } else {
         this.rawConfig = rawConfig;
      }
   }
}
