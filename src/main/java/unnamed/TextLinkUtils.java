package unnamed;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** Finds the web links in text. */
public final class TextLinkUtils {

    public static final TextLinkUtils instance = new TextLinkUtils();

    public List<TextLink> parse(String text, boolean withEmails) {
        List<TextLink> links = new ArrayList<>();
        if (text == null) {
            return links;
        }
        Matcher m = (withEmails ? Patterns.EMAIL_ADDRESS : Patterns.WEB_URL).matcher(text);
        while (m.find()) {
            links.add(new TextLink(m.start(), m.end(), m.group()));
        }
        return links;
    }
}
