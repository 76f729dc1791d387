/*
 * Config object that keeps a RawConfig for the RawConfigHolder interface. setRawConfig stores it
 * and getRawConfig returns the stored reference, unless the hook takes the call.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class RawConfigBinder extends BaseConfig implements RawConfigHolder {
    private static transient IpChange $ipChange;

    /**
     * Null until setRawConfig runs. The field is public, so direct writes bypass both the setter
     * and the hook.
     */
    public RawConfig rawConfig;

    @Override
    public RawConfig getRawConfig(){
        IpChange $ipChange = RawConfigBinder.$ipChange;
        if(AndroidInstantRuntime.support($ipChange,"966241619")){
            return (RawConfig)$ipChange.ipc$dispatch("966241619",new Object[]{RawConfigBinder.this});
        }else {
            return this.rawConfig;
        }
    }

    @Override
    public void setRawConfig(RawConfig rawConfig){
        IpChange $ipChange = RawConfigBinder.$ipChange;
        if(AndroidInstantRuntime.support($ipChange,"-135231407")){
            $ipChange.ipc$dispatch("-135231407", new Object[]{RawConfigBinder.this,rawConfig});
        }else {
            this.rawConfig = rawConfig;
        }
    }

}
