/*
 * Static helpers for resolving activities and reading intent extras without letting exceptions
 * escape. Resolution and availability checks go through the package manager and turn any failure
 * into null or false. Each extra reader returns its default when the intent is null, the key is
 * absent or reading throws a runtime exception, and the *Extra variants simply delegate.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class IntentUtils
{

	/**
	 * Resolves only activities that match the default category; a null intent, no match or any
	 * exception gives null.
	 */
	public static ComponentName resolveActivityComponent(Context context, Intent config) {
        ComponentName componentName = null;
        if(null != config) {
            try {
                PackageManager pm = context.getPackageManager();
                ResolveInfo ri = pm.resolveActivity(config, PackageManager.MATCH_DEFAULT_ONLY);
                if(null != ri) {
                    // When the resolved entry is an alias, targetActivity names the real activity
                    // class and is used instead of the alias name.
                    String clazzName = TextUtils.isEmpty(ri.activityInfo.targetActivity) ? ri.activityInfo.name : ri.activityInfo.targetActivity;
                    componentName = new ComponentName(ri.activityInfo.packageName, clazzName);
                }
            } catch(Exception e) {
                return null;
            }
        }
        return componentName;
    }

    public static boolean isActivityAvailable(Context context, ComponentName componentName)
	{
		try
		{
			Intent intent = new Intent();
			intent.setComponent(componentName);
			PackageManager pm = context.getPackageManager();
			// Only the throw matters here: an unknown component makes the lookup throw, which is
			// reported as false, and the returned info is discarded.
			pm.getActivityInfo(componentName, PackageManager.GET_META_DATA);
		} catch(Exception e) {
			return false;
		}
		
		return true;
	}

	// Reading a screen's extras without throwing: a missing intent, a missing extra or extras that
	// cannot be read (a bad parcel from outside) give the default.

	public static Bundle getExtras(Intent intent) {
		try {
			return intent == null ? null : intent.getExtras();
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static String getString(Intent intent, String key) {
		try {
			return intent == null ? null : intent.getStringExtra(key);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static String getStringExtra(Intent intent, String key) {
		return getString(intent, key);
	}

	/**
	 * For example, a null intent with def true returns true without touching any extras.
	 */
	public static boolean getBoolean(Intent intent, String key, boolean def) {
		try {
			return intent == null ? def : intent.getBooleanExtra(key, def);
		} catch (RuntimeException e) {
			return def;
		}
	}

	public static int getInt(Intent intent, String key, int def) {
		try {
			return intent == null ? def : intent.getIntExtra(key, def);
		} catch (RuntimeException e) {
			return def;
		}
	}

	public static long getLong(Intent intent, String key, long def) {
		try {
			return intent == null ? def : intent.getLongExtra(key, def);
		} catch (RuntimeException e) {
			return def;
		}
	}

	public static long getLongExtra(Intent intent, String key, long def) {
		return getLong(intent, key, def);
	}

	public static Serializable getSerializable(Intent intent, String key) {
		try {
			return intent == null ? null : intent.getSerializableExtra(key);
		} catch (RuntimeException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends Parcelable> T getParcelable(Intent intent, String key) {
		try {
			return intent == null ? null : (T) intent.getParcelableExtra(key);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Any extra: a serializable or a parcelable value. */
	public static Object getExtra(Intent intent, String key) {
		// getExtras already returns null on failure; the second try covers errors raised while
		// reading the value itself.
		Bundle extras = getExtras(intent);
		try {
			return extras == null ? null : extras.get(key);
		} catch (RuntimeException e) {
			return null;
		}
	}

}
