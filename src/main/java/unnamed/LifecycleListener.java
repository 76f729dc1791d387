package unnamed;

/** The texts of one guide bubble: its title, its message, and the labels of its cancel and next buttons. */
public class LifecycleListener {

    public final String title;
    public final String content;
    public final String cancelText;
    public final String nextText;

    public LifecycleListener(String title, String content, String cancelText, String nextText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.nextText = nextText;
    }
}
