package unnamed;

/** The personal edition's guide: the first-run guide's title and message, its "next" text, its icon. */
public class GuideDialogInfoProvider {
    public static final GuideDialogInfoProvider INSTANCE = new GuideDialogInfoProvider();

    public GuideDialogInfo getInfo() {
        return new GuideDialogInfo(ResourceUtils.getString(StringResources.dt_personal_first_guide_title),
            ResourceUtils.getString(StringResources.dt_personal_first_guide_msg),
            ResourceUtils.getString(StringResources.dt_personal_first_guide_next), "icon_personal_guide");
    }
}
