/*
 * Displays one talk poster at a time as a photo or wallpaper image, an emotion (a looping Lottie
 * animation or a static image) or a block of auto-sized text, inside a ConstraintLayout that
 * stacks these children with two dark gradient strips on top. setPosterConfig is the usual entry
 * point: it picks showEmotion, showImage or showText from the config's type. Each of those calls a
 * matching show...Only method, which makes one content child visible and hides the other two, then
 * sets the background. The gradient strips start hidden; each show...Only call turns them on, and
 * none of these methods hides them again.
 */
package com.alibaba.android.teleconf.mozi.biz.talkposter.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.EmotionGridView
import com.alibaba.android.mozisdk.utils.DDLog
import com.alibaba.android.teleconf.mozi.biz.talkposter.AudioTalkPosterHelper
import com.alibaba.android.teleconf.mozi.biz.talkposter.base.AudioTalkPosterConst
import com.alibaba.android.teleconf.mozi.biz.talkposter.base.AudioTalkPosterEmojiLottie
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterEmotionConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterMediaConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterPhotoConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterTextConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterWallpaperConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.IAudioTalkPosterConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.TeleRingPosterConfigService
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.image.DDImageMagician
import com.selrovel.protocol.media.MediaIdManager
import unnamed.ColorIds
import unnamed.ColorParser
import unnamed.DrawableIds
import unnamed.EmotionNameUtils
import unnamed.ResourceUtils
import unnamed.StyleableIds
import unnamed.TouchConstants

class AudioTalkPosterMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Fills the whole view by default. applyScaleAndRatio later changes its width percentage and
     * aspect ratio depending on whether an emotion or a full image is shown.
     */
    val imageView: ImageView = ImageView(context).apply {
    }
    /**
     * Read from the imagePlaceholder XML attribute and stays null when the view is built without
     * attributes. showImage draws it behind the image while the image loads.
     */
    private var placeholder: Drawable? = null
    /**
     * Resolved on first use, so creating the view does not reach the image service.
     */
    private val imageMagician by lazy {
        Doraemon.getArtifact("MAGIC_IMAGE") as DDImageMagician
    }
    private val textView: TextView = TextView(context).apply {
        // Text is sized to the largest value from 12 to 160 dip, in 1 dip steps, that fits the
        // box. This keeps short posters large without clipping long ones.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 160, 1, TypedValue.COMPLEX_UNIT_DIP)
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        typeface = Typeface.DEFAULT_BOLD
    }
    private val lottieView: LottieAnimationView = LottieAnimationView(context).apply {
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }
    /**
     * The first strip darkens the top of the poster and the second darkens the bottom. Both are
     * added last in init, so they draw above the content children.
     */
    private val gradientViews = listOf(
        View(context).apply {
            setBackgroundResource(DrawableIds.bg_audio_talk_poster_black_gradient_top)
        },
        View(context).apply {
            setBackgroundResource(DrawableIds.bg_audio_talk_poster_black_gradient_bottom)
        },
    )
    companion object {}

    init {
        addView(imageView, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
        })
        // The typed array is recycled right after the placeholder drawable is read from it.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, StyleableIds.AudioTalkPosterMediaView).also {
                placeholder = it.getDrawable(StyleableIds.AudioTalkPosterMediaView_imagePlaceholder)
            }.recycle()
        }
        imageView.setVisibility(GONE)

        addView(textView, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            // The text box is 78% of the parent's width and 35% of its height, centred by the four
            // parent constraints.
            matchConstraintPercentWidth = 0.78f
            matchConstraintPercentHeight = 0.35f
        })
        textView.setVisibility(GONE)
        // 在onLayout后设置一个比例内的padding
        // 保证文字够大 => 使用autoSizeText
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // The padding on each side is half of 6% of the width, rounded down. For a 1000 px
            // wide view that is 60 / 2 = 30 px per side, and for a 1600 px tall view it is 128 / 2
            // = 64 px top and bottom.
            val paddingHorizontal = (width * 0.06f).toInt() / 2
            val paddingVertical = (height * 0.08f).toInt() / 2
            textView.setPadding(
                paddingHorizontal, paddingVertical,
                paddingHorizontal, paddingVertical
            )
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed on its first call, so the padding is computed once from the first
                    // layout and later size changes do not update it.
                    v.removeOnLayoutChangeListener(this)
                    val paddingHorizontal = (width * 0.06f).toInt() / 2
                    val paddingVertical = (height * 0.08f).toInt() / 2
                    textView.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )
                }
            })
        }
        addView(lottieView, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            // The animation is a square 38% of the parent's width, the same size showEmotion gives
            // a static emotion image.
            matchConstraintPercentWidth = 0.38f
            dimensionRatio = "1:1"
        })
        lottieView.setVisibility(GONE)

        gradientViews[0].run {
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                topToTop = LayoutParams.PARENT_ID
                matchConstraintPercentHeight = 0.35f
            })
        }
        gradientViews[1].run {
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                matchConstraintPercentHeight = 0.35f
            })
        }
        gradientViews.forEach {
            it.setVisibility(GONE)
        }
    }

    /**
     * Mutates the image view's existing ConstraintLayout params in place. widthRatio is a fraction
     * of the parent's width, and a null dimensionRatio leaves the height bound only by the parent
     * constraints.
     */
    fun applyScaleAndRatio(scaleType: ScaleType, widthRatio: Float, dimensionRatio: String?) {
        imageView.scaleType = scaleType
        (imageView.layoutParams as LayoutParams).run {
            matchConstraintPercentWidth = widthRatio
            this.dimensionRatio = dimensionRatio
        }
    }

    /**
     * With a null model, the visible children stay as they are and only the background handling at
     * the end runs. A null backgroundColor leaves this view's current background unchanged.
     */
    fun showEmotion(emotionModel: EmotionGridView.EmotionModel?, backgroundColor: Int?) {
        if (emotionModel != null) {
            val key = EmotionNameUtils.getName(emotionModel)
            val imageUrl = AudioTalkPosterConst.EMOTION_MEDIA_IDS[key]
            val lottieEmojiNames = AudioTalkPosterEmojiLottie.values()
            // If the emotion's name has a Lottie entry, the animation is played in place of any
            // static image.
            val lottie = lottieEmojiNames.find { it.key == key }
            DDLog.e("AudioTalkPosterMediaView", "[RingPoster] showPosterEmotion: $key, ${emotionModel.resId}, $imageUrl")
            if (lottie != null) {
                showLottieOnly()
                lottieView.run {
                    // A running animation is cancelled before the new resource is loaded, so
                    // switching emotions restarts cleanly.
                    if (isAnimating) cancelAnimation()
                    setAnimation(lottie.lottieRes)
                    playAnimation()
                }
            } else {
                showImageOnly()
                applyScaleAndRatio(ScaleType.FIT_CENTER, 0.38f, "1:1")
                // A positive resource id means the emotion is bundled locally, so no network
                // lookup is needed.
                if (emotionModel.resId > 0) {
                    imageView.setImageResource(emotionModel.resId)
                } else {
                    val mediaUrl = if (MediaIdManager.isMediaIdString(imageUrl)) {
                        MediaIdManager.convertToUrl(imageUrl)
                    } else {
                        null
                    }
                    // When there is no media URL, or the URL is not cached yet, the model's own
                    // drawable is shown first. A later URL load then replaces it when it
                    // completes.
                    if (mediaUrl.isNullOrEmpty() || !imageMagician.hasImageCache(mediaUrl)) {
                        imageMagician.setImageDrawable(imageView, emotionModel.image)
                    }
                    if (!mediaUrl.isNullOrEmpty()) {
                        imageMagician.setImageDrawable(imageView, mediaUrl, null, 8, false, false, null)
                    }
                }
            }
        }
        // Clears any placeholder left by showImage, so only this view's background colour shows
        // around the emotion.
        imageView.background = null
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        }
    }

    fun showImage(imageUrl: String?) {
        showImageOnly()
        applyScaleAndRatio(ScaleType.CENTER_CROP, 1f, null)
        // A media id is resolved through the config service first. If that gives nothing, the id
        // is converted directly. Any other string, such as a local photo path, is passed through
        // unchanged.
        val posterUrl = if (MediaIdManager.isMediaIdString(imageUrl)) {
            TeleRingPosterConfigService.safeGetMediaUrl(imageUrl).let {
                if (!it.isNullOrEmpty()) it else MediaIdManager.convertToUrl(imageUrl)
            }
        } else {
            imageUrl
        }
        imageMagician.setImageDrawable(imageView, posterUrl, null, 8, true, false, null)
        imageView.background = placeholder
        // Clears a colour left by showEmotion or showText, so only the placeholder shows behind
        // the image.
        background = null
    }

    fun showImageOnly() {
        imageView.setVisibility(VISIBLE)
        textView.setVisibility(GONE)
        lottieView.setVisibility(GONE)
        showGradients()
    }

    fun showLottieOnly() {
        lottieView.setVisibility(VISIBLE)
        textView.setVisibility(GONE)
        imageView.setVisibility(GONE)
        showGradients()
    }

    fun showGradients() {
        gradientViews.forEach {
            it.setVisibility(VISIBLE)
        }
    }

    /**
     * A null config or an unmatched class does nothing, and so does a media config whose type is
     * not one of the three strings.
     */
    fun setPosterConfig(config: IAudioTalkPosterConfig?) {
        when (config) {
            is AudioTalkPosterEmotionConfig -> showEmotion(config.emotionModel, config.bgColor)

            is AudioTalkPosterWallpaperConfig -> showImage(config.wallpaperId)

            is AudioTalkPosterPhotoConfig -> showImage(config.photoPath)

            is AudioTalkPosterTextConfig -> showText(config.text, config.textColors)

            is AudioTalkPosterMediaConfig -> {
                when (config.type) {
                    "emotion" -> {
                        val emotionName = AudioTalkPosterHelper.transform(config.emotionName)
                        val emotions = AudioTalkPosterHelper.emotions
                        val emotionModel = emotions.find {
                            EmotionNameUtils.getName(it) == emotionName
                        } ?: emotions[0]
                        // An unparseable colour falls back to 0, which is fully transparent.
                        showEmotion(emotionModel, ColorParser.parseColor(config.backgroundColor, 0))
                    }

                    "text" -> {
                        // An unparseable colour list falls back to white.
                        showText(AudioTalkPosterHelper.transform(config.text), ColorParser.parseColors(config.textColors, Color.WHITE))
                    }

                    "photo" -> {
                        showImage(config.mediaId)
                    }
                }
            }
        }
    }

    /**
     * A null text keeps the previous string. A null colors array keeps the previous colour and
     * shader.
     */
    fun showText(text: String?, colors: IntArray?) {
        showTextOnly()
        setBackgroundColor(Color.BLACK)
        textView.run {
            if (text != null) {
                this.text = text
            }
            if (colors != null) {
                // Two or more colours produce a diagonal gradient running from the top-right
                // corner to the bottom-left corner of the text view.
                if (colors.size >= 2) {
                    // the gradient needs the measured size of the text view
                    doOnPreDraw {
                        paint.shader = LinearGradient(
                            width.toFloat(), 0f, 0f, height.toFloat(),
                            colors, null, Shader.TileMode.CLAMP
                        )
                    }
                    // Set right away, while the shader itself is only attached at pre-draw.
                    setTextColor(Color.WHITE)
                } else {
                    // Clears any gradient from an earlier call, so the single colour is not hidden
                    // behind it.
                    paint.shader = null
                    setTextColor(colors[0])
                }
            }
        }
        textView.invalidate()
    }

    fun showTextOnly() {
        textView.setVisibility(VISIBLE)
        imageView.setVisibility(GONE)
        lottieView.setVisibility(GONE)
        showGradients()
    }

    /**
     * Draws a dashed outline around the text box. The stroke width, dash and gap lengths and
     * corner radius come from TouchConstants, and the dash and gap use the same length. It
     * replaces any existing background on the text view.
     */
    fun applyTextStroke() {
        textView.background = GradientDrawable().apply {
            setStroke(
                TouchConstants.STROKE_WIDTH,
                ResourceUtils.getColor(ColorIds.conf_audio_talk_poster_text_stroke_color),
                TouchConstants.DASH_LENGTH.toFloat(),
                TouchConstants.DASH_LENGTH.toFloat()
            )
            cornerRadius = TouchConstants.CORNER_RADIUS.toFloat()
        }
    }
}
