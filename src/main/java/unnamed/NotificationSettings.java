package unnamed;

/**
 * The notification poster's settings, made once per NotificationHelper on first use.
 */
public class NotificationSettings {
}
