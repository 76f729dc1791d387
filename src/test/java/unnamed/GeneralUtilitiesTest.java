package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J-U0-67, general utilities: a URL handler that reads local files, comparisons, the double encoder. */
@RunWith(RobolectricTestRunner.class)
public class GeneralUtilitiesTest {

    @Test
    public void customHandlerReadsTheNamedFile() throws Exception {
        File file = File.createTempFile("page", ".html");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("<p>hi</p>".getBytes(StandardCharsets.UTF_8));
        }
        CustomUrlStreamHandler handler = new CustomUrlStreamHandler();
        URL url = new URL("local", "", -1, file.getPath(), handler);
        try (InputStream in = url.openStream()) {
            assertEquals("<p>hi</p>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals(9, url.openConnection().getContentLengthLong());
        assertNull(handler.openConnection(null, null));

        URL missing = new URL("local", "", -1, file.getPath() + ".gone", handler);
        try {
            missing.openStream();
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void firstDifferenceDecidesTheComparison() {
        CompareBuilder builder = new CompareBuilder()
                .compareInt(3, 3)
                .compareLong(1L, 2L)
                .compareInt(9, 0);
        assertEquals(Integer.valueOf(-1), builder.build());
        assertEquals(0, new CompareBuilder().compareIntArray(new int[]{1, 2}, new int[]{1, 2}).getResult());
    }

    @Test
    public void doubleEncoderWritesTheDouble() {
        final double[] written = new double[1];
        DoubleEncoder.getInstance().encode(2.5d, new ValueWriter() {
            @Override
            public void writeDouble(double value) {
                written[0] = value;
            }
        });
        assertEquals(2.5d, written[0], 0d);
    }
}
