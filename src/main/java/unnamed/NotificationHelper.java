/*
 * Posts system notifications through one process-wide instance and reports each outcome to an
 * optional callback. The NotificationManager is looked up lazily from the application context and
 * cached in a field. On Android 13 and later, when the app targets SDK 33 or higher, posting first
 * checks the notification permission. If the permission is missing, it asks through the foreground
 * activity unless a stored never-ask flag says a previous request was refused. The same instance
 * also throttles vibration by elapsed time and keeps a muted flag and lazily created settings.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.wukong.Callback;

public class NotificationHelper {

    /**
     * Filled on the first post and reused afterwards; it stays null if the system service could
     * not be obtained, so the next post retries the lookup.
     */
    public NotificationManager notificationManager;

    private NotificationHelper() {

    }

    public NotificationSettings settings;
    
    /**
     * Synchronized so that concurrent first calls create only one settings object.
     */
    @NonNull
    public synchronized NotificationSettings getSettings() {
    	if (settings == null) {
    		settings = new NotificationSettings();
    	}
    	return settings;
    }
    
    public static class SingletonHolder {

        /**
         * Built when the holder class is first initialized, which happens on the first getInstance
         * call.
         */
        public static final NotificationHelper instance = new NotificationHelper();

        private SingletonHolder() {
        }

        /**
         * Gets the singleton instance.
         *
         * @return the singleton instance
         */
        public static NotificationHelper getInstance() {
            return instance;
        }
    }

    /**
     * Gets the singleton instance.
     *
     * @return the singleton instance
     */
    public static NotificationHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Posts without reporting the outcome.
     */
    public void postNotification(int id, Notification notification) {
        postNotificationWithCallback(id, notification, null);
    }
    
    /**
     * Every path ends in at most one callback call: onSuccess after notify, or onException with an
     * empty code and a reason. In the permission-request path the callback fires later, from the
     * permission result.
     */
    public void postNotificationWithCallback(final int notificationId, final Notification notification, final Callback<Void> callback) {
    	try {
    		if (notificationManager == null) {
    			notificationManager = (NotificationManager) AppContextHolder.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    		}
    		// Reached only when the system service lookup itself returned null.
    		if (notificationManager == null) {
    			CompatLogger.log("notification", "notification", "ERROR: notificationManager null");
    			if (callback != null) {
    				callback.onException("", "NotificationManager is null");
    			}
    			return;
    		} else {
    			// The runtime notification permission exists only from API 33, and it applies only
    			// when both the device and the app's target SDK are at that level.
    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && TargetSdkHelper.getTargetSdkVersion(AppContextHolder.getInstance().getContext()) >= 33) {
    				if (PermissionUtils.hasPermission(AppContextHolder.getInstance().getContext(), Manifest.permission.POST_NOTIFICATIONS)) {
    					CompatLogger.log("notification", "notification", "has permission, notify " + notificationId);
    					// A granted permission clears the stored never-ask flag, so a later
    					// revocation can prompt again.
    					PermissionPrefs.setNeverAsk(false);
    					notificationManager.notify(notificationId, notification);
    					if (callback != null) {
    						callback.onSuccess(null);
    					}
    				} else {
    					// A permission dialog needs a foreground activity; without one the post
    					// fails and nothing is shown.
    					Activity activity = ((LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE")).getForegroundTopActivity();
    					if (activity == null) {
    						CompatLogger.log("notification", "notification", "WARNING: foreground top activity is null " + notificationId);
    						if (callback != null) {
    							callback.onException("", "foreground top activity is null");
    						}
    					} else {
    						// After an earlier denial, later posts fail at once without prompting,
    						// until a post finds the permission granted again.
    						if (PermissionPrefs.isNeverAsk()) {
    							CompatLogger.log("notification", "notification", "WARNING: notification permission never ask " + notificationId);
    							if (callback != null) {
    								callback.onException("", "notification permission never ask");
    							}
    							return;
    						}
    						PermissionUtils.requestPermissions(activity, 2023, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new PermissionCallback() {
    							@Override
    							public void grant() {
    								CompatLogger.log("notification", "notification", "notification permission grant, notify " + notificationId);
    								// Posts the notification that was queued when the request
    								// started, using the captured id and notification.
    								notificationManager.notify(notificationId, notification);
    								if (callback != null) {
    									callback.onSuccess(null);
    								}
    							}

    							@Override
    							public void onDenied() {
    								CompatLogger.log("notification", "notification", "WARNING: notification permission denied by app " + notificationId);
    								// A denial and a never-ask result are both stored as
    								// never-ask, so the next post will not prompt.
    								PermissionPrefs.setNeverAsk(true);
    								if (callback != null) {
    									callback.onException("", "notification permission denied by app");
    								}
    							}

    							@Override
    							public void onNeverAsk() {
    								CompatLogger.log("notification", "notification", "WARNING: notification permission never ask " + notificationId);
    								PermissionPrefs.setNeverAsk(true);
    								if (callback != null) {
    									callback.onException("", "notification permission never ask");
    								}
    							}
    						});
    					}
    				}
    			} else {
    				// Below the permission threshold, notify is called directly.
    				CompatLogger.log("notification", "notification", "notify " + notificationId);
    				notificationManager.notify(notificationId, notification);
    				if (callback != null) {
    					callback.onSuccess(null);
    				}
    			}
    		}
    	} catch (Exception e) {
    		// Any exception on these paths is logged and passed to the callback; the message can
    		// be null.
    		CompatLogger.log("notification", "notification", "WARNING: notification permission exception:" + e.getMessage());
    		if (callback != null) {
    			callback.onException("", e.getMessage());
    		}
    	}
    }

    /**
     * The time of the last allowed vibration and whether the previous call asked to vibrate,
     * shared across calls to shouldVibrate.
     */
    public long lastVibrateTime = 0;
    public boolean lastVibrateFlag = false;

    /**
     * Returns true when enough time has passed since the last allowed vibration. The gap is 1000
     * ms, or 3000 ms when this call and the previous one both asked to vibrate and the config
     * switch is on (it defaults to on). Example: last allowed at 10000, two vibrate requests in a
     * row, now 12000: 12000 > 13000 fails, so the result is false and lastVibrateTime stays 10000.
     */
    public boolean shouldVibrate(boolean vibrate) {
        long now = System.currentTimeMillis();
        long vibrateInterval = 1000;
        if (vibrate && lastVibrateFlag && ConfigInterface.getInstance().getBoolean(ConfigKey.LEMON_CONFIG_NOTIFICATION_VIBRATE_INTERVAL_ENABLE, true)) {
            vibrateInterval = 3000;
        }
        // The flag is updated whether or not the vibration is allowed.
        lastVibrateFlag = vibrate;
        boolean good = false;
        // A clock that went backwards (now < lastVibrateTime) also allows vibration, so a changed
        // system time cannot block it.
        if (now > lastVibrateTime + vibrateInterval || now < lastVibrateTime) {
            good = true;
        }
        if (good) {
            lastVibrateTime = now;
        }
        return good;
    }


    /**
     * Only stored and returned by this class.
     */
    public boolean muted = false;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
    
}
