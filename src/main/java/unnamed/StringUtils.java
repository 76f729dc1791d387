package unnamed;

import android.text.TextUtils;

/**
 * String tests and the initials shown in place of a missing avatar.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Text for an avatar without a picture: the last character of a name written without spaces
     * (as CJK names are), else the first letters of the first two words, upper-cased.
     */
    public static String getAvatarText(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String n = name.trim();
        String[] words = n.split("\\s+");
        if (words.length == 1) {
            int cp = n.codePointAt(0);
            if (Character.isLetter(cp) && cp < 0x2E80) {
                return n.substring(0, Character.charCount(cp)).toUpperCase();
            }
            int last = n.codePointBefore(n.length());
            return new String(Character.toChars(last));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            sb.appendCodePoint(Character.toUpperCase(words[i].codePointAt(0)));
        }
        return sb.toString();
    }
}
