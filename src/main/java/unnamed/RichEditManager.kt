package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory
import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactoryImpl
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImageImpl
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection
import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.impl.MediaIdManagerWrapper
import com.alibaba.doraemon.lifecycle.LifecycleMonitor
import com.selrovel.protocol.media.MediaId
import kotlin.jvm.JvmOverloads

object RichEditManager{

    /** The manager itself, as the editor's Java code reaches it. */
    @JvmField
    val instance: RichEditManager = this

    /**
     * 按Context的hashCode保存的编辑器列表
     */
    val editorsByContext: MutableMap<Int , MutableList<RichEditText?>?> = LinkedHashMap()

    /**
     * Built once, when the object is first used, from the application held by AppContextHolder, so
     * that holder must already be set up by then; mediaFactory hands out this same instance every
     * time.
     */
    private val sharedMediaFactory: RTMediaFactory<RTImage, RTAudio, RTVideo> =
        RTMediaFactoryImpl(AppContextHolder.getInstance().application, false)

    /**
     * 按Context的hashCode缓存的图片，key为图片URL的hashCode
     */
    private val imagesByContext: MutableMap<Int?, MutableMap<Int, RTImage>?> = LinkedHashMap<Int?, MutableMap<Int, RTImage>?>()

    val foregroundActivity: Activity?
        /**
         * 获取前台的Activity
         */
        get() {
            // The cast to a non-null LifecycleMonitor throws if the artifact lookup returns null
            // or another type, so callers get an exception rather than a null in that case.
            val artifact = Doraemon.getArtifact<Any?>(
                "LIFECYCLE"
            ) as LifecycleMonitor
            return artifact.foregroundTopActivityCompat
        }

    /**
     * 注册编辑器到其所在的Context
     */
    fun registerEditor(editor: RichEditText) {
        val context = editor.context
        val contextKey: Int = context.hashCode()
        // Index 0 holds the newest editor, which visibleEditor checks first. Registering the same
        // editor twice stores it twice, and one unregisterEditor call then removes only the first
        // copy.
        val editors = editorsByContext[contextKey] ?: ArrayList<RichEditText?>()
        editors.add(0, editor)
        editorsByContext[contextKey] = editors
    }

    /**
     * 取消注册
     */
    fun unregisterEditor(editor: RichEditText) {
        val context = editor.context
        // The key must be computed exactly as in registerEditor. If the editor's context has
        // changed since registration, the lookup misses and nothing is removed.
        val contextKey: Int = context.hashCode()
        val editors: MutableList<RichEditText?>? = editorsByContext[contextKey]
        if (editors == null) {
            return
        }

        editors.remove(editor)
        if (editors.isEmpty()) {
            // Drops the context's entry once its last editor is gone, so the map holds no empty
            // lists.
            editorsByContext.remove(contextKey)
        }
    }

    /**
     * 获取当前页面顶层未隐藏的编辑器
     */
    val visibleEditor: RichEditText?
        get() {
            val foreground = foregroundActivity ?: return null
            // Only editors whose own context is this activity object match. An editor created with
            // a wrapping Context hashes differently and is never found here.
            val contextKey: Int = foreground.hashCode()
            val editors = editorsByContext[contextKey]
            if (editors == null || editors.isEmpty()) {
                return null
            }

            for (editor in editors) {
                // The !! cannot fail for lists filled only by registerEditor, which adds non-null
                // editors. The newest visible editor wins; hidden and gone editors are skipped.
                if (editor!!.visibility == View.VISIBLE) {
                    return editor
                }
            }
            return null
        }

    /**
     * 释放缓存的图片
     */
    fun clearImages(context: Context) {
        val key: Int = context.hashCode()
        val imagesMap = imagesByContext[key]
        imagesMap?.clear()
        // The key is set to null instead of being removed. getCachedImage treats null as a miss,
        // and cacheImage creates a fresh map for it.
        imagesByContext[key] = null
    }

    // 添加到编辑器中真正展示
    fun insertImage(editor: RichEditText?, image: RTImage?) {
        if (editor == null) {
            return
        }

        if (image == null) {
            return
        }
        ImLogger.log(
            "RichEditManager",
            "insertImage filePath:" + image.filePath + ", imageUrl:" + image.imageUrl
        )

        // 图片以\ufffc占位，后面带换行
        val editable = editor.text
        // Taken before the insert, so the OutOfMemoryError rollback below deletes from the same
        // start position.
        val selection: Selection = Selection(editor)
        var insertedLength = 0
        if (editable != null) {
            val originLength = editable.length
            var extra = ""
            // A leading newline is added only when the text is non-empty and does not end in one.
            if (originLength > 0 && !editable.endsWith('\n')) {
                extra = "\n"
            }
            // 按需在图片前补一个换行
            val addText = extra + "\ufffc\n"
            editable.insert(selection.start(), addText)
            insertedLength = addText.length
            editor.refreshAllSpans()

            // 将光标移到末尾
            editor.post { scrollCursorToEnd(editor) }
        }

        // If adding the image runs out of memory, the placeholder characters just inserted are
        // deleted again. insertedLength stays 0 when the editable was null, so nothing is removed
        // in that case.
        try {
            SpanOperations.shared.addImage(editor, image)
            editor.updateImageReady()
        } catch (e: OutOfMemoryError) {
            if (editable != null) {
                editable.delete(selection.start(), selection.start() + insertedLength)
            }
        }
    }

    private fun scrollCursorToEnd(editor: RichEditText) {
        editor.setSelection(editor.length() - 2)
        editor.refreshAllSpans()
        editor.setSelection(editor.length())
    }

    val displayContext: Context
        get() {
            // Order of fallbacks: the visible editor's context, then the foreground activity, then
            // the application, so a Context is always returned.
            val editor: RichEditText? = this.visibleEditor
            if (editor != null) {
                return editor.context
            } else {
                val foregroundActivity = this.foregroundActivity
                if (foregroundActivity != null) {
                    return foregroundActivity as Context
                }

                return AppContextHolder.getInstance().application
            }
        }

    /**
     * 插入表情
     */
    fun insertEmotion(emotion: String?) {
        if (emotion == null) {
            return
        }

        val editor: RichEditText? = this.visibleEditor
        if (editor == null) {
            return
        }

        // The emotion string is passed unchanged to the editor's image-click handling; a null
        // string or no visible editor does nothing.
        editor.notifyImageClick(emotion)
    }

    val activeToolbar: RichEditToolbar?
        get() {
            val editor: RichEditText? = this.visibleEditor
            return editor?.getToolbar()
        }

    val emojiSize: Int?
        get() {
            val editor: RichEditText? = this.visibleEditor
            return editor?.getEmojiconSize()
        }

    fun getEmotionDrawable(emotionKey: String?): Drawable? {
        // Looks first for a drawable from the visible editor's toolbar handler, using the registry
        // item's emotion code. If any step yields null, it falls back to EmotionManager with the
        // raw key.
        val requestParams: EmotionItem? = EmotionRegistry.getInstance().findEmotion(emotionKey)
        if (requestParams != null) {
            val toolbar: RichEditToolbar? = this.activeToolbar
            if (toolbar != null) {
                val emotionHandler: EmotionHandler? = toolbar.getEmotionHandler()
                var drawable: Drawable? = emotionHandler?.getEmotionDrawable(requestParams.getEmotionCode())
                if (drawable != null) {
                    return drawable
                }
            }
        }

        return EmotionManager.getInstance().getDrawable(emotionKey)
    }

    /**
     * 更新占位符
     */
    fun refreshPlaceholder() {
        val editor: RichEditText? = this.visibleEditor
        if (editor == null) {
            return
        }

        val editable = editor.text
        if (editable == null) {
            return
        }

        editor.requestLayout()
        // Clears the editor only when its whole text is a single zero-width space, the marker that
        // ensureBlankPlaceholder appends.
        if (TextUtils.equals(editable, "\u200B")) {
            editor.clearContent()
        }
    }

    /**
     * 补空占位符
     */
    fun ensureBlankPlaceholder() {
        val editor: RichEditText? = this.visibleEditor
        if (editor == null) {
            return
        }

        val editable = editor.text
        if (editable == null) {
            return
        }

        // Appends the zero-width space when the text is empty or ends in a line break.
        if (TextUtils.isEmpty(editable) || editable.endsWith('\n')) {
            editable.append('\u200B')
        }
    }

    fun updateToolbarImages(editor: RichEditText?) {
        if (editor == null) {
            return
        }

        val editable = editor.text
        if (editable == null || editable.isEmpty()) {
            return
        }

        // Collects every ImageSpan in the text, keeping only those that hold an image. The toolbar
        // may receive an empty list if none of the spans do.
        val spans = editable.getSpans(0, editor.length(), ImageSpan::class.java)
        if (spans == null || spans.isEmpty()) {
            return
        }

        val images: MutableList<RTImage> = ArrayList<RTImage>()
        for (span in spans) {
            if (span.hasImage()) {
                images.add(span.image)
            }
        }

        val toolbar: RichEditToolbar? = editor.getToolbar()
        toolbar?.addImages(images)
    }

    /**
     * 刷新指定位置的图片span，imageUrl或filePath不一致时不刷新
     */
    @JvmOverloads
    fun refreshImage(
        editor: RichEditText?,
        image: RTImage?,
        start: Int? = null,
        imageMode: Int? = null
    ) {
        // Java callers using the @JvmOverloads forms without start or imageMode get only the log
        // line below, because a null start or imageMode returns right after it.
        if (image == null) {
            return
        }

        if (editor == null) {
            return
        }

        ImLogger.log(
            "RichEditManager",
            "refreshImage editor:" + editor + ", imageUrl:" + image.imageUrl + ", start:" + start + ", imageMode:" + imageMode + ", uploadFail:" + image.isUploadFail + ", uploadProgress:" + image.getUploadProgress()
        )

        if (start == null) {
            return
        }

        if (imageMode == null) {
            return
        }

        // The mode is written to the image before the text and offset checks, so it stays changed
        // even when no span is refreshed.
        image.imageMode = imageMode
        val editable = editor.text
        if (editable == null) {
            return
        }

        var isEmpty = editable.isEmpty()
        if (start < 0 || isEmpty) {
            ImLogger.log(
                "RichEditManager",
                "refreshImage return, start:" + start + ", empty:" + isEmpty
            )
            return
        }

        // Looks only at spans overlapping the single character at start, and compares against the
        // first one found.
        val spans = editable.getSpans(start, start + 1, ImageSpan::class.java)
        if (spans == null || spans.isEmpty()) {
            ImLogger.log("RichEditManager", "refreshImage return, spans is empty")
            return
        }

        val currentImage = spans[0].image
        val currentImageUrl = currentImage.imageUrl

        // imageUrl匹配
        val imageUrl = image.imageUrl
        // An empty or null URL on the current span accepts any new URL. Example: current "" with
        // new "b" goes on, while current "a" with new "b" returns.
        if (!currentImageUrl.isNullOrEmpty() && currentImageUrl != imageUrl) {
            ImLogger.log(
                "RichEditManager",
                "refreshImage return: imageUrl mismatch, currentImageUrl:" + currentImageUrl + ", refreshImageUrl:" + imageUrl
            )
            return
        }

        // 比较filePath
        val currentFilePath = currentImage.filePath
        val filePath = image.filePath
        if (!currentFilePath.isNullOrEmpty() && currentFilePath != filePath) {
            ImLogger.log(
                "RichEditManager",
                "refreshImage return: filePath mismatch, currentFilePath:" + currentFilePath + ", refreshFilePath:" + filePath
            )
            return
        }

        SpanOperations.shared.setImageSpan(editable, start, image)
        editor.updateImageReady()
    }

    fun applyLocalImage(
        editor: RichEditText?,
        editable: Spannable?,
        image: RTImage,
        imageMode: Int
    ) {
        if (editor == null) {
            return
        }

        if (editable == null) {
            return
        }

        ImLogger.log(
            "RichEditManager",
            "applyLocalImage imageUrl:", image.imageUrl, ", length:", editable.length
        )
        try {
            // The image span is set on the last character of the text, so the placeholder must
            // already be the final character.
            val start = editable.length - 1
            val width: Int = this.calcImageWidth(editor, imageMode)
            // Height is scaled before width is overwritten, keeping the aspect ratio. Example: a
            // 1000x500 image with a target width of 540 gets height 270.
            image.height = ((image.height * width).toFloat() / image.width).toInt()
            image.width = width
            image.imageMode = imageMode
            image.uploadProgress = 0L
            SpanOperations.shared.setImageSpan(editable, start, image)

            // 已有imageUrl的图片不加入toolbar
            val imageUrl = image.imageUrl
            // Images that already have a URL stop here; only local images without one are added to
            // the toolbar.
            if (!imageUrl.isNullOrEmpty()) {
                return
            }

            // toolbar中添加本地图片
            editor.getToolbar()?.addImage(image)
        } catch (e: Exception) {
            ImLogger.log("RichEditManager", "applyLocalImage exception:" + e.message)
        }
    }

    /**
     * 按mediaId中的宽高设置图片span
     */
    fun applyBlankImage(editor: RichEditText?, editable: Spannable?, data: ImageData?, imageMode: Int) {
        if (editor == null) {
            return
        }

        if (editable == null) {
            return
        }

        if (data == null) {
            return
        }

        val mediaId: String = ImageData.getMediaId(data)
        ImLogger.log("RichEditManager", "applyBlankImage mediaId:$mediaId")
        try {
            val mediaIdObj: MediaId? = MediaIdManagerWrapper.transferToMediaIdObj(mediaId)
            if (mediaIdObj == null) {
                ImLogger.log(
                    "RichEditManager",
                    "applyBlankImage return, mediaId is null"
                )
                return
            }

            // Both sizes must be positive, because the height below is scaled by mediaIdObj.height
            // / mediaIdObj.width.
            if (mediaIdObj.width <= 0 || mediaIdObj.height <= 0) {
                ImLogger.log(
                    "RichEditManager",
                    "applyBlankImage return, width:" + mediaIdObj.width + ", height:" + mediaIdObj.height
                )
                return
            }

            val width: Int = this.calcImageWidth(editor, imageMode)

            val image = RTImageImpl(null, width)
            image.width = width
            // Example: a mediaId of 800x600 at width 864 gives height 648.
            image.height = ((mediaIdObj.height * width).toFloat() / mediaIdObj.width).toInt()
            image.imageMode = imageMode
            image.setMediaInfo(data.url, data.authMediaId)
            // Like applyLocalImage, the span goes on the last character of the text.
            val start = editable.length - 1
            SpanOperations.shared.setImageSpan(editable, start, image)
        } catch (e: Exception) {
            ImLogger.log(
                "RichEditManager",
                "applyBlankImage mediaId:" + mediaId + ", exception:" + e.message
            )
        }
    }

    // 模式0取屏幕宽度的一半，其他取80%
    fun calcImageWidth(editor: RichEditText, imageMode: Int): Int {
        val activity: Activity? = ActivityUtils.getActivity(editor.context)
        val screenWidth: Int = ActivityUtils.getScreenWidth(activity)
        // Example: a screen 1080 wide gives 540 for mode 0 and 864 for any other mode.
        val ratio = if (imageMode == 0) 0.5f else 0.8f
        return (screenWidth * ratio).toInt()
    }

    fun removeImage(image: RTImage?) {
        if (image == null) {
            return
        }

        val editor: RichEditText? = this.visibleEditor
        if (editor == null) {
            return
        }

        // Removal is left to the visible editor's notifyToolbarImage; a null image or no visible
        // editor does nothing.
        editor.notifyToolbarImage(image)
    }

    fun cacheImage(context: Context, key: String?, image: RTImage) {
        if (key == null || key.isEmpty()) {
            return
        }

        val contextKey: Int = context.hashCode()
        // Also covers a map set to null by clearImages, so caching works again after a clear.
        if (imagesByContext[contextKey] == null) {
            imagesByContext[contextKey] = LinkedHashMap<Int, RTImage>()
        }

        val imagesMap = imagesByContext[contextKey]
        // Entries are keyed by the key string's hashCode, so two strings with the same hash share
        // one slot, and the later image replaces the earlier one.
        imagesMap?.put(key.hashCode(), image)
    }

    /**
     * 获取指定context下缓存的图片
     */
    fun getCachedImage(context: Context, imageUrl: String?): RTImage? {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return null
        }

        val contextKey: Int = context.hashCode()
        val imagesMap = imagesByContext[contextKey] ?: return null
        // Must use the same hashing as cacheImage. The lookup misses if the context object differs
        // from the one used when caching.
        return imagesMap[imageUrl.hashCode()]
    }

    /**
     * 设置图片模式并刷新末尾的图片span
     */
    fun applyImageMode(editable: Spannable?, image: RTImage?, imageMode: Int) {
        if (editable == null) {
            return
        }

        if (image == null) {
            return
        }

        image.imageMode = imageMode
        // As in applyLocalImage, the span is set on the last character of the text.
        SpanOperations.shared.setImageSpan(editable, editable.length - 1, image)
    }


    val mediaFactory: RTMediaFactory<RTImage, RTAudio, RTVideo>
        get() {
            return sharedMediaFactory
        }

    val screenWidth: Int
        get() {
            // The foreground activity may be null here, and it is passed to getScreenWidth
            // unchanged.
            val activity = this.foregroundActivity
            return ActivityUtils.getScreenWidth(activity)
        }

}
