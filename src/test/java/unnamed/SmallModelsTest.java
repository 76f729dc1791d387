package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-U2-59, small models: a request as built, and the one-line ellipsis config. */
@RunWith(RobolectricTestRunner.class)
public class SmallModelsTest {

    @Test
    public void builtRequestKeepsWhatWasSetAtBuildTime() {
        RequestHost host = new RequestHost() { };
        RequestTarget target = new RequestTarget() { };
        RequestBuilder builder = new RequestBuilder(host)
                .setName("share").setText("hello").setId(42L).setTarget(target).setTag("t").setUrl("https://a.example/x");
        BuiltRequest request = builder.build();
        builder.setName("changed");
        assertSame(host, request.host);
        assertSame(target, request.target);
        assertEquals("share", request.name);
        assertEquals("hello", request.text);
        assertEquals(42L, request.id);
        assertEquals("t", request.tag);
        assertEquals("https://a.example/x", request.url);
    }

    @Test
    public void truncatedTextKeepsOneLineCutAtTheEnd() {
        EllipsizeConfig config = new TruncatedTextConfig();
        assertEquals(1, config.getMinLines());
        assertEquals(1, config.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, config.getEllipsize());
        assertEquals(TextUtils.TruncateAt.END, config.getSubtitleEllipsize());
    }
}
