/*
 * Stores one RawConfig for the holder interface; the getter returns whatever was last set, which
 * is null until setRawConfig is called.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

public class RawConfigHolderBase extends RawConfigBase implements RawConfigHolder
{

	public RawConfig rawConfig;
	
	@Override
	public RawConfig getRawConfig()
	{
		return rawConfig;
	}

	@Override
	public void setRawConfig(RawConfig rawConfig)
	{
		this.rawConfig = rawConfig;
	}

}
