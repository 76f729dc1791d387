/*
 * Checks that navToTagList starts an activity whose "url" extra is the tag list page, with the
 * param's source and extra map as query parameters. A null param must start nothing. A Robolectric
 * activity's shadow records the started intents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.dingtalk.globaltag.base.model.GlobalTagListParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GlobalTagUtilsTest {

    /** The tag list opens as a web page with its source and extra parameters; no param opens nothing. */
    @Test
    public void tagListOpensItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // getNextStartedActivity returns null when nothing was started.
        GlobalTagUtils.INSTANCE.navToTagList(activity, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        GlobalTagUtils.INSTANCE.navToTagList(activity, new GlobalTagListParam("chat", Collections.singletonMap("cid", "c 1")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Uri page = Uri.parse(intent.getStringExtra("url"));
        assertEquals("/im/tags.html", page.getPath());
        assertEquals("chat", page.getQueryParameter("source"));
        // "c 1" reads back with its space, so the extra parameters are encoded into the query and
        // decoded by getQueryParameter.
        assertEquals("c 1", page.getQueryParameter("cid"));
    }
}
