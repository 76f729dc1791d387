package unnamed;

/**
 * One punch (attendance) event, delivered in sets grouped by change type.
 */
public class PunchEvent {
}
