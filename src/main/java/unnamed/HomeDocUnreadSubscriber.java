package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.badge.notify.IBadgeUpdateListener;
import com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject;
import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;
import com.alibaba.dingtalk.launcherbase.home.ImageNoticeModel;
import com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects badges for one slot key, drops those not visible for the current org, and pushes one
 * combined TabAppNotificationModel to the consumer. The consumer is held weakly, so once it is
 * collected, results are only logged.
 */
public class HomeDocUnreadSubscriber implements IBadgeUpdateListener {
    private transient static IpChange $ipChange;

    public boolean subscribed;
    public boolean hasReceivedUpdate; // 是否收到过数据更新

    /**
     * Merged badge set. Entries are matched by equals(), so a new badge equal to a kept one
     * replaces it instead of adding a duplicate.
     */
    public final List<BadgeBaseObject> badges = new ArrayList<>(8);

    public final WeakReference<Consumer<TabAppNotificationModel>> consumer;

    public HomeDocUnreadSubscriber(Consumer<TabAppNotificationModel> consumer) {
        this.consumer = new WeakReference<>(consumer);
    }

    public final String resolveImage(@NonNull BadgeBaseObject badge) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "943917311")) {
            return (String) ipChange.ipc$dispatch("943917311", new Object[]{this, badge});
        }
        // Returns "" when image badges are disabled, so notifyConsumer then never picks the IMG
        // type.
        return DisplayUtils2.isImageBadgeEnabled() ? badge.getImage():"";
    }

    public final void fetchBadges() {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-159384615")) {
            ipChange.ipc$dispatch("-159384615", new Object[]{this});
            return;
        }
        if (LoginState.isMergedBadgeEnabled()) {
            IMInterface.getInstance().fetchSlotBadges(slotKey, new SuccessOnlyCallback<List<BadgeBaseObject>>() {
                private transient static IpChange $ipChange;

                @Override
                public void onSuccess(List<BadgeBaseObject> badges) {
                    final IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1085489013")) {
                        ipChange.ipc$dispatch("-1085489013", new Object[]{this, badges});
                        return;
                    }

                    // A fetch reply is dropped once onUpdate has delivered pushed data, so a late
                    // initial reply cannot overwrite fresher badges.
                    if (!hasReceivedUpdate) {
                        updateBadges(badges);
                    }
                }
            });
        } else {
            BadgeSource.INSTANCE.fetchSlotBadges(slotKey, new SuccessOnlyCallback<List<BadgeBaseObject>>() {
                private transient static IpChange $ipChange;

                @Override
                public void onSuccess(List<BadgeBaseObject> badges) {
                    final IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-734689076")) {
                        ipChange.ipc$dispatch("-734689076", new Object[]{this, badges});
                        return;
                    }

                    if (!hasReceivedUpdate) {
                        updateBadges(badges);
                    }
                }
            });
        }
    }

    public String slotKey;

    public final boolean isBadgeVisible(BadgeBaseObject badge) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1222209636")) {
            return (boolean) ipChange.ipc$dispatch("1222209636", new Object[]{this, badge});
        }
        // Without a slot key nothing is visible, so updateBadges then empties the whole set.
        if (TextUtils.isEmpty(slotKey)) {
            return false;
        }

        /* 过滤slotKey */
        List<String> keys = badge.getSlotKeys();
        if (keys == null || !keys.contains(slotKey)) {
            return false;
        }
        /* 过滤orgId */
        if (TextUtils.equals(badge.getSourceKey(), "doc_org")) {
            // Badges from these two sources are kept only for the org currently selected in the
            // matching manager. Badges from other sources pass whatever their org.
            if (badge.getOrgId() != IMInterface.getInstance().getDocOrgManager().getCurrentOrgId()) {
                return false;
            }
        }
        if (TextUtils.equals(badge.getSourceKey(), "worktab_org")) {
            if (badge.getOrgId() != ContactInterface.getInstance().getCurrentOrgId()) {
                return false;
            }
        }
        return true;
    }

    public final void updateBadges(List<? extends BadgeBaseObject> badge) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1502500480")) {
            ipChange.ipc$dispatch("1502500480", new Object[]{this, badge});
            return;
        }

        if (!CollectionUtils.isEmpty(badge)) {
            // Equal entries are removed first, so the new instances replace them at the end of the
            // list. A null or empty input skips the merge but still refilters and notifies.
            badges.removeAll(badge);
            badges.addAll(badge);
        }
        // 过滤无效徽标
        Iterator<BadgeBaseObject> iterator = badges.iterator();
        // Refilters every kept badge, not only the new ones, because visibility depends on the
        // current slot key and org.
        while (iterator.hasNext()) {
            BadgeBaseObject b = iterator.next();
            if (!isBadgeVisible(b)) {
                iterator.remove();
            }
        }
        // 通知数据更新
        notifyConsumer();
    }

    public final void notifyConsumer() {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1303184569")) {
            ipChange.ipc$dispatch("1303184569", new Object[]{this});
            return;
        }
        TabAppNotificationModel.TYPE nType = null;
        int sum = 0;
        boolean hasNumStyle = false, hasDotStyle = false;
        String image = "";
        for (BadgeBaseObject b : badges) {
            if (b == null) {
                continue;
            }
            // Adds getNumber() of every badge whatever its style, so DOT and image badges count
            // too.
            sum += b.getNumber();
            if (BadgeBaseObject.Style.NUM == b.getStyle()) {
                hasNumStyle = true;
            } else if (BadgeBaseObject.Style.DOT == b.getStyle()) {
                hasDotStyle = true;
            }
            String k = resolveImage(b);
            if (!TextUtils.isEmpty(k)) {
                // When several badges carry an image, the last one in list order wins.
                image = k;
            }
        }

        // Order of precedence is IMG, then NUM only when the sum is above zero, then DOT. Example:
        // a NUM badge with 0 plus a DOT badge gives DOT. With none of these, the type stays null
        // and the model is still sent.
        if (!TextUtils.isEmpty(image)) {
            nType = TabAppNotificationModel.TYPE.IMG;
        } else if (hasNumStyle && sum > 0) {
            // 不为零才显示
            nType = TabAppNotificationModel.TYPE.NUM;
        } else if (hasDotStyle) {
            nType = TabAppNotificationModel.TYPE.DOT;
        }

        TabAppNotificationModel info = new TabAppNotificationModel(sum, nType);
        ImageNoticeModel imageNotice = new ImageNoticeModel();
        imageNotice.mediaId = image;
        imageNotice.bgType = 2;
        info.imageNotice = imageNotice;
        if (TabAppNotificationModel.TYPE.IMG == nType) {
            info.displayDuration = 500;
        }
        Consumer<TabAppNotificationModel> consumer = this.consumer.get();
        if (consumer != null) {
            consumer.accept(info);
        }
        AppLogger2.info("HomeDocUnReadSubscriber", "HomeDocUnReadSubscriber", "refreshRedDotNumberV2, info=" + JsonUtils.toJson(info));
    }

    @Override
    public void onUpdate(@NonNull List<? extends BadgeBaseObject> list) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1728284066")) {
            ipChange.ipc$dispatch("1728284066", new Object[]{this, list});
            return;
        }
        // Set before merging so that fetch replies still pending are ignored from now on.
        hasReceivedUpdate = true;
        // 外部刷新
        updateBadges(list);
    }


    /**
     * Unlike fetchBadges, the reply is always applied, even after pushed updates.
     */
    public void reloadBadges() {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-596626585")) {
            ipChange.ipc$dispatch("-596626585", new Object[]{this});
            return;
        }
        // 通过消息合并的接口拉取
        if (LoginState.isMergedBadgeEnabled()) {
            IMInterface.getInstance().fetchSlotBadges(slotKey, new SuccessOnlyCallback<List<BadgeBaseObject>>() {
                private transient static IpChange $ipChange;

                @Override
                public void onSuccess(List<BadgeBaseObject> badges) {
                    final IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-383889139")) {
                        ipChange.ipc$dispatch("-383889139", new Object[]{this, badges});
                        return;
                    }
                    updateBadges(badges);
                }
            });
        } else {
            BadgeSource.INSTANCE.fetchSlotBadges(slotKey, new SuccessOnlyCallback<List<BadgeBaseObject>>() {
                private transient static IpChange $ipChange;

                @Override
                public void onSuccess(List<BadgeBaseObject> badges) {
                    final IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-33089202")) {
                        ipChange.ipc$dispatch("-33089202", new Object[]{this, badges});
                        return;
                    }
                    updateBadges(badges);
                }
            });
        }
    }

    public void setSlotKey(String slotKey) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1299492017")) {
            ipChange.ipc$dispatch("1299492017", new Object[]{this, slotKey});
            return;
        }
        // The key is stored even when empty. Registration and the first fetch happen only once, on
        // the first non-empty key. Later keys only change filtering.
        this.slotKey = slotKey;
        if (TextUtils.isEmpty(slotKey)) {
            return;
        }

        if (subscribed) {
            return;
        }

        // 注册数据刷新
        subscribed = true;
        BadgeHub.INSTANCE.register(this);
        fetchBadges();
    }

    public void unsubscribe() {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "733671616")) {
            ipChange.ipc$dispatch("733671616", new Object[]{this});
            return;
        }
        // Unregisters only when a key is set and registration happened.
        if (TextUtils.isEmpty(slotKey)) {
            return;
        }
        if (!subscribed) {
            return;
        }
        BadgeHub.INSTANCE.unregister(this);
        subscribed = false;
    }
}
