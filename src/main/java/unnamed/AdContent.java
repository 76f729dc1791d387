package unnamed;

/** An ad the ad service gives for a slot: its picture and link. */
public class AdContent {
    public String imageUrl;
    public String jumpUrl;
}
