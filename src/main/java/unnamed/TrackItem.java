package unnamed;

/**
 * One footprint: something the user went to (a conversation, an app, a picture or video, a file,
 * a link), with its title, a line under it, when, and what a tap opens (a conversation's id, else
 * the link).
 */
public class TrackItem {
    public int type;
    public String title;
    public String subtitle;
    public long time;
    public String conversationId;
    public String url;
}
