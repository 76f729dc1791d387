/*
 * Checks a permission for the process on the other side of the current Binder call, using its pid
 * and uid; a null context or permission throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public class CallingPermissionChecker {

    public static int checkPermission(Context context, String permission) {
        if (null == permission || null == context) {
            throw new IllegalArgumentException("context or permission is null");
        }

        int pid = Binder.getCallingPid();
        int uid = Binder.getCallingUid();

        return context.checkPermission(permission, pid, uid);
    }
}
