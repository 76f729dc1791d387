/*
 * Builds a URL card from a message card payload, keeping the link, icon, subtitle, time and
 * summary next to the subject and content passed to BaseMessageCard.
 */
package unnamed;

import android.text.TextUtils;

import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

public class UrlCardMessage extends BaseMessageCard {

    public String url;
    public String subtitle;
    public long timeMillis;
    public String iconUrl;
    public String summary;

    public UrlCardMessage(CharSequence subject, CharSequence content, String url, String iconUrl, String subtitle, long timeMillis, String summary) {
        super(subject, content);
        this.url = url;
        this.iconUrl = iconUrl;
        this.subtitle = subtitle;
        this.timeMillis = timeMillis;
        this.summary = summary;
    }

    public static UrlCardMessage fromPayload(MessageCardPayload payload) {
        UrlCardMessage message = null;
        // Returns null when the payload or its extension map is missing, or when the url entry is
        // empty.
        if (payload != null && payload.extension != null) {
            String url = payload.extension.get("url");
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            String icon = payload.extension.get("icon");
            // The icon entry is converted to an http URL by MediaIdManager. If that throws
            // MediaIdEncodingException, the raw entry is kept as the icon.
            try {
                icon = MediaIdManager.transferToHttpUrl(icon);
            } catch (MediaIdEncodingException e) {
                e.printStackTrace();
            }
            message = new UrlCardMessage(payload.subject, payload.content, url, icon, payload.subtitle, payload.timeMillis, payload.summary);
        }
        return message;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }
}
