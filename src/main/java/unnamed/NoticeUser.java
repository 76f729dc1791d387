/*
 * A mutable record: fields are public and also writable through setters, with nothing checked or
 * defaulted.
 */
package unnamed;

/** The user behind the latest circle notice. */
public class NoticeUser {
    public long uid;
    public String nick;
    public String avatarMediaId;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatarMediaId(String avatarMediaId) {
        this.avatarMediaId = avatarMediaId;
    }
}
