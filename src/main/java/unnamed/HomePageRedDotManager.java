/*
 * Process-wide holder for home-page red-dot state. The single instance, created lazily under a
 * lock, loads government industry codes from preferences. It also registers an ads listener that
 * stores each pushed HomePageData and sends a local broadcast so screens can refresh. The codes
 * live in memory and saveIndustryCodes mirrors them to preferences as JSON.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.ads.base.AdsInterface;
import com.alibaba.android.dingtalk.ads.base.AdsListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomePageRedDotManager {
    public static volatile HomePageRedDotManager instance;
    public static final Object lock = new Object();
    public HomePageData homePageData;
    public  List<Integer> govIndustryCodes = new ArrayList<>();
    public AdsListener adsListener;

    private HomePageRedDotManager(){
        loadIndustryCodes();
        adsListener = new AdsListener<HomePageData>() {
            @Override
            public void update(HomePageData data) {
                // The data is stored before the broadcast, so receivers calling getHomePageData
                // see the new value. It stays null until the first update.
                homePageData = data;
                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).sendBroadcast(new Intent("action_user_org_homepage_reddot_changed"));
            }
        };
        AdsInterface.getInterfaceImpl().register(AdsWidgetIds.HOME_PAGE_RED_DOT, adsListener);
    }

    public static HomePageRedDotManager getInstance(){
        // Double-checked locking: the volatile field is read once into a local, then checked again
        // under the lock, so the constructor and its listener registration run only once.
        HomePageRedDotManager instanceTmp = instance;
        if (instanceTmp == null) {
            synchronized (lock) {
                instanceTmp = instance;
                if (instance == null) {
                    instanceTmp = new HomePageRedDotManager();
                    instance = instanceTmp;
                }
            }
        }
        return instanceTmp;
    }



    public final void loadIndustryCodes(){
        //加载配置
        String json = PrefUtils2.getString("pref_key_org_home_page_gov_list");
        // With nothing saved, the list stays empty. A parse error is logged and also leaves the
        // current list untouched.
        if(TextUtils.isEmpty(json)){
            return;
        }
        List<Integer> tmp = null;
        try {
            tmp = JsonUtils.fromJson(getGson2(), json, new TypeToken<ArrayList<Integer>>() {}.getType());
        }catch (Exception e){
            Logger3.verbose("HomePageRedDotManager","loadHomePageIndustryCodeList",e.getMessage());
        }
        if(tmp != null){
            govIndustryCodes.clear();
            govIndustryCodes.addAll(tmp);
        }
    }

    public void saveIndustryCodes(List<Integer> list){
        if(list == null){
            return;
        }
        // The in-memory list is replaced before persisting, so it changes even when serialization
        // yields empty text and nothing is written.
        govIndustryCodes.clear();
        govIndustryCodes.addAll(list);
        String json = JsonUtils.toJson(getGson2(), list);
        if (!TextUtils.isEmpty(json)) {
            PrefUtils2.putString("pref_key_org_home_page_gov_list", json);
        }
    }




    /**
     * 清除首页小红点
     */
    public void hideRedDot() {
        AdsInterface.getInterfaceImpl().clickStatistics(AdsWidgetIds.HOME_PAGE_RED_DOT);
        AdsInterface.getInterfaceImpl().setWidgetHiden(AdsWidgetIds.HOME_PAGE_RED_DOT, true);//隐藏小红点
    }

    public HomePageData getHomePageData(){
        return homePageData;
    }

    public final Gson getGson2(){
        return AppContextHolder.getInstance().getComponent().getGson();
    }

    public boolean containsIndustryCode(int industry){
        // indexOf takes an Object, so the int is boxed and matched by equals: code 12 finds a
        // stored 12 through a linear scan.
        return govIndustryCodes.indexOf(industry) >= 0;
    }
}
