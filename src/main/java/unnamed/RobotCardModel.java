package unnamed;

/** A robot's message card: its picture, title and two intro lines with their colours, and the link a tap opens. */
public class RobotCardModel {
    public String image;
    public String title;
    public String titleColor;
    public String intro1;
    public String intro2;
    public String introColor;
    public String actionUrl;
}
