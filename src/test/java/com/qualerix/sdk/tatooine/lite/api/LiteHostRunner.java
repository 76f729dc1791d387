package com.qualerix.sdk.tatooine.lite.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.qualerix.sdk.tatooine.lite.ArPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's example: a host app calls the AR scene SDK on a phone with the AR engine.
 * -Durl=LINK (default: a scene link, then a bad one).
 */
@RunWith(RobolectricTestRunner.class)
public class LiteHostRunner {

    @Test
    public void host() {
        Application app = RuntimeEnvironment.getApplication();
        ArPhone.make(app);

        TatooineLiteApi lite = TatooineLite.getInstance();
        lite.init(new Config(true));
        for (String url : System.getProperty("url", "https://ar.qualerix.com/scene?sceneId=42 https://example.com/x").split(" ")) {
            int code = lite.loadScene(app, url);
            Intent opened = shadowOf(app).getNextStartedActivity();
            System.out.println("loadScene " + url + " -> " + code
                    + (opened != null ? ", opens " + opened.getComponent().getShortClassName() : ""));
        }
    }
}
