package unnamed;

import com.alibaba.android.dingtalkim.sticker.objects.StickerSyncObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat header's document stickers the sync stream brought, by id; a later change of one
 * replaces it, an older one is ignored.
 */
public final class StickerSyncManager {
    private static final Map<String, StickerSyncObject> STICKERS = new LinkedHashMap<>();

    private StickerSyncManager() {
    }

    public static synchronized void onStickersReceived(List<StickerSyncObject> stickers) {
        for (StickerSyncObject s : stickers) {
            StickerSyncObject known = STICKERS.get(s.stickerId);
            if (known == null || known.modifiedAt <= s.modifiedAt) {
                STICKERS.put(s.stickerId, s);
            }
        }
    }

    public static synchronized List<StickerSyncObject> getStickers() {
        return new ArrayList<>(STICKERS.values());
    }
}
