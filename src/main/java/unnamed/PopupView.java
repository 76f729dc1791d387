package unnamed;

/** A popup (tip or dialog) the main module is asked to show. */
public interface PopupView {
}
