package unnamed;

/** The user a red point shows: the one behind its latest item. */
public class RedPointUser {
    private String avatar;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
