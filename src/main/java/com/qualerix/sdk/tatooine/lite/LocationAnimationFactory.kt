package com.qualerix.sdk.tatooine.lite

import android.graphics.drawable.AnimationDrawable
import androidx.core.content.ContextCompat

/**
 * The hand animation of the locate hint: the skin's frames shoushou_0, shoushou_1, ... (mipmaps),
 * 100 ms each, looping; without frames it shows nothing.
 */
class LocationAnimationFactory {
    fun create(): AnimationDrawable {
        val context = XLinkControl.getInstance().globalContext
        val animation = AnimationDrawable()
        var i = 0
        while (true) {
            val id = context.resources.getIdentifier("shoushou_$i", "mipmap", context.packageName)
            if (id == 0) break
            ContextCompat.getDrawable(context, id)?.let { animation.addFrame(it, 100) }
            i++
        }
        animation.isOneShot = false
        return animation
    }
}
