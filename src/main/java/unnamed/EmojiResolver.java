package unnamed;

import android.text.TextUtils;

import com.alibaba.android.rimet.emoj.EmojIcons;

/** The picture of an emoji text: the drawable of its first code point, 0 when there is none. */
public final class EmojiResolver {

    private EmojiResolver() {
    }

    public static int getEmojiResId(String emoji) {
        return TextUtils.isEmpty(emoji) ? 0 : EmojIcons.getEmojiResource(emoji.codePointAt(0));
    }
}
