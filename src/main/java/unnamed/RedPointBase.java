/*
 * Plain holder of one red point's state, with setters and getters for each part. The count is read
 * through the optional RedPointNumber.
 */
package unnamed;

/** A red point: whether it shows, its number (0 without one), the user and text it shows. */
public class RedPointBase {
    private boolean hasRedPoint;
    private RedPointNumber redPointNumber;
    private RedPointUser user;
    private String redPointText;

    public boolean hasRedPoint() {
        return hasRedPoint;
    }

    public void setHasRedPoint(boolean hasRedPoint) {
        this.hasRedPoint = hasRedPoint;
    }

    public RedPointNumber getRedPointNumber() {
        return redPointNumber;
    }

    public void setRedPointNumber(RedPointNumber redPointNumber) {
        this.redPointNumber = redPointNumber;
    }

    /**
     * Falls back to 0 while no number has been set, so callers need no null check on the number
     * object.
     */
    public int getCount() {
        return redPointNumber == null ? 0 : redPointNumber.getCount();
    }

    public RedPointUser getUser() {
        return user;
    }

    public void setUser(RedPointUser user) {
        this.user = user;
    }

    public void setRedPointText(String redPointText) {
        this.redPointText = redPointText;
    }
}
