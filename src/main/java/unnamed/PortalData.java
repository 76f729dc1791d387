package unnamed;

/** The portal (floating multitask entry) data of a page, which the portal module checks before it shows. */
public class PortalData {
}
