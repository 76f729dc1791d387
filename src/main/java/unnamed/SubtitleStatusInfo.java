package unnamed;

/** A pushed change of a live's AI subtitle task status. */
public class SubtitleStatusInfo {
    public int taskStatus;
}
