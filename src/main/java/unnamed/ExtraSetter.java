package unnamed;

import com.alibaba.android.dingtalk.wave.card.DurboSchemaWidget;

import java.util.Map;

/** Applies a host's extras to a card's schema widget: "dxTest" turns its DinamicX test mode on or off. */
public final class ExtraSetter {
    private ExtraSetter() {
    }

    public static void apply(DurboSchemaWidget widget, Map map) {
        if (map != null && map.containsKey("dxTest")) {
            widget.setDXTest(Boolean.parseBoolean(String.valueOf(map.get("dxTest"))));
        }
    }
}
