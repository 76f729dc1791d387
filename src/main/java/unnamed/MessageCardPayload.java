package unnamed;

import java.util.Map;

/**
 * What a card message carries: subject and content, a subtitle, a time, a summary and the
 * extension entries of its kind (a link card's "url" and "icon").
 */
public class MessageCardPayload {
    public CharSequence subject;
    public CharSequence content;
    public String subtitle;
    public long timeMillis;
    public String summary;
    public Map<String, String> extension;
}
