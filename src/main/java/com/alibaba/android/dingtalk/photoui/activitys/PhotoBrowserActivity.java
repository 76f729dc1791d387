package com.alibaba.android.dingtalk.photoui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.laiwang.photokit.browser.BaseBrowserFragment;
import com.alibaba.laiwang.photokit.browser.PhotoObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The photo browser: the browser's page over the photos it is handed, showing the one picked. */
public class PhotoBrowserActivity extends BaseActivity {
    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_CURRENT = "current";

    /** Opens the browser over photos at current (the same photo, or one with its url; else the first). */
    public static void open(Activity from, PhotoObject[] photos, PhotoObject current) {
        int index = 0;
        for (int i = 0; i < photos.length; i++) {
            if (photos[i] == current || current != null && TextUtils.equals(photos[i].url, current.url)) {
                index = i;
                break;
            }
        }
        from.startActivity(new Intent(from, PhotoBrowserActivity.class)
                .putExtra(EXTRA_PHOTOS, new ArrayList<>(Arrays.asList(photos)))
                .putExtra(EXTRA_CURRENT, index));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBrowserFragment page = new BaseBrowserFragment();
        page.setPhotos((List<PhotoObject>) getIntent().getSerializableExtra(EXTRA_PHOTOS), getIntent().getIntExtra(EXTRA_CURRENT, 0), null);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
    }
}
