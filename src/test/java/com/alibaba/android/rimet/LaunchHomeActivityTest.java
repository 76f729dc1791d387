package com.alibaba.android.rimet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchHomeActivityTest {

    @Test
    public void startShowsHomeFromTheManifestLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LaunchHomeActivity.class.getName(), launcher.getComponent().getClassName());
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class, launcher).setup().get();
        assertEquals(home.getString(R.string.app_name), home.getTitle().toString());
        assertNotNull(home.findViewById(R.id.home_tab_bar));
    }
}
