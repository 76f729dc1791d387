/*
 * Routes clicks from rich-edit toolbar buttons to formatting actions and keeps the buttons in step
 * with the editor's selection. onButtonClick dispatches on the button type. Bold, italic and
 * strikethrough go to the Host, while indent, font size, font family, color and link effects go to
 * the RichEditToolbarListener as a span operation plus a value. The color picker, font family
 * popup and link dialog are built on first use and cached in fields, so later clicks reuse the
 * same instance, and their dismiss listeners clear the anchor button's selected state.
 * updateButtonStates works the other way round, reading the span operations found in the selection
 * back into the buttons, the checked color and the footer bullet.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletTypeEnum
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.BaseRichEditButton
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.RichEditLinkDialog
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker.OnColorSelectedListener
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker.OnFontSelectedListener
import unnamed.ActivityUtils
import unnamed.BoldSpanOperation
import unnamed.BulletBlockSpanOperation
import unnamed.BulletItemSpanOperation
import unnamed.BulletLineSpanOperation
import unnamed.ColorPickerPopup
import unnamed.Dimens
import unnamed.FontColorSpanOperation
import unnamed.FontType
import unnamed.FontFamilyConfig
import unnamed.FontFamilyPopup
import unnamed.FontSizeSpanOperation
import unnamed.InputFooterBullet
import unnamed.ItalicSpanOperation
import unnamed.CollectionUtils
import unnamed.ResourceUtils
import unnamed.RichTextFormat
import unnamed.SpanOperations
import unnamed.StrikethroughSpanOperation

/**
 * Every collaborator comes from the Host given at construction. The map, context, footer and
 * initial listener are read from it once and then kept in fields.
 */
class LiteralButtonListenerDelegate(mHost: Host) : OnRichEditButtonClickListener {
    private val context: Context = mHost.context
    private val buttonMap: Map<RichEditButtonTypeEnum, BaseRichEditButton> = mHost.btnMap
    /**
     * This is mutable so setToolbarListener can replace it. Color and font callbacks read this
     * field when they fire, but a link dialog that is already built keeps the listener that was
     * passed to its Builder.
     */
    private var toolbarListener: RichEditToolbarListener? = mHost.richEditToolbarListener
    private val inputFooterBullet: InputFooterBullet = mHost.inputFooterBullet
    private val host: Host = mHost
    /**
     * These stay null until first use and are then reused; a failed link dialog init leaves its
     * field null, so init is retried on the next call.
     */
    private var colorPopup: ColorPickerPopup? = null
    private var fontFamilyPopup: FontFamilyPopup? = null
    private var linkDialog: RichEditLinkDialog.Builder? = null

    override fun onButtonClick(button: BaseRichEditButton) {
        // Button types not listed here fall into the empty else branch and are ignored; DIVIDER is
        // routed, but its handler does nothing.
        when (button.type) {
            RichEditButtonTypeEnum.FONT_FAMILY -> onFontFamilyClicked(button)
            RichEditButtonTypeEnum.BULLET -> onBulletClicked(button)
            RichEditButtonTypeEnum.BOLD -> onBoldClicked(button)
            RichEditButtonTypeEnum.ITALIC -> onItalicClicked(button)
            RichEditButtonTypeEnum.STRIKE_THROUGH -> onStrikeThroughClicked(button)
            RichEditButtonTypeEnum.FONT_COLOR -> onFontColorClicked(button)
            RichEditButtonTypeEnum.INDENT -> onIndentClicked(button)
            RichEditButtonTypeEnum.OUTDENT -> onOutdentClicked(button)
            RichEditButtonTypeEnum.LINK -> onLinkClicked(button)
            RichEditButtonTypeEnum.DIVIDER -> onDividerClicked(button)
            else -> {
            }
        }
    }

    fun setToolbarListener(listener: RichEditToolbarListener?) {
        toolbarListener = listener
    }

    fun applyFontFamily(fontFamily: FontType?) {
        // A null or unmapped family falls back to the body text size dimen, which is then
        // converted to pixels.
        val fontSizeDimenId = FontFamilyConfig.Companion.getFontSizeMap()[fontFamily] ?: Dimens.ui_common_body_text_size
        val rawFontSize = ResourceUtils.getDimensionPixelSize(context, fontSizeDimenId)
        // Only a non-null family that is not the body text counts as custom.
        val isCustomFont = fontFamily != null && fontFamily != FontType.Type4
        // Size and family are sent as two separate effects, with size first.
        toolbarListener?.onEffectSelected(SpanOperations.FONT_SIZE, rawFontSize)
        toolbarListener?.onEffectSelected(SpanOperations.FONT_FAMILY, isCustomFont)
    }

    fun dismissColorPopup() {
        colorPopup?.dismiss()
    }

    fun dismissFontFamilyPopup() {
        fontFamilyPopup?.dismiss()
    }

    fun dismissPopups() {
        dismissFontFamilyPopup()
        dismissColorPopup()
    }

    private fun clearButtonSelection(button: BaseRichEditButton?) {
        button?.isSelected = false
    }

    /**
     * Opens the link dialog filled with the text under the span and its value. It returns early
     * when the span is null, when no dialog can be built, or when the editor has no text.
     */
    fun editLinkSpan(text: RichEditText, span: LinkSpan?) {
        if (span == null) return
        if (linkDialog == null) {
            initLinkDialog()
        }
        val dialog = linkDialog ?: return
        val editable = text.text ?: return
        // The span offsets are applied both to the editor selection and to the plain-text export,
        // so the two must share positions.
        val start = editable.getSpanStart(span)
        val end = editable.getSpanEnd(span)
        // The selection change is posted to the view's message queue instead of being applied
        // immediately.
        text.post {
            text.setSelection(start, end)
        }
        val plainText = text.exportText(RichTextFormat.PLAIN)
        dialog.setContent(plainText.substring(start until end), span.value)
        dialog.show()
    }

    val btnMap2: Map<RichEditButtonTypeEnum, BaseRichEditButton>
        get() = buttonMap

    /**
     * Syncs the toolbar buttons, the color picker and the bullet footer with the effects
     * found in the editor's current selection.
     */
    fun updateButtonStates(editor: RichEditText, selStart: Int, selEnd: Int) {
        // Every flag starts false and the lists start null, so any effect missing from the
        // selection turns its button off.
        var colors: List<Int>? = null
        var bullets: MutableList<BulletData>? = null
        var isBold = false
        var isItalic = false
        var isStrikeThrough = false
        var hasBullet = false
        for (operation in SpanOperations.ALL_EFFECT_LIST) {
            if (operation.existsInSelection(editor)) {
                when (operation) {
                    is BoldSpanOperation -> isBold = true
                    is ItalicSpanOperation -> isItalic = true
                    is StrikethroughSpanOperation -> isStrikeThrough = true
                    is BulletItemSpanOperation, is BulletLineSpanOperation, is BulletBlockSpanOperation -> {
                        // Finding any of the three bullet kinds collects the values of every
                        // bullet operation. The list is rebuilt on each match, so the result does
                        // not depend on which kind matched first.
                        bullets = ArrayList()
                        for (bulletOperation in SpanOperations.BULLET_EFFECT_LIST) {
                            bullets.addAll(bulletOperation.valuesInSelection(editor))
                        }
                        hasBullet = true
                    }
                    is FontSizeSpanOperation -> SpanOperations.FONT_SIZE.valuesInSelection(editor)
                    is FontColorSpanOperation -> colors = SpanOperations.FONT_COLOR.valuesInSelection(editor)
                }
            }
        }
        buttonMap[RichEditButtonTypeEnum.BOLD]?.isSelected = isBold
        buttonMap[RichEditButtonTypeEnum.ITALIC]?.isSelected = isItalic
        buttonMap[RichEditButtonTypeEnum.STRIKE_THROUGH]?.isSelected = isStrikeThrough
        buttonMap[RichEditButtonTypeEnum.BULLET]?.isSelected = hasBullet
        buttonMap[RichEditButtonTypeEnum.STRIKE_THROUGH]?.isSelected = isStrikeThrough
        // The popup is created here so that its default color is available for the else branch
        // below.
        if (colorPopup == null) {
            initColorPopup()
        }
        // Only a single color counts as checked. If the whole selection is one color, that color
        // is checked and tints the button. Mixed colors, such as two different ones, give a size
        // of 2, which clears the check and resets the button to the default color.
        if (CollectionUtils.size(colors) == 1) {
            val color = colors!![0]
            colorPopup?.setCheckedColor(color)
            updateColorButton(color)
        } else {
            colorPopup?.setCheckedColor(null)
            updateColorButton(colorPopup?.getDefaultColor()!!)
        }
        // Likewise, one bullet value selects it in the footer; zero or several select NONE.
        if (CollectionUtils.size(bullets) == 1) {
            bullets?.get(0)?.let { inputFooterBullet.setSelectedBullet(it) }
        } else {
            inputFooterBullet.setSelectedBullet(BulletData(BulletTypeEnum.NONE))
        }
    }

    fun initColorPopup() {
        // The inner listener forwards the color to the toolbar listener. The wrapper passed to the
        // popup first recolors the button and then calls it.
        val listener: OnColorSelectedListener = object : OnColorSelectedListener {
            override fun onColorSelected(color: Int) {
                toolbarListener?.onEffectSelected(SpanOperations.FONT_COLOR, color)
            }
        }
        val popup = ColorPickerPopup(context, object : OnColorSelectedListener {
            override fun onColorSelected(color: Int) {
                updateColorButton(color)
                listener.onColorSelected(color)
            }
        })
        val btn = buttonMap[RichEditButtonTypeEnum.FONT_COLOR]
        popup.setAnchorView(btn)
        // The button is not deselected at once on dismiss; see scheduleColorPopup.
        popup.setOnDismissListener { scheduleColorPopup(btn) }
        popup.build()
        colorPopup = popup
    }

    fun initLinkDialog() {
        val activity = ActivityUtils.getActivity(context)
        // Only a FragmentActivity host can show the dialog. Otherwise linkDialog stays null, and
        // both link handlers do nothing.
        val fragmentActivity = activity as? FragmentActivity ?: return
        val fragmentManager = fragmentActivity.supportFragmentManager
        val dialog = RichEditLinkDialog.Builder(context, fragmentManager, toolbarListener)
        dialog.setOnDismissListener { onLinkDialogDismissed() }
        linkDialog = dialog
    }

    fun initFontFamilyPopup() {
        val listener: OnFontSelectedListener = object : OnFontSelectedListener {
            override fun onItemSelected(fontFamily: FontType?) {
                applyFontFamily(fontFamily)
            }
        }
        val popup = FontFamilyPopup(context, listener)
        val btn = buttonMap[RichEditButtonTypeEnum.FONT_FAMILY]
        popup.setAnchorView(btn)
        // Unlike the color popup, this button is deselected immediately when the popup closes.
        popup.setOnDismissListener { clearButtonSelection(btn) }
        popup.build()
        fontFamilyPopup = popup
    }

    fun isColorPopupShowing(): Boolean {
        return colorPopup?.isShowing() ?: false
    }

    fun onBoldClicked(view: View) {
        // The button's current selected state is passed on as the value to apply; no toggling
        // happens here.
        host.setBold(view.isSelected)
    }

    fun onBulletClicked(view: View) {
        // A hidden footer will be shown. While it is being hidden, the button stays selected only
        // if a bullet is still chosen, for example footer shown and bullet chosen gives willShow
        // false but selected true.
        val willShow = !inputFooterBullet.isShown()
        view.isSelected = willShow || inputFooterBullet.isBulletSelected()
        // The footer content is refreshed in the end callback, after the Host has toggled the
        // view.
        host.toggleFooterView(view, willShow) {
            inputFooterBullet.refresh()
        }
    }

    fun onDividerClicked(view: View) {
    }

    fun onFontColorClicked(view: View) {
        if (colorPopup == null) {
            initColorPopup()
        }
        // The popup opens only for a selected button with no popup already showing; every other
        // case dismisses it.
        if (view.isSelected && !isColorPopupShowing()) {
            showColorPopup()
        } else {
            dismissColorPopup()
        }
    }

    fun onFontFamilyClicked(view: View) {
        if (fontFamilyPopup == null) {
            initFontFamilyPopup()
        }
        if (view.isSelected) {
            fontFamilyPopup?.show()
        } else {
            dismissFontFamilyPopup()
        }
    }

    fun onIndentClicked(view: View) {
        // One indent step is 15dp converted to pixels, and outdent sends the same amount negated,
        // so one indent followed by one outdent cancels out.
        val px = ActivityUtils.dp2px(context, 15.0f)
        toolbarListener?.onEffectSelected(SpanOperations.INDENT, px)
    }

    fun onItalicClicked(view: View) {
        host.setItalic(view.isSelected)
    }

    fun onLinkClicked(view: View) {
        if (linkDialog == null) {
            initLinkDialog()
        }
        linkDialog?.let { dialog ->
            dialog.setEditMode(false)
            dialog.setContent("", "")
            dialog.show()
        }
    }

    fun onOutdentClicked(view: View) {
        val px = ActivityUtils.dp2px(context, 15.0f)
        toolbarListener?.onEffectSelected(SpanOperations.INDENT, -px)
    }

    fun onStrikeThroughClicked(view: View) {
        host.setStrikethrough(view.isSelected)
    }

    private fun onLinkDialogDismissed() {
        val btn = buttonMap[RichEditButtonTypeEnum.LINK]
        btn?.isSelected = false
    }

    // Deselect the button shortly after the popup closes, unless it has been shown again meanwhile.
    private fun scheduleColorPopup(button: BaseRichEditButton?) {
        // The check runs 100 ms later, so a popup reopened within that window keeps its button
        // selected.
        button?.postDelayed({
            if (!isColorPopupShowing()) {
                button.isSelected = false
            }
        }, 100)
    }

    fun showColorPopup() {
        if (isColorPopupShowing()) return
        colorPopup?.show()
    }

    fun updateColorButton(color: Int) {
        val btn = buttonMap[RichEditButtonTypeEnum.FONT_COLOR]
        // Before the popup exists there is no default to compare with, so the button is marked
        // selected. Afterwards, picking the default color deselects it, and any other color
        // selects it.
        btn?.isSelected = when (colorPopup) {
            null -> true
            else -> color != colorPopup?.getDefaultColor()
        }
        btn?.setTextColor(color)
    }

    /**
     * The Host supplies the context, buttons, listener and bullet footer, and it applies bold,
     * italic, strikethrough and footer toggling on behalf of this delegate.
     */
    interface Host {
        val context: Context
        val btnMap: Map<RichEditButtonTypeEnum, BaseRichEditButton>
        val richEditToolbarListener: RichEditToolbarListener?
        fun setBold(bold: Boolean)
        fun setItalic(italic: Boolean)
        fun setStrikethrough(strikethrough: Boolean)
        /**
         * endCallback is where onBulletClicked refreshes the bullet footer.
         */
        fun toggleFooterView(view: View?, show: Boolean, endCallback: () -> Unit)
        val inputFooterBullet: InputFooterBullet
    }
}
