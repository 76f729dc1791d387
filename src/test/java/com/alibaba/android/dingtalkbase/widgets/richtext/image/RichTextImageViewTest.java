/*
 * Exercises RichTextImageView's background, listener and badge drawing with native graphics, so
 * draw writes real pixels that getPixel can check.
 */
package com.alibaba.android.dingtalkbase.widgets.richtext.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The placeholder colour shows until a picture is set, listeners hear each new picture
 * once, and the attached badge is drawn in the top-right corner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RichTextImageViewTest {

    @Test
    public void placeholderListenersAndBadge() {
        Context context = RuntimeEnvironment.getApplication();
        RichTextImageView view = new RichTextImageView(context);

        view.setPlaceHolderColorRes(android.R.color.holo_blue_light);
        // The placeholder is set as a ColorDrawable background in the resolved colour.
        assertEquals(context.getColor(android.R.color.holo_blue_light), ((ColorDrawable) view.getBackground()).getColor());

        List<Drawable> heard = new ArrayList<>();
        view.addOnSetDrawableListener(heard::add);
        Drawable picture = new ColorDrawable(Color.WHITE);
        view.setImageDrawable(picture);
        // The same drawable is set twice; the assertions below show the listener fires only for
        // the first.
        view.setImageDrawable(picture);
        assertNull("the placeholder goes once a picture is set", view.getBackground());
        assertEquals("the same picture again is not news", 1, heard.size());
        assertTrue(heard.get(0) == picture);

        ColorDrawable badge = new ColorDrawable(Color.RED);
        badge.setBounds(0, 0, 10, 10);
        // Arguments 2 and 3 are the top and right insets that the pixel check below implies for
        // the 10 by 10 badge.
        view.setAttachedDrawable(badge, 2, 3);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 50);
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Centre of the badge: x = 100 - 3 - 5 = 92, half the width in from an edge 3 px from the
        // right; y = 2 + 5 = 7, half the height below a top 2 px down.
        assertEquals(Color.RED, bitmap.getPixel(100 - 3 - 5, 2 + 5));
        // A point far from the badge shows the white picture.
        assertEquals(Color.WHITE, bitmap.getPixel(10, 40));
    }

    /** Inflated with a picture in its layout, the view shows it. */
    @Test
    public void inflatedWithAPicture() {
        // Builds an attribute set with android:src pointing at a platform drawable, as inflation
        // would pass it.
        RichTextImageView view = new RichTextImageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@android:drawable/ic_delete").build());
        assertNotNull(view.getDrawable());
    }
}
