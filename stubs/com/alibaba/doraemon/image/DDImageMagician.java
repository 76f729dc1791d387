// Stand-in for the Doraemon base SDK's image loader artifact under its second name ("MAGIC_IMAGE"):
// the same loader as "IMAGE", with a two-argument setImageDrawable.
package com.alibaba.doraemon.image;

import android.widget.ImageView;

public interface DDImageMagician extends ImageMagician {

    void setImageDrawable(ImageView view, String url);
}
