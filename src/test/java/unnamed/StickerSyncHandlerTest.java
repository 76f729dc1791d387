/*
 * Pushes JSON sticker records through the sync service singleton and then reads the sticker
 * manager's list, so the handler must already be registered when the test begins. Whether a record
 * is stored depends on a config switch that is set part way through the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The start registers the sticker handler: stickers this client can show are kept, the rest dropped; every delivery is acked. */
@RunWith(RobolectricTestRunner.class)
public class StickerSyncHandlerTest {

    @Test
    public void showableStickersAreKeptAndAllAcked() {
        // The header config switch is not yet on here, so a record with a low ability version is
        // acked (deliver returns true) but still not stored.
        assertTrue(SyncService.getInstance().deliver(SyncType.SYNC_A, "sticker.doc", 100000,
                Collections.singletonList("{\"stickerId\":\"s0\",\"abilityVersion\":1}")));
        assertTrue(StickerSyncManager.getStickers().isEmpty());

        GaeaConfigInterface.getInstance().putConfigValue("im", "header_doc_sticker_v2_android", "true");
        // The middle record is the JSON literal null and must be skipped without failing the
        // batch. s2's ability version of 9 is the one this client cannot show. deliver still
        // returns true for the whole batch.
        assertTrue(SyncService.getInstance().deliver(SyncType.SYNC_A, "sticker.doc", 100000, Arrays.asList(
                "{\"stickerId\":\"s1\",\"content\":\"plan\",\"modifiedAt\":5,\"abilityVersion\":1}",
                "null",
                "{\"stickerId\":\"s2\",\"content\":\"new kind\",\"abilityVersion\":9}")));

        // Of the three records only s1 is kept: the null record and s2 are dropped.
        assertEquals(1, StickerSyncManager.getStickers().size());
        assertEquals("plan", StickerSyncManager.getStickers().get(0).content);
    }
}
