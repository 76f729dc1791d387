package unnamed;

/** A badge of the home's header: its red count; red while the count is above zero. */
public class HeaderBadgeInfo {
    private int redCount;

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }

    public boolean isRed() {
        return redCount > 0;
    }
}
