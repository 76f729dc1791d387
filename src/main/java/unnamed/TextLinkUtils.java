/*
 * Scans the text with a regex and returns each match with its start (inclusive) and end
 * (exclusive) offsets and the matched text.
 */
package unnamed;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the web links in text. */
public final class TextLinkUtils {

    public static final TextLinkUtils instance = new TextLinkUtils();

    /**
     * Alternation tries the email pattern first at each position.
     */
    private static final Pattern WEB_URL_OR_EMAIL = Pattern.compile(
            "(?:" + Patterns.EMAIL_ADDRESS.pattern() + ")|(?:" + Patterns.WEB_URL.pattern() + ")");

    public List<TextLink> parse(String text, boolean withEmails) {
        List<TextLink> links = new ArrayList<>();
        // Null text gives an empty list.
        if (text == null) {
            return links;
        }
        Matcher m = (withEmails ? WEB_URL_OR_EMAIL : Patterns.WEB_URL).matcher(text);
        while (m.find()) {
            links.add(new TextLink(m.start(), m.end(), m.group()));
        }
        return links;
    }
}
