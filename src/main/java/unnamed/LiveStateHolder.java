package unnamed;

/** The state the live screens share while a live plays: whether the screen is locked. */
public final class LiveStateHolder {
    private static final LiveStateHolder INSTANCE = new LiveStateHolder();

    private final State state = new State();

    public static LiveStateHolder getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public static final class State {
        private volatile boolean screenLocked;

        public boolean isScreenLocked() {
            return screenLocked;
        }

        public void setScreenLocked(boolean screenLocked) {
            this.screenLocked = screenLocked;
        }
    }
}
