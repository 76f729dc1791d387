package unnamed;

/** One step of list and paragraph indentation: 15 dp, as the toolbar's indent button moves. */
public final class IndentUnits {
    private IndentUnits() {
    }

    public static int getIndentUnit() {
        return ActivityUtils.dp2px(AppContextHolder.getInstance().getApplication(), 15.0f);
    }
}
