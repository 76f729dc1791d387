package unnamed;

/** A replay's anchor. */
public class AnchorData {

    /** The anchor's name and avatar. */
    public static class Profile {
        public String name;
        public String avatarMediaId;

        public String getName() {
            return name;
        }

        public String getAvatarMediaId() {
            return avatarMediaId;
        }
    }
}
