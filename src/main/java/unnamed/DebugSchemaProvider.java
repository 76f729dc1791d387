package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.wave.card.IDurboSchemaActionListener;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.NativeEventHandler;
import com.alibaba.android.dingtalk.wave.card.page.IDurboPageView;

import java.util.List;

/**
 * Builds and draws a Durbo page's node tree from its schema. The schema renderer (its node and
 * layout classes) is not in the build yet: no page view is made (null), so the page shows its
 * error view, and there is nothing to draw.
 */
public final class DebugSchemaProvider {
    private DebugSchemaProvider() {
    }

    public static DurboNode createPageDurboView(Context context, String schema, IDurboSchemaActionListener actions,
            NativeEventHandler.IDelegate delegate, List<?> components, IDurboPageView pageView, DurboViewContext viewContext) {
        return null;
    }

    public static void render(FrameLayout frame, DurboNode node, int width, int height, boolean async) {
    }
}
