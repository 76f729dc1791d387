/*
 * Holds one TextView that show places into the container and destroy takes out again. show reads
 * the scene's data on every call, so calling it again refreshes the text, and the parent check
 * keeps the view from being added twice. After destroy, a later show adds the same view back,
 * since it then has no parent.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneView;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;

/** The notice of a live not started yet: its title and that it has not started. */
public class ForecastSceneView implements ILiveSceneView {
    private final ViewGroup container;
    private final TextView notice;
    private final ILiveScene scene;

    public ForecastSceneView(Activity activity, ViewGroup container, ILiveScene scene) {
        this.container = container;
        this.scene = scene;
        notice = new TextView(activity);
    }

    @Override
    public LiveSceneViewType getType() {
        return LiveSceneViewType.TYPE_FORECAST;
    }

    @Override
    public void show() {
        PlayerData data = scene.getData();
        LivePlayObject live = data == null ? null : data.getLivePlay();
        // With title "Launch" the text is "Launch\n" followed by the not-started string; with no
        // data, no live play or no title, only that string shows.
        String title = live == null || live.title == null ? "" : live.title + "\n";
        notice.setText(title + ResourceUtils.getString(StringResources.dt_live_not_started));
        if (notice.getParent() == null) {
            container.addView(notice);
        }
    }

    @Override
    public void destroy() {
        container.removeView(notice);
    }
}
