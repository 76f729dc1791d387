package unnamed;

/** How the conference subscribes other members' streams. */
public class SubscriptionConfig {

    /** A new video size is applied to the running subscription instead of subscribing again. */
    public boolean updateResolutionInPlace = true;
}
