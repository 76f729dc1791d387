// Stand-in for the AI text-polishing server: keeps each user's polishing cards and the polishing
// trials left (none are granted here: trials come with the membership service, which is not here),
// and counts each user's polishings. The language model is not here either: a polish tidies the
// transcript by rule (filler words and repeated spaces dropped, sentences capitalised and ended),
// the "concise" style also drops repeated words; it answers the result in pieces, as a stream would.
package com.selrovel.protocol.android.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PolishServer {

    private static final PolishServer INSTANCE = new PolishServer();
    private static final String FILLERS = "(?i)\\b(um+|uh+|er+|erm|hmm+)\\b[,.]?|[嗯呃啊]+[，,]?";

    private final Map<Long, String> cards = new ConcurrentHashMap<>();
    private final Map<Long, Integer> tryOuts = new ConcurrentHashMap<>();
    private final Map<Long, Integer> polishes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    public static PolishServer get() {
        return INSTANCE;
    }

    /** A card holding text for uid to polish in chat cid (empty text: a card of the user's styles). */
    public long createCard(long uid, String cid, String text) {
        long id = ids.incrementAndGet();
        cards.put(id, text == null ? "" : text);
        return id;
    }

    /** The card's text polished (a card of styles: empty), or null for an unknown card. */
    public String cardResult(long uid, long cardId) {
        String text = cards.get(cardId);
        if (text == null || text.isEmpty()) {
            return text;
        }
        polishes.merge(uid, 1, Integer::sum);
        return polish(text, null).toString();
    }

    public int tryOutCount(long uid) {
        Integer n = tryOuts.get(uid);
        return n == null ? 0 : n;
    }

    /** Uses one of uid's trials; false when none is left. */
    public synchronized boolean consumeTryOut(long uid) {
        int n = tryOutCount(uid);
        if (n <= 0) {
            return false;
        }
        tryOuts.put(uid, n - 1);
        return true;
    }

    /** How many polishings of text uid asked for. */
    public int polishCount(long uid) {
        Integer n = polishes.get(uid);
        return n == null ? 0 : n;
    }

    /** text polished in style, in pieces of at most 16 characters. */
    public List<String> polishInPieces(long uid, String text, String style) {
        polishes.merge(uid, 1, Integer::sum);
        String polished = polish(text, style).toString();
        List<String> pieces = new ArrayList<>();
        for (int i = 0; i < polished.length(); i += 16) {
            pieces.add(polished.substring(i, Math.min(polished.length(), i + 16)));
        }
        return pieces;
    }

    private static CharSequence polish(String text, String style) {
        String s = text.replaceAll(FILLERS, " ");
        if ("concise".equals(style)) {
            s = s.replaceAll("(?i)\\b(\\w+)(\\s+\\1\\b)+", "$1");
        }
        s = s.replaceAll("\\s+", " ").replaceAll(" ([,.!?])", "$1").trim();
        if (s.isEmpty()) {
            return s;
        }
        StringBuilder out = new StringBuilder(s.length() + 1);
        boolean start = true;
        for (char c : s.toCharArray()) {
            out.append(start && Character.isLetter(c) ? Character.toUpperCase(c) : c);
            if (Character.isLetter(c)) {
                start = false;
            } else if (c == '.' || c == '!' || c == '?' || c == '。') {
                start = true;
            }
        }
        char last = out.charAt(out.length() - 1);
        if (".!?。！？".indexOf(last) < 0) {
            out.append(Character.UnicodeScript.of(last) == Character.UnicodeScript.HAN ? '。' : '.');
        }
        return out;
    }
}
