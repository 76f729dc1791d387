package unnamed;

/**
 * One row of the interpretation channel picker: the heading shown above it (empty for none), its
 * language, whether it is checked and whether it can be picked.
 */
public class LanguageItem {

    private final String title;
    private final ConfLanguage language;
    private boolean selected;
    private boolean enabled;

    public LanguageItem(String title, ConfLanguage language, boolean selected, boolean enabled) {
        this.title = title;
        this.language = language;
        this.selected = selected;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public ConfLanguage getLanguage() {
        return language;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
