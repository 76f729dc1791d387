package unnamed;

/** Hears the session home's header scroll: its state and offset. */
public interface HeaderScrollListener {
    void onHeaderScrolled(int state, float offset);

    void onHeaderOffsetChanged(float offset);
}
