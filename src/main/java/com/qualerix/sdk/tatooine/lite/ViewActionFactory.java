/*
 * Maps a view type code to the matching view action built around the given controller: 2 image, 1
 * video, 5 media play, 6 external view, 7 banner.
 */
package com.qualerix.sdk.tatooine.lite;

import com.qualerix.sdk.tatooine.lite.bean.ViewType;
import com.qualerix.sdk.tatooine.lite.listener.IViewAction;

public class ViewActionFactory {
    public static IViewAction createViewAction(@ViewType int type, ViewController controller) {
        // Stays null for any other code, such as 3 or 4, so callers must handle a null result.
        IViewAction viewAction = null;
        if (type == 2) {
            viewAction = new ImageAction(controller);
        } else if (type == 1) {
            viewAction = new VideoAction(controller);
        } else if (type == 5) {
            viewAction = new MediaPlayAction(controller);
        } else if (type == 6) {
            viewAction = new ExternalViewAction(controller);
        } else if (type == 7) {
            viewAction = new BannerAction(controller);
        }
        return viewAction;
    }
}
