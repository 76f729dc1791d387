/*
 * Registers an empty BaseHeaderPlugin subclass under the "account_safe_header_plugin_group" plugin
 * group.
 */
package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

@RegisterPlugin("account_safe_header_plugin_group")
public class AccountSafeHeaderPlugin extends BaseHeaderPlugin {
}
