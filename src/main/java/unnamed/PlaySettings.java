package unnamed;

/** How the user plays a live: on in the background or not, and how the live may be shared (0: not at all). */
public class PlaySettings {
    private boolean backgroundPlayEnabled;
    private int shareType = 1;
    private int shareSource;

    public boolean isBackgroundPlayEnabled() {
        return backgroundPlayEnabled;
    }

    public void setBackgroundPlayEnabled(boolean enabled) {
        this.backgroundPlayEnabled = enabled;
    }

    public int getShareType() {
        return shareType;
    }

    public int getShareSource() {
        return shareSource;
    }
}
