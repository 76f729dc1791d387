/*
 * A singleton that passes emotion package queries to EmotionServer and answers through the
 * listener before returning. Only the detail lookup can fail, with code "404"; the list and org
 * queries always report success with whatever the server returns.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.models.OrgEmotionPackageObject;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.EmotionServer;

import java.util.List;

/** The emotion package calls to the emotion server. */
public final class EmotionPackageApi {
    private static final EmotionPackageApi INSTANCE = new EmotionPackageApi();

    public static EmotionPackageApi getInstance() {
        return INSTANCE;
    }

    /** Answers the package, or 404 when the server has none with that id. */
    public void getEmotionPackageDetail(long packageId, ApiEventListener<EmotionPackageDetail> listener) {
        EmotionPackageDetail detail = EmotionServer.get().packageDetail(packageId);
        if (detail == null) {
            listener.onException("404", "no emotion package " + packageId);
        } else {
            listener.onDataReceived(detail);
        }
    }

    public void getPackageList(String locale, ApiEventListener<EmotionPackageListResult> listener) {
        EmotionPackageListResult result = new EmotionPackageListResult();
        result.packages = EmotionServer.get().packageList();
        // The version comes from a second server call made after the list is read.
        result.version = EmotionServer.get().packageVersion();
        listener.onDataReceived(result);
    }

    public void getOrgPackages(ApiEventListener<List<OrgEmotionPackageObject>> listener) {
        // The org packages are looked up by the signed-in user's open id, taken from AuthService.
        listener.onDataReceived(EmotionServer.get().orgPackages(AuthService.getInstance().getOpenId()));
    }
}
