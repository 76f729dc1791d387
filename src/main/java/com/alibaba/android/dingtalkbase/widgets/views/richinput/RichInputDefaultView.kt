/*
 * A horizontal input bar that inflates a fixed layout and sends clicks from its menu, voice,
 * emotion and add-app buttons, and from its text area, through one path. Each button is tagged
 * with a RichInputViewType, and onClick reads that tag to pick a listener. setViewTypeVisible
 * checks a per-type enabled flag that defaults to true, so a type switched off with
 * setViewTypeEnabledFlag stays hidden through that path. refreshEmotionIcon picks the emotion
 * button's image from a media id, a gif flag and a stored icon version. Banned mode disables the
 * mapped views, hides the text and closes the keyboard.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconTextView
import com.alibaba.android.dingtalkui.icon.DtIconFontTextView
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.image.ImageMagician
import com.alibaba.doraemon.impl.MediaIdManagerWrapper
import com.selrovel.protocol.media.MediaType
import java.util.EnumMap
import unnamed.GrayConfigUtil
import unnamed.IdRes2
import unnamed.PrefUtils2
import unnamed.ResourceIds3
import unnamed.ResourceUtils
import unnamed.StringRes3
import unnamed.ActivityUtils
import unnamed.ColorIds
import unnamed.ColorStateLists
import unnamed.DimenIds
import unnamed.IconFontDrawable
import unnamed.IconFontDrawableFactory
import unnamed.LayoutIds
import unnamed.MediaIdUtils
import unnamed.RedDotDrawable
import unnamed.RichInputViewTypes

class RichInputDefaultView : LinearLayout, View.OnClickListener {
    // 表情图标是否有gif
    private var emotionHasGif = false
    /**
     * Loaded on the first gif display and reused by later calls.
     */
    private var gifDrawable: Drawable? = null
    // 表情图标是否有更新
    private var emotionIconUpdated = false
    /**
     * The views below are assigned in initViews, which every constructor calls, so they are ready
     * once construction finishes.
     */
    private lateinit var btnMenu: View
    private lateinit var btnVoice: View
    private lateinit var btnEmotion: ImageView
    private lateinit var btnAddApp: ImageView
    private lateinit var layoutQuickParent: View
    private lateinit var btnQuickPraise: DtIconFontTextView
    private lateinit var btnQuickCelebrate: ImageView
    private lateinit var layoutTextContent: View
    private lateinit var tvTextContent: EmojiconTextView
    private lateinit var tvBanned: TextView
    private var richInputClickListener: OnRichInputClickListener? = null
    private var menuClickListener: OnClickListener? = null

    /**
     * dispatchClick reads this flag and drops text-area clicks while it is set.
     */
    private var banned: Boolean = false
    /**
     * The default outlined emoji icon; setEmotionStaticIcon puts it back when no update badge is
     * due.
     */
    private var emotionIconDrawable: IconFontDrawable? = null
    /**
     * setAddAppDrawable(null) puts this icon back.
     */
    private var addAppIconDrawable: IconFontDrawable? = null

    /**
     * Maps each type to its view for setViewTypeVisible and setBanned. The DefaultText text area
     * is not in this map, so banning does not disable it; dispatchClick blocks its clicks instead.
     */
    private val viewMap = EnumMap<RichInputViewType, View>(RichInputViewType::class.java)
    // 输入框类型是否可显示
    private val viewTypeEnabledMap = EnumMap<RichInputViewType, Boolean>(RichInputViewType::class.java)
    /**
     * Only the Emotion key is used; it holds the media id of a custom emotion icon, or null.
     */
    private val emotionIconMap = EnumMap<RichInputViewType, String?>(RichInputViewType::class.java)

    constructor(context: Context?) : super(context) {
        initViews()
    }

    /**
     * Builds a new list from the normal, pressed and disabled colours on every read.
     */
    private val inputIconColor: ColorStateList
        get() = ColorStateLists.create(
                ResourceUtils.getColor(context, ColorIds.input_icon_text_color_normal),
                ResourceUtils.getColor(context, ColorIds.input_icon_text_color_pressed),
                ResourceUtils.getColor(context, ColorIds.input_icon_text_color_disable))


    fun setOnRichInputClickListener(l: OnRichInputClickListener?) {
        this.richInputClickListener = l
    }

    fun setMenuButtonOnClickListener(l: OnClickListener?) {
        this.menuClickListener = l
    }

    fun setText(text: CharSequence?) {
        tvTextContent.text = text
    }

    fun setTextHint(hint: CharSequence?) {
        tvTextContent.hint = hint
    }

    fun setBanedText(text: String) {
        tvBanned.text = text
    }

    /**
     * Every view in viewMap is disabled while banned. Unbanning shows the text again but does not
     * reopen the soft keyboard.
     */
    private fun setBanned(banned: Boolean) {
        this.banned = banned
        tvBanned.visibility = if (banned) View.VISIBLE else View.GONE
        for ((key, value) in viewMap) {
            value.isEnabled = !banned
        }
        if (banned) {
            tvTextContent.visibility = View.GONE
            ActivityUtils.hideSoftInput(context, this)
        } else {
            tvTextContent.visibility = View.VISIBLE
        }
    }

    constructor(context: Context?, attributes: AttributeSet?) : super(context, attributes) {
        initViews()
    }

    constructor(context: Context?, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        initViews()
    }

    /**
     * An AnimatorSet kept in the container's tag is cancelled and cleared before the new
     * visibility is set.
     */
    private fun setQuickParentVisible(visible: Boolean) {
        val tag = layoutQuickParent.tag
        if (tag is AnimatorSet) {
            if (tag.isRunning) {
                tag.cancel()
            }
            layoutQuickParent.tag = null
        }
        layoutQuickParent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isViewTypeEnabled(viewType: RichInputViewType): Boolean {
        // A type with no entry counts as enabled; for example, Emotion returns true until
        // setViewTypeEnabledFlag(Emotion, false) is called.
        return viewTypeEnabledMap.get(viewType) ?: true
    }

    fun createIconDrawable(@StringRes iconFont: Int): IconFontDrawable {
        // The same pixel size is used for width and height.
        val iconSize = ResourceUtils.getDimensionPixelSize(context, DimenIds.dt_rich_input_panel_icon_size)
        return IconFontDrawableFactory.create(context, iconFont, inputIconColor,iconSize,iconSize)
    }

    fun refreshEmotionIconVersion() {
        // Acts only when initViews found a newer configured version. It stores that version so the
        // badge is not shown again, then redraws the icon.
        if (emotionIconUpdated) {
            emotionIconUpdated = false
            PrefUtils2.putInt("pref_key_emotion_icon_version", GrayConfigUtil.getEmotionIconVersion())
            refreshEmotionIcon()
        }
    }

    fun initViews() {
        // Inflation must come first because every findViewById below depends on the inflated
        // children.
        LayoutInflater.from(context).inflate(LayoutIds.dt_rich_input_default_view, this)
        setOrientation(LinearLayout.HORIZONTAL)
        btnMenu = findViewById(IdRes2.btn_menu)
        btnVoice = findViewById(IdRes2.btn_voice)
        btnEmotion = findViewById<ImageView>(IdRes2.btn_emotion)
        emotionIconDrawable = createIconDrawable(StringRes3.ding_icons_Emoji_L_outlined)
        btnEmotion.setImageDrawable(emotionIconDrawable)
        btnAddApp = findViewById<ImageView>(IdRes2.btn_add_app)
        addAppIconDrawable = createIconDrawable(StringRes3.ding_icons_AddWithcircle_L_outlined)
        btnAddApp.setImageDrawable(addAppIconDrawable)
        val map = mapOf(
                Pair(RichInputViewType.Menu, btnMenu),
                Pair(RichInputViewType.Voice, btnVoice),
                Pair(RichInputViewType.Emotion, btnEmotion),
                Pair(RichInputViewType.AddApp, btnAddApp)
        )
        viewMap.putAll(map)
        // Only these four buttons get the shared click listener and a type tag here; the quick
        // views are mapped but not wired.
        map.forEach {
            it.value.setOnClickListener(this)
            RichInputViewTypes.setViewType(it.value, it.key)
        }
        layoutQuickParent = findViewById(IdRes2.layout_quick_parent)
        viewMap.put(RichInputViewType.QuickParent, layoutQuickParent)
        btnQuickPraise = findViewById(IdRes2.btn_quick_praise)
        viewMap.put(RichInputViewType.QuickPraise, btnQuickPraise)
        btnQuickCelebrate = findViewById(IdRes2.btn_quick_celebrate)
        viewMap.put(RichInputViewType.QuickCelebrate, btnQuickCelebrate)
        layoutTextContent = findViewById(IdRes2.layout_text_content)
        tvTextContent = findViewById(IdRes2.tv_text_content)
        // The text area goes through dispatchClick rather than straight to onClick, so banned mode
        // can swallow its clicks.
        layoutTextContent.setOnClickListener { v -> dispatchClick(this, v) }
        RichInputViewTypes.setViewType(layoutTextContent, RichInputViewType.DefaultText)
        tvBanned = findViewById(IdRes2.tv_banned)
        // 如果有新的表情下发则显示NEW
        emotionIconUpdated = GrayConfigUtil.getEmotionIconVersion() > (PrefUtils2.getInt("pref_key_emotion_icon_version", 0))
    }

    fun hasEmotionIcon(): Boolean
        {
            // True only when a non-empty media id has been stored for Emotion.
            return !(emotionIconMap[RichInputViewType.Emotion]).isNullOrEmpty()
        }

    /**
     * 使用默认的表情图标
     */
    fun setEmotionStaticIcon(findViewById: ImageView) {
        val ic = ResourceIds3.ic_emotion_new_arrival
        findViewById.scaleType = ImageView.ScaleType.FIT_CENTER

        // The new-arrival badge image replaces the outlined icon until refreshEmotionIcon runs
        // again after the version is stored.
        if (emotionIconUpdated) {
            findViewById.setImageResource(ic)
        } else {
            findViewById.setImageDrawable(emotionIconDrawable)
        }
    }

    fun setEmotionGifIcon(btn_emotion: ImageView) {
        if (gifDrawable == null) {
            gifDrawable = ResourceUtils.getDrawable(context, ResourceIds3.topic_gif)
        }

        // One drawable instance is shared, and it is started only when it is an AnimationDrawable.
        btn_emotion.setImageDrawable(gifDrawable)
        (gifDrawable as? AnimationDrawable)?.start()
    }

    fun loadMediaEmotionIcon(emotion: ImageView, mediaId: String?): Boolean {
        // Returns true only when a URL came out and a load was requested. If parsing or conversion
        // throws, the URL becomes empty and the result is false, so the caller falls back to a
        // built-in icon.
        if (!mediaId.isNullOrEmpty()) {
            var animation = false
            var url: String?
            try {
                // Only a GIF media type asks the image loader for mode 2; every other type uses 0.
                animation = (MediaIdUtils.parse(mediaId).getMediaType() == MediaType.IMAGE_GIF)
                url = MediaIdManagerWrapper.transferToHttpUrl(mediaId)
            } catch (e: Exception) {
                url = ""
            }
            if (!url.isNullOrEmpty()) {
                (Doraemon.getArtifact("IMAGE") as ImageMagician)
                        .setImageDrawable(emotion, url, null, if (animation) 2 else 0,
                                false, false, null)
                return true
            }
        }
        return false
    }

    fun refreshEmotionIcon() {
        // Precedence: a loadable media id wins, then the gif flag, then the static or badge icon.
        // Disabling the type hides the button and stops here.
        val hasEmotion = isViewTypeEnabled(RichInputViewType.Emotion) // 开关打开
        setViewTypeVisible(RichInputViewType.Emotion, hasEmotion)
        if (!hasEmotion) {
            return
        }
        setViewTypeVisible(RichInputViewType.Emotion, true)
        if (loadMediaEmotionIcon(btnEmotion, emotionIconMap[RichInputViewType.Emotion])) {
            return
        }
        if (emotionHasGif) {
            setEmotionGifIcon(btnEmotion)
        } else {
            setEmotionStaticIcon(btnEmotion)
        }
    }

    fun setViewVisible(view: View?, visible: Boolean) {
        // The quick-action container goes through setQuickParentVisible so its stored animation is
        // stopped first. A null view is ignored.
        if (view == layoutQuickParent) {
            setQuickParentVisible(visible)
        } else {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setViewTypeVisible(viewType: RichInputViewType, visible: Boolean) {
        val view = viewMap[viewType]
        // A disabled type is hidden whatever visible says.
        if (!isViewTypeEnabled(viewType)) {
            setViewVisible(view, false)
        } else {
            setViewVisible(view, visible)
        }
    }

    override fun onClick(v: View?) {
        val tag = RichInputViewTypes.getViewType(v)
        if (tag != null) {
            // Menu clicks go to the menu listener only when one is set; otherwise they reach the
            // rich-input listener like any other tagged view. Views without a tag are ignored.
            if (tag == RichInputViewType.Menu && menuClickListener != null) {
                menuClickListener?.onClick(v)
                return
            }
            richInputClickListener?.onRichInputClick(tag, v)
        }
    }

    fun setViewTypeEnabledFlag(viewType: RichInputViewType, enabled: Boolean) {
        viewTypeEnabledMap[viewType] = enabled
        // Enabling a type only clears the block; the caller must still call setViewTypeVisible to
        // show it.
        if (!enabled) {
            setViewTypeVisible(viewType, false)
        }
    }

    fun showBanned(banned: Boolean) {
        // Calling this with false still makes the whole bar visible.
        visibility = View.VISIBLE
        setBanned(banned)
    }

    fun hideView() {
        visibility = View.GONE
    }

    fun setAddAppDrawable(drawable: Drawable?) {
        // Passing null puts back the default add-app icon.
        if (drawable != null) {
            btnAddApp.setImageDrawable(drawable)
        } else {
            btnAddApp.setImageDrawable(addAppIconDrawable)
        }
    }

    fun setAddAppRedDotVisible(visible: Boolean) {
        val drawable = btnAddApp.drawable
        // Has no effect unless the current image is a RedDotDrawable; after the change the
        // drawable is set on the button again.
        if (drawable is RedDotDrawable) {
            drawable.setRedDotVisible(visible)
            btnAddApp.setImageDrawable(drawable)
        }
    }

    fun setEmotionHasGifTips(hasGif: Boolean) {
        // Redraws only when the flag actually changes.
        if (emotionHasGif != hasGif) {
            this.emotionHasGif = hasGif
            refreshEmotionIcon()
        }
    }

    fun setEmotionIcon(mediaId: String?) {
        val oldId = emotionIconMap[RichInputViewType.Emotion]
        emotionIconMap[RichInputViewType.Emotion] = mediaId
        // Uses an equality check, so setting the same id again, or null twice, does not trigger a
        // redraw.
        if (oldId != mediaId) {
            refreshEmotionIcon()
        }
    }

    fun getEmotionSizeDp(): Float =
             ActivityUtils.pxToDp(context, tvTextContent.emojiconSize).toFloat()

    val quickCelebrateView: ImageView get() = btnQuickCelebrate

    val quickPraiseView: TextView get() = btnQuickPraise

    val isEmotionHasGif: Boolean get() = emotionHasGif
    companion object {
        @JvmStatic
        fun dispatchClick(richInputDefaultView: RichInputDefaultView, view: View) {
            if (richInputDefaultView.banned) {
                return
            }
            richInputDefaultView.onClick(view)
        }
    }
}
