package unnamed;

/** The texts and the icon name of the guide dialog the personal module shows after an update check. */
public class GuideDialogInfo {
    private final String title;
    private final String content;
    private final String buttonText;
    private final String iconName;

    public GuideDialogInfo(String title, String content, String buttonText, String iconName) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.iconName = iconName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconName() {
        return iconName;
    }
}
