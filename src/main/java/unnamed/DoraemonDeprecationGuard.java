/*
 * Runs one check on a deprecated path: in Doraemon's debug running mode it throws a
 * RuntimeException so the call fails loudly, and in any other mode it carries on by calling
 * DeprecatedTarget.invoke.
 */
package unnamed;

import com.alibaba.doraemon.Doraemon;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * 针对废弃逻辑做一次运行时判断
 */
public class DoraemonDeprecationGuard {

    private static transient /* synthetic */ IpChange $ipChange;

    /**
     * 检测是否为废弃方法调用
     */
    public static void guardDeprecatedCall() {
        if (AndroidInstantRuntime.support($ipChange, "1706006878")) {
            $ipChange.ipc$dispatch("1706006878", new Object[0]);


        } else if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            throw new RuntimeException("Deprecated method call");


        } else {
            DeprecatedTarget.invoke();


        }
    }
}
