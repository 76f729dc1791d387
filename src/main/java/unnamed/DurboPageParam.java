package unnamed;

import android.app.Activity;

import com.dingtalk.nest.wave_card.WaveDurboParam;

/** A Durbo page event's origin: the page's, its screen, and the page's param, data source and node. */
public class DurboPageParam extends PageParam {
    public Activity activity;
    public WaveDurboParam durboParam;
    public DurboDataSource durboDataSource;
    public String nodeId;
}
