package unnamed;

/** The minutes' state: 0 made, 1 being made, 2 failed. */
public class FlashMinutesResult {
    public int status;

    public int getStatus() {
        return status;
    }
}
