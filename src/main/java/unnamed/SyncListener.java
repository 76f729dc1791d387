package unnamed;

/** Told by the main module about the app's data sync. */
public interface SyncListener {
}
