package unnamed;

/** A number of days to move a date by. */
public final class DayOffsets {
    public final int days;

    private DayOffsets(int days) {
        this.days = days;
    }

    public static DayOffsets of(int days) {
        return new DayOffsets(days);
    }
}
