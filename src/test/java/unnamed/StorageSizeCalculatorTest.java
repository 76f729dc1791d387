/*
 * Builds a small file tree in a JUnit temporary folder and checks the recursive byte sums that
 * getDirSize returns with a suffix filter, with no filter, and for a directory that does not
 * exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StorageSizeCalculatorTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Writes the given count of zero bytes. Parent folders are created first so nested names such
     * as sub/b.holmes work, and try-with-resources closes the stream.
     */
    private File write(File parent, String name, int bytes) throws Exception {
        File f = new File(parent, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** A suffix counts only its files, in every sub-directory; no suffix counts all. */
    @Test
    public void directorySizesCountMatchingFiles() throws Exception {
        File root = dir.getRoot();
        write(root, "a.holmes", 10);
        write(root, "sub/b.holmes", 5);
        write(root, "sub/c.txt", 7);

        // The two .holmes files give 10 + 5 = 15. With null the 7-byte .txt is added for 22. A
        // missing directory yields 0 rather than an exception.
        assertEquals(15, StorageSizeCalculator.getDirSize(root, ".holmes"));
        assertEquals(22, StorageSizeCalculator.getDirSize(root, null));
        assertEquals(0, StorageSizeCalculator.getDirSize(new File(root, "missing"), null));
    }
}
