package unnamed

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker.OnSmartAISelectedListener
import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler

/**
 * What a chat gives its rich input's toolbar: the buttons, the emotions and their handler, the app
 * views of the "+" panel, and what the send, @, voice and schedule buttons do.
 */
class ToolbarConfig {
    var buttons: List<RichEditButtonTypeEnum> = ArrayList()
    var isAtEnabled = false
    var isShowVoice = false
    var onAtClick: (() -> Unit)? = null
    var onSendClick: (() -> Unit)? = null
    var onScheduleClick: (() -> Unit)? = null
    var onVoiceTouch: ((View, MotionEvent) -> Boolean)? = null
    /** The @ button of the voice panel's toolbar. */
    var atClickListener: View.OnClickListener? = null
    /** The emotion packages the toolbar offers. */
    var items: List<*>? = null
    var background: Drawable? = null
    var emotionHandler: EmotionHandler? = null
        private set
    var emotionList: List<Any?>? = null
        private set
    var addAppViews: List<View>? = null
        private set
    var bottomText: String? = null
        private set
    var smartAiListener: OnSmartAISelectedListener? = null
        private set

    fun setEmotionHandler(handler: EmotionHandler?) {
        emotionHandler = handler
    }

    fun setEmotionList(list: List<Any?>?) {
        emotionList = list
    }

    fun setAddAppViews(views: List<View>?) {
        addAppViews = views
    }

    fun setBottomText(text: String?) {
        bottomText = text
    }

    fun setSmartAiListener(listener: OnSmartAISelectedListener?) {
        smartAiListener = listener
    }
}
