package unnamed;

/** One line of the engine's statistics, with the live it came from and whether the screen was shared. */
public class SdkStatsLogEntry {
    public String log;
    public String liveId;
    public boolean screencasting;
}
