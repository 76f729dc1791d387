package unnamed;

/** Marks points of a traced flow (the headless dialog's height change, a Durbo page's patch); nothing in the tree reads the marks. */
public class PerfTracker {

    public static void record() {
    }
}
