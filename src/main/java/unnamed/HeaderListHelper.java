package unnamed;

import com.alibaba.dingtalk.im.openservice.extensionpoint.EpSessionHeader;

import java.util.Collections;
import java.util.List;

/** Puts a list of session headers in showing order: no nulls, lowest priority first. */
public final class HeaderListHelper {
    private HeaderListHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void normalize(List headers) {
        if (headers == null) {
            return;
        }
        headers.removeAll(Collections.singleton(null));
        Collections.sort((List<EpSessionHeader>) headers, (a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    }
}
