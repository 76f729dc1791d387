package unnamed;

/**
 * One step of a processing run: its step number and what it reported.
 */
public class StepInfo {
    public int step;
    public String info;

    public int getStep() {
        return step;
    }

    public String getInfo() {
        return info;
    }
}
