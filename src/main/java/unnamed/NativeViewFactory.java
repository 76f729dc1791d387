package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.opt.icon.DurboIconComponent;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Views of the components the Durbo renderer draws natively, without a card template: icons and
 * images ("Icon", "Image", and their "_opt" forms). Null for any other component, which a card
 * component then draws. The view carries its size in its layout params.
 */
public final class NativeViewFactory {
    private NativeViewFactory() {
    }

    public static View createView(String templateName, Context context, JSONObject data, float scale, String widthValue,
            String heightValue, int widthSpec, int heightSpec, DurboViewContext viewContext, Map<String, Object> extraParams) {
        if (templateName == null) {
            return null;
        }
        String name = templateName.endsWith("_opt") ? templateName.substring(0, templateName.length() - 4) : templateName;
        if ("Icon".equals(name)) {
            return new DurboIconComponent().createIconView(context, data, widthValue, heightValue, widthSpec, heightSpec);
        }
        if ("Image".equals(name)) {
            return new DurboImageCardBuilder().buildView(context, data, widthValue, heightValue, widthSpec, heightSpec, false,
                    viewContext, viewContext == null ? null : viewContext.getEventHandler());
        }
        return null;
    }
}
