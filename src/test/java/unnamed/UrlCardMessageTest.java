package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.media.MediaType;

import org.junit.Test;

import java.util.HashMap;

public class UrlCardMessageTest {

    private static MessageCardPayload payload(String url, String icon) {
        MessageCardPayload payload = new MessageCardPayload();
        payload.subject = "Weekly report";
        payload.extension = new HashMap<>();
        payload.extension.put("url", url);
        payload.extension.put("icon", icon);
        return payload;
    }

    /**
     * A link card takes its link and turns its icon's media id into the file's URL; an icon that is
     * no known media id stays as given, and a card without a link is none.
     */
    @Test
    public void buildsLinkCardFromPayload() {
        String iconId = MediaIdManager.register("https://media.example/icon.png", MediaType.IMAGE_PNG, 8, 8).getId();
        UrlCardMessage card = UrlCardMessage.fromPayload(payload("https://example.com/r", iconId));
        assertEquals("https://example.com/r", card.getUrl());
        assertEquals("https://media.example/icon.png", card.getIconUrl());
        assertEquals("Weekly report", card.subject);

        assertEquals("plain-icon", UrlCardMessage.fromPayload(payload("https://example.com/r", "plain-icon")).getIconUrl());
        assertNull(UrlCardMessage.fromPayload(payload("", iconId)));
    }
}
