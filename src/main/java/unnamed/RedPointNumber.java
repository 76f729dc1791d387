package unnamed;

/** The number a red point shows. */
public class RedPointNumber {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
