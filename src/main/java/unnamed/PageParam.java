package unnamed;

import android.content.Context;

import com.alibaba.lightapp.runtime.miniwidget.dx.renderer.DXSelectContactHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a card or Durbo page event comes from: the screen's context, its contact picker, the
 * render context its links are built with and its usage-record params.
 */
public class PageParam {
    public Context context;
    public DXSelectContactHelper selectContactHelper;
    public HashMap<String, String> ext;
    public Map<String, String> utParams;
}
