package unnamed;

/** The name and avatar a live page's title shows. */
public class TitleInfo {
    public String name;
    public String avatarMediaId;

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarMediaId(String avatarMediaId) {
        this.avatarMediaId = avatarMediaId;
    }
}
