package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

public class IntentUtils
{

	/**
	 * Returns null for a null intent, when nothing matches a default-category activity, or when
	 * the lookup throws.
	 */
	public static ComponentName resolveActivityComponent(Context context, Intent config) {
        ComponentName componentName = null;
        if(null != config) {
            try {
                PackageManager pm = context.getPackageManager();
                ResolveInfo ri = pm.resolveActivity(config, PackageManager.MATCH_DEFAULT_ONLY);
                if(null != ri) {
                    // When an activity alias matches, targetActivity names the real activity
                    // class, and that class is used instead of the alias name.
                    String clazzName = TextUtils.isEmpty(ri.activityInfo.targetActivity) ? ri.activityInfo.name : ri.activityInfo.targetActivity;
                    componentName = new ComponentName(ri.activityInfo.packageName, clazzName);
                }
            } catch(Exception e) {
                return null;
            }
        }
        return componentName;
    }

    /**
     * True only when PackageManager finds the component. Any exception, including a missing
     * component, gives false.
     */
    public static boolean isActivityAvailable(Context context, ComponentName componentName)
	{
		try
		{
			Intent intent = new Intent();
			intent.setComponent(componentName);
			PackageManager pm = context.getPackageManager();
			pm.getActivityInfo(componentName, PackageManager.GET_META_DATA);
		} catch(Exception e) {
			return false;
		}
		
		return true;
	}

}
