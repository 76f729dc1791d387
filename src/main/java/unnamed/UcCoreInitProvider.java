/*
 * Provides the H5UcInitProvider check: initUc returns false only when WebView.getCoreType()
 * reports 2, and true for every other core type.
 */
package unnamed;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.uc.webview.export.WebView;

import dingtalk.alipay.mobile.nebula.provider.H5UcInitProvider;

public class UcCoreInitProvider implements H5UcInitProvider {
    private static transient IpChange $ipChange;

    @Override
    public boolean initUc() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "302920912")) {
            return ((Boolean) $ipChange2.ipc$dispatch("302920912", new Object[]{this})).booleanValue();
        }
        return WebView.getCoreType() != 2;
    }
}
