package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject;
import com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject.Style;
import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;
import com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A home slot's badge: the slot's badges of the docs' organisation, summed into one. */
@RunWith(RobolectricTestRunner.class)
public class HomeDocUnreadSubscriberTest {

    private static BadgeBaseObject badge(String source, String id, String slot, long org, int number, Style style) {
        return new BadgeBaseObject(source, id, List.of(slot), org, number, style, null);
    }

    @Test
    public void sumsTheSlotsBadgesOfTheDocsOrganisation() {
        long org = ContactInterface.getInstance().getCurrentOrgId();
        List<TabAppNotificationModel> shown = new ArrayList<>();
        Consumer<TabAppNotificationModel> consumer = shown::add;
        // a badge put before the slot is known is fetched once it is
        BadgeSource.INSTANCE.update(List.of(badge("doc_org", "a", "doc_tab", org, 2, Style.NUM)));
        HomeDocUnreadSubscriber subscriber = new HomeDocUnreadSubscriber(consumer);
        subscriber.setSlotKey("doc_tab");
        assertEquals(2, shown.get(shown.size() - 1).count);

        // another organisation's docs badge and another slot's badge are left out; a badge put
        // again replaces itself
        BadgeSource.INSTANCE.update(List.of(
                badge("doc_org", "b", "doc_tab", org + 1, 5, Style.NUM),
                badge("im", "c", "im_tab", org, 7, Style.NUM),
                badge("doc_org", "a", "doc_tab", org, 3, Style.NUM)));
        TabAppNotificationModel last = shown.get(shown.size() - 1);
        assertEquals(3, last.count);
        assertEquals(TabAppNotificationModel.TYPE.NUM, last.type);

        // no number left: the dot shows
        BadgeSource.INSTANCE.update(List.of(
                badge("doc_org", "a", "doc_tab", org, 0, Style.NUM),
                badge("todo", "d", "doc_tab", org, 0, Style.DOT)));
        assertEquals(TabAppNotificationModel.TYPE.DOT, shown.get(shown.size() - 1).type);

        subscriber.unsubscribe();
        int count = shown.size();
        BadgeSource.INSTANCE.update(List.of(badge("doc_org", "a", "doc_tab", org, 4, Style.NUM)));
        assertEquals(count, shown.size());
        // the subscriber holds its consumer weakly
        java.lang.ref.Reference.reachabilityFence(consumer);
    }
}
