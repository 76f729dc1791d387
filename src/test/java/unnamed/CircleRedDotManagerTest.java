package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.CircleServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleRedDotManagerTest {

    private final long me = AuthService.getInstance().getOpenId();

    @After
    public void clear() {
        CircleServer.readAll(me);
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The circle's red point comes from the server: listeners hear it 3 s after the first fetch
     * (a forced one asks after 1.5 s), with the unread count and the latest poster, and the count
     * is kept; an unforced fetch asks again only 5 minutes after the last.
     */
    @Test
    public void redPointReachesListenersAndCountIsKept() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "circle_enabled", "true");
        CircleServer.addNotice(me, "Lin", "@lin_avatar", "shared a photo");
        CircleServer.addNotice(me, "Ana", "@ana_avatar", "posted a report");
        CircleRedDotManager manager = new CircleRedDotManager();
        List<CircleRedPointInfo> heard = new ArrayList<>();
        manager.registerListener(heard::add);

        manager.fetch(true);
        wait(4000);
        assertTrue(heard.isEmpty());
        wait(600);
        assertEquals(1, heard.size());
        assertEquals(2, heard.get(0).getCount());
        assertEquals("Ana", heard.get(0).getUser().getNick());
        assertTrue(heard.get(0).hasRedPoint());
        assertEquals(2, manager.getUnreadCount());

        CircleServer.addNotice(me, "Lin", "@lin_avatar", "commented");
        manager.fetch(false);
        wait(1000);
        assertEquals(1, heard.size());
        wait(300000);
        manager.fetch(false);
        wait(100);
        assertEquals(3, heard.get(1).getCount());

        int[] notices = {-1};
        manager.fetchNoticeCount(count -> notices[0] = count);
        wait(100);
        assertEquals(3, notices[0]);
    }

    /** With the circle off for the user nothing is asked and no count shows. */
    @Test
    public void circleOffFetchesNothing() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "circle_enabled", "false");
        CircleServer.addNotice(me, "Lin", "@lin_avatar", "shared a photo");
        CircleRedDotManager manager = new CircleRedDotManager();
        List<CircleRedPointInfo> heard = new ArrayList<>();
        manager.registerListener(heard::add);
        manager.fetch(true);
        wait(5000);
        assertTrue(heard.isEmpty());
        assertEquals(0, manager.getUnreadCount());
    }
}
