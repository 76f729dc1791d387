/*
 * Hosts one telephone-conference fragment chosen by an IFragmentProvider class passed in the
 * launch Intent, and acts as the shared holder of state those fragments report back. onCreate
 * attaches the provider's fragment, then fills conversationId from the Intent (or a configured
 * default) and starts an asynchronous biz-number request. Fragments push favorite users and
 * biz-number status through the listener callbacks. The navigator methods read that same state
 * when opening the settings page or swapping in the biz-call fragment. Each method first asks
 * AndroidInstantRuntime whether its key is supported; if so, the call goes to ipc$dispatch instead
 * of the body.
 */
package com.alibaba.android.teleconf.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.teleconf.fragment.TeleConfBizCallManageFragment;
import com.alibaba.android.teleconf.fragment.TeleConfHomeManageFragment;
import com.alibaba.android.teleconf.fragment.TeleConfHomeManageFragmentV2;
import com.alibaba.android.teleconf.fragment.TeleConfSettingsOnlyFragment;
import com.alibaba.android.teleconf.operation.TeleConfConfigCenter;
import com.alibaba.android.teleconf.presenters.conf.ConfRecordContract;
import com.alibaba.dingtalk.dingtalkframework.api.activity.RegisterActivityPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.alibaba.dingtalk.telebase.models.TelBizNumInfo;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTracker;
import unnamed.DeviceCapability;
import unnamed.IntentUtils;
import unnamed.RawConfigCenter;
import unnamed.ResIds;
import unnamed.ResLayouts;
import unnamed.ResStrings;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.TeleConfSwitch;
import unnamed.ImLogger;

@RegisterActivityPlugin("tele_confHomeFragment_page")
public class TeleConfHomeFragmentActivity extends DingtalkBaseActivity implements ConfRecordContract.OnFragmentDataChangeListener,
    ConfRecordContract.SettingNavigator, ConfRecordContract.BizCallNavigator, RawConfigHolder {
    /**
     * Checked at the top of every method here; while it stays null, support(...) is given null and
     * the normal body runs.
     */
    private static transient IpChange $ipChange;
    private final static String TAG = "TeleConfHomeFragmentActivity";

    public TelBizNumInfo bizInfo;
    /**
     * Resolved once when the instance is built; it stays null when RawConfigCenter has no
     * instance, and setRawConfig can replace it later.
     */
    public RawConfig rawConfig = RawConfigCenter.getInstance() == null ? null : RawConfigCenter.getInstance().getRawConfig("tele_confHomeFragment_page");
    public String conversationId;
    //  商务号信息是否有效
    public boolean bizValid = false;
    //  最爱的人
    public List<UserIdentityObject> favoriteUsers;

    /**
     * The provider class travels as a Serializable extra, which works because java.lang.Class
     * implements Serializable. The class needs a public no-arg constructor, since onCreate builds
     * it with newInstance.
     */
    public static void start(Context context,
                             @NonNull Class<? extends IFragmentProvider> providerClass,
                             @Nullable Bundle bundle) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "684547376")) {
            ipChange.ipc$dispatch("684547376", new Object[]{context, providerClass, bundle});
            return;
        }
        Intent intent = new Intent(context, TeleConfHomeFragmentActivity.class);
        intent.putExtra("tele_conf_fragment_provider", providerClass);
        // Extras from the bundle are merged after the provider extra, so a bundle carrying the key
        // "tele_conf_fragment_provider" would overwrite the provider class.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-289587370")) {
            ipChange.ipc$dispatch("-289587370", new Object[]{this, savedInstanceState});
            return;
        }

        // The layout must be set before any early return, so that ResIds.fl_conf_home_container
        // exists for every later fragment transaction.
        super.onCreate(savedInstanceState);
        setUseBaseUt(false);
        setContentView(ResLayouts.activity_teleconf_home_fragment);

        Intent intent = getIntent();
        // Without an Intent the activity shows the empty layout and skips loading the conversation
        // id and biz info.
        if (intent == null) {
            return;
        }

        // 通过外部参数获取基础的Fragment
        Class<? extends IFragmentProvider> providerClass =
            (Class<? extends IFragmentProvider>) intent.getSerializableExtra("tele_conf_fragment_provider");

        // A missing provider extra leaves conversationId null and bizInfo unloaded, so
        // nav2SettingMore would then send a null conversation id.
        if (providerClass != null) {
            // Any failure while creating the provider or fragment, such as a missing no-arg
            // constructor, is only logged. The container stays empty, but the conversation id and
            // biz info are still loaded below.
            try {
                IFragmentProvider provider = providerClass.newInstance();
                setTitle(provider.getTitle());
                Fragment fragment = provider.getFragment();

                // 附加Fragment
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ResIds.fl_conf_home_container, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();
            } catch (Exception e) {
                // No back-stack entry is added for this first fragment, so Back finishes the
                // activity unless nav2BizCall has pushed a fragment on top.
                ImLogger.d(TAG, "instance fragment failed: " + e.getMessage());
            }

            resolveConversationId(intent);
            loadBizInfo();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-881368187")) {
            return (boolean) ipChange.ipc$dispatch("-881368187", new Object[]{this, item});
        }

        // The close event is tracked for every Home press. Only under the new UI is it consumed
        // here as a back press; otherwise the base activity handles it.
        if (item != null && item.getItemId() == android.R.id.home) {
            ActionTracker.track("close");
            if (DeviceCapability.isNewUiEnabled()) {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSettingMenuChanged() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-317548107")) {
            // Dispatch is not followed by a return here, so the empty body below also runs.
            ipChange.ipc$dispatch("-317548107", new Object[]{this});
        }
        //  当Setting界面发生改变时
    }

    @Override
    public void onFavoriteUsersChanged(List<UserIdentityObject> favoriteUsers) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-142118109")) {
            ipChange.ipc$dispatch("-142118109", new Object[]{this, favoriteUsers});
            return;
        }

        //  当有最爱用户改变时
        if (favoriteUsers == null || favoriteUsers.isEmpty()) {
            if (this.favoriteUsers != null) {
                this.favoriteUsers.clear();
            }
        } else {
            if (this.favoriteUsers == null) {
                this.favoriteUsers = new ArrayList<>();
            } else {
                this.favoriteUsers.clear();
            }
            this.favoriteUsers.addAll(favoriteUsers);
        }
    }

    @Override
    public void onBizInfoChanged(boolean isBizValid, TelBizNumInfo bizInfo) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1896639669")) {
            ipChange.ipc$dispatch("1896639669", new Object[]{this, isBizValid, bizInfo});
            return;
        }

        // Both values are stored as given, with no check that they match; getBizInfo applies the
        // validity flag when reading.
        this.bizValid = isBizValid;
        this.bizInfo = bizInfo;
    }

    @Override
    public void onGrantViewChanged(boolean granted, String reason) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "56791479")) {
            // As in onSettingMenuChanged, dispatch is not followed by a return here.
            ipChange.ipc$dispatch("56791479", new Object[]{this, granted, reason});
        }
    }

    @Override
    public TelBizNumInfo getBizInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1828884144")) {
            return (TelBizNumInfo) ipChange.ipc$dispatch("-1828884144", new Object[]{this});
        }

        // Returns null while the flag is false, which includes the time between loadBizInfo
        // starting and its callback arriving, even if an older bizInfo is still held.
        if (!bizValid) {
            return null;
        }

        return bizInfo;
    }

    @Override
    public void nav2SettingMore() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2134685317")) {
            ipChange.ipc$dispatch("-2134685317", new Object[]{this});
            return;
        }

        ImLogger.d(TAG, "Goto settings");
        // Assumes the "NAVIGATOR" artifact is registered; a null result would throw on the next
        // call.
        final Navigator navigator = (Navigator) Doraemon.getArtifact("NAVIGATOR");
        navigator.from(this).to("https://qr.teleconf.example/conference/settings.html", new IntentRewriter() {
            private static transient IpChange $ipChange;

            // Runs when the navigator builds the Intent, so it reads the fields as they are at
            // navigation time, not when nav2SettingMore is called.
            @Override
            public Intent onIntentRewrite(Intent intent) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "373033320")) {
                    return (Intent) ipChange.ipc$dispatch("373033320", new Object[]{this, intent});
                }

                intent.putExtra("conversation_id", conversationId);
                intent.putExtra("activity_identify", "CONF_RECORD_ACTIVITY_SELECT_FAVO");
                // The cast works because favoriteUsers is only ever created here as an ArrayList.
                // The list is attached only when it has at least one user.
                if (favoriteUsers != null && favoriteUsers.size() > 0) {
                    intent.putParcelableArrayListExtra("seleced_members",
                        (ArrayList<? extends Parcelable>) favoriteUsers);
                }

                // Biz info is attached only when it is both flagged valid and present, matching
                // the rule in getBizInfo.
                if (bizValid && bizInfo != null) {
                    intent.putExtra("conf_call_biz_call_info", (Parcelable) bizInfo);
                }
                return intent;
            }
        });
    }

    @Override
    public void nav2BizCall() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-791646417")) {
            ipChange.ipc$dispatch("-791646417", new Object[]{this});
            return;
        }

        ImLogger.d(TAG, "Goto biz call page");
        // Replaces whatever fills the container and records the swap on the back stack, so Back
        // restores the previous fragment instead of closing the activity. The tag is the simple
        // class name, while onCreate tags its fragment with the full class name.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(
                ResIds.fl_conf_home_container,
                TeleConfBizCallManageFragment.newInstance(),
                TeleConfBizCallManageFragment.class.getSimpleName())
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }

    public final void resolveConversationId(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-662548558")) {
            ipChange.ipc$dispatch("-662548558", new Object[]{this, intent});
            return;
        }

        // 尝试读取ConversationId
        conversationId = IntentUtils.getStringExtra(intent, "conversation_id");
        // A missing extra and an empty string are both treated as absent and replaced by the
        // configured default.
        if (TextUtils.isEmpty(conversationId)) {
            conversationId = TeleConfConfigCenter.getInstance().getDefaultConversationId();
        }
    }

    public final void loadBizInfo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-560413802")) {
            ipChange.ipc$dispatch("-560413802", new Object[]{this});
            return;
        }

        // Cleared before the request, so getBizInfo returns null until the callback reports a
        // result.
        bizValid = false;
        // The listener is wrapped by the EVENTBUTLER artifact's newCallback together with the
        // listener interface and this activity, and the request's first argument is false. The
        // callbacks then write straight into the activity's fields.
        TeleConfConfigCenter.getInstance().requestBizNumInfo(false, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(
            new ApiEventListener<TelBizNumInfo>() {
                private static transient IpChange $ipChange;

                @Override
                public void onDataReceived(TelBizNumInfo telBizNumInfo) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-294980662")) {
                        ipChange.ipc$dispatch("-294980662", new Object[]{this, telBizNumInfo});
                        return;
                    }

                    // A null result only clears the flag and leaves any earlier bizInfo in place;
                    // getBizInfo still returns null because the flag is false.
                    if (telBizNumInfo == null) {
                        bizValid = false;
                    } else {

                        // The validity comes from the server result's own mBeValid flag, so a
                        // non-null but invalid result is stored yet not exposed by getBizInfo.
                        bizValid = telBizNumInfo.mBeValid;
                        bizInfo = telBizNumInfo;
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "637758658")) {
                        ipChange.ipc$dispatch("637758658", new Object[]{this, code, reason});
                        return;
                    }

                    ImLogger.d(TAG, StringUtils.concat("Get biz number inf fail ", code, ",", reason));
                    // On failure both the flag and the data are cleared, unlike the null-result
                    // branch above.
                    bizValid = false;
                    bizInfo = null;
                }

                @Override
                public void onProgress(Object o, int i) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-329955481")) {
                        // Progress updates are ignored, and dispatch is not followed by a return.
                        ipChange.ipc$dispatch("-329955481", new Object[]{this, o, i});
                    }
                }
            }, ApiEventListener.class, this));
    }

    /**
     * Implementations are created reflectively by onCreate, so each must be a concrete class with
     * a public no-arg constructor. getTitle returns a string resource id that is passed to
     * setTitle.
     */
    public interface IFragmentProvider {
        Fragment getFragment();

        int getTitle();
    }

    public static class HomeFragmentProvider implements IFragmentProvider {
        private static transient IpChange $ipChange;

        @Override
        public Fragment getFragment() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "152104495")) {
                return (Fragment) ipChange.ipc$dispatch("152104495", new Object[]{this});
            }

            // Two switches choose between three fragments. With the full home off, the
            // settings-only fragment is used whatever the UI setting. With it on, createFragment
            // picks by UI version.
            return TeleConfSwitch.isFullHomeEnabled() ?
                createFragment() :
                TeleConfSettingsOnlyFragment.newInstance();
        }

        public final Fragment createFragment() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1681854707")) {
                return (Fragment) ipChange.ipc$dispatch("1681854707", new Object[]{this});
            }

            // The new UI gets the V2 manage fragment; otherwise the older manage fragment is
            // created with the flag true.
            return DeviceCapability.isNewUiEnabled() ?
                TeleConfHomeManageFragmentV2.newInstance() :
                TeleConfHomeManageFragment.newInstance(true);
        }

        @Override
        public int getTitle() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "34560886")) {
                return ((Number) ipChange.ipc$dispatch("34560886", new Object[]{this})).intValue();
            }

            // The same settings title is shown for all three fragments getFragment can return.
            return ResStrings.dt_conference_setting;
        }
    }

    @Override
    public RawConfig getRawConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "316441157")) {
            return (RawConfig) ipChange.ipc$dispatch("316441157", new Object[]{this});
        }

        return rawConfig;
    }

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1195790751")) {
            ipChange.ipc$dispatch("1195790751", new Object[]{this, rawConfig});
            return;
        }

        this.rawConfig = rawConfig;
    }
}
