/*
 * Exercises SmartAlbumPicLabelDao through steps that each see the previous steps' writes. Labels
 * go in, then are counted and summarized with a score floor and an optional label filter, one is
 * made visible, and rows are deleted by picture and source. Hidden rows are left out of the counts
 * and summaries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.laiwang.photokit.ai.model.SmartAlbumPicLabelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SmartAlbumPicLabelDaoTest {

    private static SmartAlbumPicLabelModel label(long pid, String label, float score, int source, boolean visible) {
        return new SmartAlbumPicLabelModel(pid, label, score, source, visible);
    }

    /** Stored labels are counted and summed up per label (top score and its picture), hidden ones left out; a label with a quote is matched as written. */
    @Test
    public void storesCountsAndSummarizesPictureLabels() {
        SmartAlbumPicLabelDao dao = new SmartAlbumPicLabelDao();
        // Five entries, one of them null; the insert count is 4, so the null is skipped.
        assertEquals(4, dao.insertLabels(Arrays.asList(label(1, "cat", 0.9f, 1, true), label(2, "cat", 0.6f, 1, true),
                label(3, "O'Neil", 0.8f, 2, true), null, label(4, "dog", 0.7f, 1, false))));

        // With floor 0 and no filter the three visible labels count, and the hidden dog does not.
        assertEquals(3, dao.countPicsByLabel(0f, null));
        // Floor 0.7 keeps the cat at 0.9 and the quoted label at 0.8; the cat at 0.6 is below it
        // and the dog is hidden.
        assertEquals(2, dao.countPicsByLabel(0.7f, Arrays.asList("cat", "O'Neil", "dog")));
        List<SmartAlbumPicLabelModel> cats = dao.queryLabelCounts(0.5f, Collections.singletonList("cat"));
        assertEquals(1, cats.size());
        assertEquals(1L, cats.get(0).getPicId());
        // One row for cat: picture 1 holds the top score of 0.9, and the count covers both cat
        // pictures.
        assertEquals(2, cats.get(0).getPicCount());

        // Only picture 4's dog matches a stored row; the entry for picture 0 matches none, so one
        // row changes.
        assertEquals(1, dao.updateVisibility(Arrays.asList(label(4, "dog", 0.7f, 1, true), label(0, "dog", 0f, 1, true))));
        Set<String> bySource = new TreeSet<>();
        for (Map<String, String> row : dao.queryLabelSourceCounts(0f, null)) {
            bySource.add(row.get("source") + "/" + row.get("visible") + ":" + row.get("cnt"));
        }
        // Source 1 now has three visible rows (two cats and the now-visible dog) and source 2 has
        // one; visible reads as 1.
        assertEquals(new TreeSet<>(Arrays.asList("1/1:3", "2/1:1")), bySource);

        // Removes rows for pictures 1, 3 and 4 only where the source is 1, so the cat on 1 and the
        // dog on 4 go, and the source-2 row on picture 3 stays.
        assertEquals(2, dao.deleteByPidsAndSources(Arrays.asList(1L, 3L, 4L), Collections.singletonList(1)));
        // What remains is the cat on picture 2 at 0.6 and the quoted label, both above 0.5.
        assertEquals(new TreeSet<>(Arrays.asList("cat", "O'Neil")), new TreeSet<>(dao.queryLabels(0.5f)));
    }

    /** A hidden picture sharing a label's top score is neither reported nor a second row. */
    @Test
    public void hiddenPictureWithTheTopScoreIsLeftOut() {
        SmartAlbumPicLabelDao dao = new SmartAlbumPicLabelDao();
        // Two pictures share the top score, and only the second is hidden.
        dao.insertLabels(Arrays.asList(label(5, "tree", 0.9f, 1, true), label(6, "tree", 0.9f, 1, false)));
        List<SmartAlbumPicLabelModel> trees = dao.queryLabelCounts(0.5f, Collections.singletonList("tree"));
        // The rows are removed before the asserts so the test leaves no labels behind; the result
        // list was already read.
        dao.deleteByPids(Arrays.asList(5L, 6L));
        assertEquals(1, trees.size());
        assertEquals(5L, trees.get(0).getPicId());
    }
}
