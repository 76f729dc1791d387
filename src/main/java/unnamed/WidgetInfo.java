package unnamed;

/**
 * A card's place on its page: the card's unique id there, its mini widget (app id and name), the
 * size it has (dp), the scale its schema draws at and whether its debug overlay shows (debugMode 1).
 */
public class WidgetInfo {
    public String uniqueId;
    public String appId;
    public String widgetName;
    public int width;
    public int height;
    public float scale = 1f;
    public int debugMode;
}
