/*
 * Wraps an editable text view around rich content: bullet, image, link and other spans that are
 * converted to and from rich-text strings through RichTextConverter, RichTextSource and
 * RichTextModel. The view registers itself as its own TextWatcher and SpanWatcher. Every text or
 * span change marks shared derived state as stale (layoutDirty, spansChanged, paragraphsUpToDate,
 * imageReady) and forwards before/after snapshots to a RichEditTextListener. A later selection
 * change then re-syncs spans through SpanOperations. Drafts are saved and loaded through an
 * IRichEditDraft from long-press action-mode menus, and the toolbar's send button follows image
 * readiness and non-blank text. Instance state is saved as a rich-text string in SavedState.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ParagraphStyle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTMedia;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;
import com.alibaba.android.dingtalkbase.widgets.richedit.draft.IRichEditDraft;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Paragraph;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.RTLayout;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;
import com.alibaba.android.dingtalkbase.widgets.views.expand.ExpandEditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AbstractBulletSpan;
import unnamed.ActivityUtils;
import unnamed.ContentCleaner;
import unnamed.DebugConfig;
import unnamed.IdRes;
import unnamed.ImageInfo;
import unnamed.ImageSpan;
import unnamed.ImLogger;
import unnamed.MediaReferenceSpan;
import unnamed.RequestModel;
import unnamed.RichEditManager;
import unnamed.RichText;
import unnamed.RichTextConverter;
import unnamed.RichTextFormat;
import unnamed.RichTextSource;
import unnamed.SpanAction;
import unnamed.SpanOperation;
import unnamed.SpanOperations;
import unnamed.SpannableWrapper;
import unnamed.StatisticsLogger;
import unnamed.StringRes;

/**
 * The view listens to its own edits: init adds it as a TextWatcher and addSpanWatcher attaches it
 * as a span over the text, so both sets of callbacks arrive here; link clicks arrive through
 * LinkSpanListener.onClick.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RichEditText extends ExpandEditText implements TextWatcher, SpanWatcher, LinkSpan.LinkSpanListener {

    final static String TAG = "RichEditText";
    // A zero-width space gives an otherwise empty bulleted line a character to hold its span;
    // handleZeroWidthRemoval deletes it together with a newline typed right after it.
    private final static String ZERO_WIDTH_CHAR = "\u200B";

    // Fetched once per instance when the field initializes, and passed to every conversion in
    // setText and convertToRichText.
    public final RTMediaFactory<RTImage, RTAudio, RTVideo> mediaFactory = RichEditManager.instance.getMediaFactory();

    public RichEditTextListener listener;

    // Holds the text seen before the latest change; afterTextChanged notifies the listener only
    // when the new string differs from it.
    public String prevText;
    public String lastText;
    // Snapshot taken in beforeTextChanged and passed to the listener as the "before" state.
    public Spannable lastSpannable;
    // Selection captured in beforeTextChanged, reported as the old selection once the change
    // completes.
    public int lastSelectionStart;
    public int lastSelectionEnd;
    public int lastTextLength;
    public boolean spansChanged;
    // Marks rtLayout as stale; getRTLayout rebuilds the layout the next time it is read.
    public boolean layoutDirty;
    // Cleared on text changes and on paragraph-span changes, and set again after
    // onSelectionChanged syncs spans; all writes go through setParagraphsAreUp2Date.
    public boolean paragraphsUpToDate;
    // True while onSelectionChanged runs syncSpans, so span callbacks fired by that sync cannot
    // mark paragraphs stale again.
    public boolean inSelectionUpdate;
    // True only inside onSaveInstanceState; applySpanOperation and the paragraph sync in
    // onSelectionChanged are skipped while it is set.
    public boolean savingState;
    public RTLayout rtLayout;
    // When true, the text watcher neither snapshots nor notifies, and applySpanOperation passes a
    // null "before" value.
    public boolean ignoreTextChanges;
    // False switches the view to plain mode: setText and onSaveInstanceState use PLAIN, and
    // listener callbacks and span operations are suppressed.
    public boolean notifyEnabled = true;

    public RequestModel requestModel;

    // True during listener.onSelectionChanged, so formatting that the listener starts from that
    // callback is ignored by applySpanOperation.
    public boolean inSelectionCallback = false;
    public Map<String, String> statisticsArgs;

    // Cached result of hasOnlyImage, refreshed on every span callback; it gates the send button
    // and saveCustomDraft.
    public boolean imageReady = true;

    public RichEditToolbar toolbar;

    public ITextToLinkConverter textToLinkConverter;

    public IRichEditDraft draft;

    // Read by onCreateInputConnection, so a change takes effect the next time an input connection
    // is created.
    public boolean withoutEnter = false;

    // Set when an image click is reported to the listener, and consumed the next time the window
    // regains focus to call listener.onActive.
    public boolean pendingActivate = false;

    // setText adds the media of every MediaReferenceSpan found in the newly set rich content.
    public Set<RTMedia> loadedMedia = new HashSet<>();
    public Set<RTMedia> mediaSet = new HashSet<>();

    // last selection handled by onSelectionChanged
    public int lastSelStart = -1;
    public int lastSelEnd = -1;
    // True when the last selection covers at least one character; onWindowFocusChanged reads it.
    public boolean hasSelection;

    // Each constructor ends with init, so the watchers and the movement method are attached
    // however the view is created.
    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // Only the first span is examined. A null or empty array, a null first element, or a span with
    // no image all give null; otherwise the image's file path and send origin are copied into a
    // new ImageInfo.
    @Nullable
    public static ImageInfo imageInfoOf(ImageSpan[] spans) {
        if (spans == null || spans.length == 0) {
            return null;
        }

        ImageSpan span = spans[0];
        if (span == null) {
            return null;
        }

        RTImage image = span.getImage();
        if (image == null) {
            return null;
        }

        ImageInfo imageInfo = new ImageInfo();
        imageInfo.filePath = image.getFilePath();
        imageInfo.origin = image.sendOrigin();
        return imageInfo;
    }

    // Reapplies the Editable and places the caret at its end; handleZeroWidthRemoval posts this
    // after deleting characters.
    private void resetText(Editable text) {
        setText(text);
        setSelection(text.length());
    }

    // Whitespace-only content counts as no text: for " \n " the trimmed string is empty, so the
    // result is false.
    public boolean hasText() {
        Editable editable = getText();
        return editable != null && !editable.toString().trim().isEmpty();
    }

    // Attaches the watchers to the Editable that exists at construction; setText re-attaches the
    // span watcher whenever it installs a new Editable.
    public final void init() {
        setupActionModes();

        addTextChangedListener(this);
        addSpanWatcher();
        setMovementMethod(RTEditorMovementMethod.getInstance());
    }

    // Rebuilds lazily under the lock on this, which the synchronized text-watcher methods also
    // hold, and clears layoutDirty once the new layout is built.
    private RTLayout getRTLayout() {
        synchronized (this) {
            if (rtLayout == null || layoutDirty) {
                rtLayout = new RTLayout(getText());
                layoutDirty = false;
            }
        }

        return rtLayout;
    }

    // Returns false as soon as any image span is pending or failed. With exactly one settled image
    // span, it returns true only if that span yields a file path. With no image spans, or two or
    // more settled ones, it returns true. Null entries are skipped.
    public final boolean hasOnlyImage() {
        Spanned spanned = getText();
        if (spanned == null) {
            return false;
        }
        ImageSpan[] spans = spanned.getSpans(0, length(), ImageSpan.class);
        if (spans == null) {
            return true;
        }

        for (ImageSpan span : spans) {
            if (span == null) {
                continue;
            }
            if (span.isPending() || span.isFailed()) {
                return false;
            }
        }

        if (spans.length == 1) {
            ImageInfo info = imageInfoOf(spans);
            return info != null && !TextUtils.isEmpty(info.filePath);
        }

        return true;
    }

    // Parses the string, wraps the current text outside insertedSelection around it, and then
    // replaces the whole content with the merged model; setRichText moves the caret to the end.
    public void insertRichText(String richText, Selection insertedSelection) {
        if (TextUtils.isEmpty(richText)) {
            return;
        }
        if (isDebugEnabled()) {
            ImLogger.log(TAG, "insertRichText:", richText, ", ", Log.getStackTraceString(new RuntimeException("insertRichText stackTrace")));
        }

        RichTextModel insertedRTModel = RichTextModel.from(richText);
        boolean merged = mergeOutsideSelection(insertedRTModel, insertedSelection);
        if (!merged) {
            ImLogger.log(TAG, "insertRichTextModel fail");
        } else {
            setRichText(insertedRTModel.toString());
        }
    }

    // Mutates the given model's item list in place: the model of the text before the selection is
    // prepended and the model of the text after it is appended, so the selected range is replaced.
    // For example, with "abcdef" and a selection of 2..4, the result is "ab" + inserted + "ef". A
    // null selection means the end of the text. Returns false only when the items or the text are
    // null.
    public final boolean mergeOutsideSelection(@NonNull RichTextModel insertedRTModel, Selection insertedSelection) {
        List items = insertedRTModel.items();
        if (items == null) {
            return false;
        }
        CharSequence text = getText();
        if (text == null) {
            return false;
        }
        int textLength = text.length();

        RichTextModel insertedStartModel = null;
        RichTextModel insertedEndModel = null;
        int selectionStart = textLength;
        int selectionEnd = textLength;
        if (insertedSelection != null) {
            selectionStart = insertedSelection.start();
            selectionEnd = insertedSelection.end();
        }
        // A start of 0 produces no prefix. A start beyond the text length also produces none.
        if (selectionStart > 0 && selectionStart <= textLength) {
            final SpannableStringBuilder sb = new SpannableStringBuilder(text.subSequence(0, selectionStart));
            insertedStartModel = buildModel(sb);
        }
        // An end equal to the text length leaves nothing to append.
        if (selectionEnd >= 0 && selectionEnd < textLength) {
            final SpannableStringBuilder sb = new SpannableStringBuilder(text.subSequence(selectionEnd, textLength));
            insertedEndModel = buildModel(sb);
        }

        if (insertedStartModel != null) {
            List startItems = insertedStartModel.items();
            if (startItems != null) {
                items.addAll(0, startItems);
            }
        }
        if (insertedEndModel != null) {
            List endItems = insertedEndModel.items();
            if (endItems != null) {
                items.addAll(endItems);
            }
        }
        return true;
    }

    // pendingActivate is set only when a listener exists, so onActive fires on the next window
    // focus gain just for clicks that were reported.
    public void notifyImageClick(String localPath) {
        if (listener == null) {
            return;
        }
        listener.onImageClick(localPath);
        pendingActivate = true;
    }

    public void notifyToolbarImage(RTImage image) {
        if (toolbar == null) {
            return;
        }
        toolbar.addImage(image);
    }

    // Runs when a single newline is typed at the start of a line (offset 0 or right after another
    // newline) and the character after it carries a bullet span. A zero-width character is
    // inserted at start and the first bullet span is moved onto it, so the new line has a
    // character to carry the span. syncSpans then reconciles the other spans. Returns early when
    // start + 2 passes the text length, because the lookup reads the range start + 1 to start +
    // 2.
    public final void ensureSpaceAroundMedia(final CharSequence s, final int start, int count) {
        Editable editable = getText();
        boolean isInputEnter = count == 1
            && start + 1 <= s.length()
            && TextUtils.equals(s.subSequence(start, start + 1), "\n");
        boolean isA5FilledWithMedia = start == 0
            || TextUtils.equals(s.subSequence(start - 1, start), "\n");

        if (editable == null || start + 2 > length()) {
            return;
        }

        AbstractBulletSpan[] spans = editable.getSpans(start + 1, start + 2, AbstractBulletSpan.class);
        boolean inFollowingA5 = spans.length > 0;
        if (isInputEnter && isA5FilledWithMedia && inFollowingA5) {
            // The insert re-enters onTextChanged with count 1, but the character at start is now
            // the zero-width space rather than a newline. As a result, neither this method nor
            // handleZeroWidthRemoval fires again.
            editable.insert(start, ZERO_WIDTH_CHAR);
            editable.setSpan(spans[0], start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpanOperations.syncSpans(this);
        }
    }

    // A blank editor overwrites the draft with "". Images that are still pending or failed block
    // saving and show a toast. Otherwise either the selected range (partialText) or the whole
    // content is stored as a FULL-format string.
    public void saveCustomDraft(boolean partialText) {
        if (draft == null) {
            return;
        }
        if (!hasText()) {
            draft.saveDraft("");
            return;
        }

        if (!isImageReady()) {
            ImLogger.log(TAG, "saveCustomDraft return, media not ready");
            ActivityUtils.showToast(StringRes.dt_im_chat_stash_draft_has_local_image);
            return;
        }

        final String content;
        if (partialText) {
            Editable editable = getText();
            if (editable == null) {
                return;
            }
            // With a collapsed caret the range is empty, so the saved model has no items from the
            // text.
            CharSequence convertedText = editable.subSequence(getSelectionStart(), getSelectionEnd());
            SpannableStringBuilder convertedSb = new SpannableStringBuilder(convertedText);
            RichTextModel model = buildModel(convertedSb);
            content = model.toString();
        } else {
            content = getRichTextString(RichTextFormat.FULL);
        }
        draft.saveDraft(content);
    }

    // The insertion (caret) menu uses partialText false and is installed only on API 23 and later,
    // where setCustomInsertionActionModeCallback exists. The selection menu uses partialText true.
    // Both callbacks return false from onPrepareActionMode, so the menu is not refreshed after
    // creation.
    public final void setupActionModes() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final boolean partialText = false;
            setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return createActionMenu(RichEditText.this, menu, partialText);
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    onActionItemClick(RichEditText.this, mode, item, partialText);
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }

            });
        }

        final boolean partialText = true;
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return createActionMenu(RichEditText.this, menu, partialText);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                onActionItemClick(RichEditText.this, mode, item, partialText);
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

        });
    }

    // Loads the stored string, wraps the current text outside the selection around it, and passes
    // the merged string to listener.onUseCustomDraft; the editor's own text is left unchanged
    // here. When getSelection is null, the merge treats the end of the text as the insertion
    // point.
    public final void useCustomDraft() {
        if (draft == null) {
            return;
        }

        String content = draft.loadDraft();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        RichTextModel insertedModel = RichTextModel.from(content);
        boolean merged = mergeOutsideSelection(insertedModel, getSelection());
        if (!merged) {
            return;
        }
        if (listener != null) {
            listener.onUseCustomDraft(insertedModel.toString());
        }
    }

    // The listener hears only real string changes, compared against prevText, so a span-only edit
    // is not reported here. Layout, span and paragraph state are marked stale, and the send button
    // is refreshed, on every call.
    @Override
    public synchronized void afterTextChanged(final Editable s) {
        final String oldText = prevText == null ? "" : prevText;
        final String newText = s.toString();
        if (listener != null && !ignoreTextChanges) {
            if (!oldText.equals(newText)) {
                final Spannable spannable = getSpannableText();
                listener.onTextChanged(this, lastSpannable, spannable, lastSelectionStart, lastSelectionEnd, getSelectionStart(), getSelectionEnd());
                // Recording the new string means a repeated callback with the same text does not
                // notify again.
                prevText = newText;
            }
        }

        layoutDirty = true;
        spansChanged = true;
        setParagraphsAreUp2Date(false);
        updateSendEnable();
    }

    // Snapshots of selection, text and spannable are taken only when the current text differs from
    // lastText; otherwise the earlier snapshot is kept as the "before" state.
    @Override
    public synchronized void beforeTextChanged(CharSequence s, int start, int count, int after) {
        final String oldText = lastText == null ? "" : lastText;
        if (!ignoreTextChanges && !s.toString().equals(oldText)) {
            lastSelectionStart = getSelectionStart();
            lastSelectionEnd = getSelectionEnd();

            prevText = lastText = s.toString();
            lastSpannable = getSpannableText();
        }

        layoutDirty = true;
        lastTextLength = s.length();
    }

    // Uses whichever image span getSpans returns first, then the same null rules as imageInfoOf.
    public ImageInfo getFirstImageInfo() {
        final Spanned spanned = getText();
        if (spanned == null) {
            return null;
        }

        ImageSpan[] spans = spanned.getSpans(0, length(), ImageSpan.class);
        return imageInfoOf(spans);
    }

    public Selection getParagraphsInSelection() {
        final RTLayout layout = getRTLayout();
        final Selection
            sel = new Selection(this),
            paragraphs;
        final int
            startLine = layout.getLineForOffset(sel.start()),
            endLine = layout.getLineForOffset(sel.isEmpty() ? sel.end() : sel.end() - 1);
        final int
            start = layout.getLineStart(startLine),
            end = layout.getLineEnd(endLine);

        paragraphs = new Selection(start, end);
        return paragraphs;
    }

    // A collapsed caret gives "". A missing selection, or bounds outside the text, gives null.
    @Override
    public String getSelectedText() {
        final CharSequence text = getText();
        final Selection selection = getSelection();
        // check selection
        if (selection == null) {
            return null;
        }

        if (selection.start() < 0 || selection.end() < 0 || selection.end() > text.length()) {
            return null;
        }

        return text.subSequence(selection.start(), selection.end()).toString();
    }

    // Null when there is no selection start; the end is taken as reported, without a range check.
    public Selection getSelection() {
        final int start = getSelectionStart();
        if (start < 0) return null;
        final int end = getSelectionEnd();
        return new Selection(start, end);
    }

    // The view spans the whole text with INCLUSIVE_INCLUSIVE, so the span grows with insertions at
    // either edge and keeps delivering SpanWatcher callbacks. It must be re-attached whenever a
    // new Editable replaces the text.
    public void addSpanWatcher() {
        Spannable spannable = getText();
        if (spannable == null) {
            ImLogger.log(TAG, "addSpanWatcher return, spannable is null");
            return;
        }
        final int len = spannable.length();
        if (spannable.getSpans(0, len, getClass()) != null) {
            ImLogger.log(TAG, "addSpanWatcher");
            spannable.setSpan(this, 0, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    // Skipped entirely when notifications are off, during the listener's selection callback, or
    // while saving state. The listener receives before/after snapshots with the current selection
    // as both old and new positions, and the layout is marked dirty. The lock on this keeps the
    // notification from interleaving with the synchronized text-watcher methods.
    public <V, C extends RTSpan<V>> void applySpanOperation(SpanOperation<V, C> op, V value) {
        if (notifyEnabled && !inSelectionCallback && !savingState) {
            final Spannable before = ignoreTextChanges ? null : getSpannableText();
            op.apply(this, value);

            synchronized (this) {
                if (listener != null && !ignoreTextChanges) {
                    final Spannable after = getSpannableText();
                    listener.onTextChanged(this, before, after, getSelectionStart(), getSelectionEnd(), getSelectionStart(), getSelectionEnd());
                }

                layoutDirty = true;
            }
        }
    }

    // Applies the string operation with the given value, then runs stringAction through
    // SpanOperations.apply.
    public void applyStringSpan(String s) {
        applySpanOperation(SpanOperations.stringOperation, s);
        SpanOperations.apply(this, SpanOperations.stringAction);
    }

    // The toolbar is touched only when readiness actually flips, even though this runs on every
    // span callback.
    public void updateImageReady() {
        boolean hasOnlyImage = hasOnlyImage();
        if (imageReady != hasOnlyImage) {
            imageReady = hasOnlyImage;
            updateSendEnable();
        }
    }

    // a single backspace right after a newline refreshes all spans
    public final void handleNewlineRemoval(final CharSequence s, final int start, final int before, final int count) {
        // Example: deleting the second newline of "ab\n\ncd" gives start 3, before 1, count 0; the
        // new text "ab\ncd" has '\n' at index 2, so all spans are refreshed.
        boolean isHittingBackspaceOnce = before == 1 && count == 0;
        boolean isEnteringNewline = start - 1 >= 0
            && start <= s.length()
            && TextUtils.equals(s.subSequence(start - 1, start), "\n");

        if (isHittingBackspaceOnce && isEnteringNewline) {
            refreshAllSpans();
        }
    }

    // Registration is paired with unregistration in onDetachedFromWindow, so the manager holds
    // this editor only while it is attached.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        RichEditManager.instance.registerEditor(this);
    }

    @Override
    public void onClick(LinkSpan span) {
        if (notifyEnabled && listener != null) {
            listener.onClick(this, span);
        }
    }

    @Override
    @Nullable
    public InputConnection onCreateInputConnection(@Nullable EditorInfo outAttrs) {
        ImLogger.log(TAG, "onCreateInputConnection");
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        if (inputConnection != null && outAttrs != null && withoutEnter) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return inputConnection;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RichEditManager.instance.unregisterEditor(this);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (notifyEnabled && listener != null) {
            listener.onFocusChanged(this, focused);
        }
    }

    // Empty saved content makes setRichText return early, leaving whatever the superclass
    // restored. The listener is told in both branches.
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Custom state restoration. We restore the content plus the rich text formatting how it
        // was before, if tracked.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            // Restore state and contents
            super.onRestoreInstanceState(savedState.getSuperState());

            setRichText(savedState.getContent());
        } else {
            super.onRestoreInstanceState(state);
        }

        if (listener != null) {
            listener.onRestoredInstanceState(this);
        }
    }

    // savingState suppresses span operations and paragraph syncing while the content is converted.
    // The format, and the flag stored alongside it, follow notifyEnabled.
    @Override
    public Parcelable onSaveInstanceState() {
        savingState = true;

        Parcelable superState = super.onSaveInstanceState();
        RichTextFormat format = notifyEnabled ? RichTextFormat.FULL : RichTextFormat.PLAIN;
        String content = getRichTextString(format);
        SavedState ss = new SavedState(superState, notifyEnabled, content);

        savingState = false;

        return ss;
    }

    // When paragraphs are stale, spans are synced before the listener hears about the new
    // selection, so the listener sees reconciled spans.
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // only react when the selection actually changed
        if (lastSelStart != selStart || lastSelEnd != selEnd) {
            lastSelStart = selStart;
            lastSelEnd = selEnd;

            hasSelection = selEnd > selStart;
            super.onSelectionChanged(selStart, selEnd);

            if (notifyEnabled) {
                if (!savingState) {
                    if (!paragraphsUpToDate) {
                        inSelectionUpdate = true;
                        SpanOperations.syncSpans(this);
                        inSelectionUpdate = false;
                        setParagraphsAreUp2Date(true);
                    }
                }

                if (listener != null) {
                    inSelectionCallback = true;
                    listener.onSelectionChanged(this, selStart, selEnd);
                    inSelectionCallback = false;
                }
            }
        }
    }

    // Any span change recomputes imageReady. Only spans that are both RTSpan and ParagraphStyle
    // mark paragraphs stale; character-level spans do not.
    @Override
    public void onSpanAdded(Spannable s, Object what, int start, int end) {
        spansChanged = true;

        updateImageReady();
        if (isDebugEnabled()) {
            ImLogger.log(TAG, "onSpanAdded text:", s, ", what:", what, ", start:", start, ", end:", end, ", imageReady:", imageReady);
        }

        if (what instanceof RTSpan && what instanceof ParagraphStyle) {
            setParagraphsAreUp2Date(false);
        }
    }

    @Override
    public void onSpanChanged(Spannable s, Object what, int ostart, int oend, int nstart, int nend) {
        spansChanged = true;
        updateImageReady();
        if (isDebugEnabled()) {
            ImLogger.log(TAG, "onSpanChanged text:", s, ", what:", what, ", ostart:", ostart, ", oend:", oend, ", nstart:", nstart, ", nend:", nend, ", imageReady:", imageReady);
        }

        if (what instanceof RTSpan && what instanceof ParagraphStyle) {
            setParagraphsAreUp2Date(false);
        }
    }

    @Override
    public void onSpanRemoved(Spannable s, Object what, int start, int end) {
        spansChanged = true;
        updateImageReady();
        if (isDebugEnabled()) {
            ImLogger.log(TAG, "onSpanAdded text:", s, ", what:", what, ", start:", start, ", end:", end, ", imageReady:", imageReady);
        }

        if (what instanceof RTSpan && what instanceof ParagraphStyle) {
            setParagraphsAreUp2Date(false);
        }
    }

    // Empty text short-circuits the other handlers. Otherwise backspace, zero-width and bullet
    // handling each inspect the same start/before/count in turn.
    @Override
    public synchronized void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isDebugEnabled()) {
            ImLogger.log(TAG, "onTextChanged, s:", s, ", length:", s.length(), ", start:", start, ", before:", before, ", count:", count);
        }
        layoutDirty = true;
        if (handleEmptyText(s)) {
            return;
        }

        handleNewlineRemoval(s, start, before, count);
        handleZeroWidthRemoval(s, start, count);
        ensureSpaceAroundMedia(s, start, count);
    }

    // super is skipped only when notifications are on, focus is being lost, and a range is
    // selected. Every other case passes through unchanged.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!notifyEnabled || hasFocus || !hasSelection) {
            super.onWindowFocusChanged(hasFocus);
        }

        if (pendingActivate && hasFocus) {
            pendingActivate = false;
            if (listener != null) {
                listener.onActive();
            }
        }
    }

    // a newline typed right after a zero-width character removes both
    public final void handleZeroWidthRemoval(final CharSequence s, final int start, final int count) {
        boolean isEnterPressed = count == 1 && start + 1 <= s.length()
            && TextUtils.equals(s.subSequence(start, start + 1), "\n");
        boolean isBehindZeroWidth = start - 1 >= 0 && start <= s.length()
            && TextUtils.equals(s.subSequence(start - 1, start), ZERO_WIDTH_CHAR);
        Editable editable = getText();

        if (isEnterPressed && isBehindZeroWidth && null != editable) {
            // The two-character delete re-enters onTextChanged with before 2 and count 0, which
            // none of the handlers react to.
            editable.delete(start - 1, start + 1);
            refreshAllSpans();
            // resetText is posted, so it runs after the current text callback returns, re-setting
            // the same Editable with the caret at its end.
            post(() -> resetText(editable));
            if (listener != null) {
                listener.onSelectionChanged(this, start, start);
            }
        }
    }

    // Each action in SpanOperations.actions goes through applySpanOperation with a null value, so
    // the same guards apply and the listener is notified once per action.
    public void refreshAllSpans() {
        for (SpanAction action : SpanOperations.actions) {
            applySpanOperation(action, null);
        }
    }

    // Returning true stops onTextChanged from running the other handlers on empty text.
    public final boolean handleEmptyText(final CharSequence s) {
        // handle hitting backspace while empty initially
        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(getText())) {
            refreshAllSpans();
            return true;
        }
        return false;
    }

    // A null text is wrapped as "". Both text watchers and applySpanOperation use this as their
    // before/after snapshot.
    public Spannable getSpannableText() {
        CharSequence charSequence = super.getText();
        charSequence = charSequence == null ? "" : charSequence;
        return new SpannableWrapper(charSequence);
    }

    // Writes made while inSelectionUpdate is set are dropped.
    private synchronized void setParagraphsAreUp2Date(boolean upToDate) {
        if (!inSelectionUpdate) {
            paragraphsUpToDate = upToDate;
        }
    }

    // An empty string is ignored, so this cannot clear the editor; clearContent does that.
    public void setRichText(String richText) {
        if (TextUtils.isEmpty(richText)) {
            return;
        }
        if (isLogEnabled()) {
            ImLogger.log(TAG, "setRichText:", richText, ", ", Log.getStackTraceString(new RuntimeException("setRichText stackTrace")));
        }
        setText(new RichTextSource(this, richText));
        moveCursorToEnd();
    }

    // Rich formats with notifications on are converted to RICH and installed as a new Editable,
    // which requires re-attaching the span watcher and re-syncing spans. With notifications off
    // they are converted to PLAIN. Plain formats are set as a string, dropping spans. Any other
    // format leaves the text untouched.
    public void setText(RichText text) {
        if (text.getFormat() instanceof RichTextFormat.RichFormat) {
            if (notifyEnabled) {
                super.setText(text.convertTo(RichTextFormat.RICH, mediaFactory).getContent(), BufferType.EDITABLE);
                addSpanWatcher();

                // register the media (linking) loaded with the span
                Editable editable = getText();
                for (MediaReferenceSpan span : editable.getSpans(0, editable.length(), MediaReferenceSpan.class)) {
                    loadedMedia.add(span.getMedia());
                }
                SpanOperations.syncSpans(this);
            } else {
                super.setText(text.convertTo(RichTextFormat.PLAIN, mediaFactory).getContent());
            }
        } else if (text.getFormat() instanceof RichTextFormat.PlainFormat) {
            CharSequence charSequence = text.getContent();
            super.setText(charSequence == null ? "" : charSequence.toString());
        }

        //更新状态
        onSelectionChanged(0, 0);
    }

    // Without a draft it returns false, so no action mode is created. The save item appears only
    // for the caret menu when there is non-blank text; the use item appears whenever a draft
    // exists.
    public final boolean addDraftMenuItems(Menu menu, boolean partialText) {
        if (draft == null) {
            return false;
        }
        if (hasText() && !partialText) {
            menu.add(0, IdRes.dt_RichEditText_longClickMenu_saveDraft, 0, StringRes.dt_rich_input_save_draft);
        }
        if (draft.hasDraft()) {
            menu.add(0, IdRes.dt_RichEditText_longClickMenu_useDraft, 0, StringRes.dt_rich_input_use_draft);
        }
        return true;
    }

    public void clearContent() {
        if (isDebugEnabled()) {
            ImLogger.log(TAG, "del stack:", Log.getStackTraceString(new RuntimeException("del")));
        }
        ContentCleaner.clean(this);
    }

    /** The content in format, as a string (PLAIN: the text, character for character). */
    public String exportText(RichTextFormat format) {
        return getRichTextString(format);
    }

    // Converts through convertToRichText and returns the content as a string.
    public String getRichTextString(RichTextFormat format) {
        RichText text = convertToRichText(format);
        return text.getContent().toString();
    }

    public RichText convertToRichText(RichTextFormat format) {
        final RichText text = new RichTextConverter(this).convert(format, mediaFactory);
        if (isLogEnabled()) {
            ImLogger.log(TAG, "getRichText:", text.getContent(), ", format:", format, ", desc:", text.getDescription(), ", isPureText:", text.isPureText(), ", ", Log.getStackTraceString(new RuntimeException("getRichText stackTrace")));
        }
        return text;
    }

    // Builds a FULL model of the given builder and wraps it in a RichTextSource tied to this
    // editor.
    public RichText toRichText(SpannableStringBuilder sb) {
        RichTextModel model = buildModel(sb);
        return new RichTextSource<>(this, model);
    }

    // The cast assumes a FULL conversion returns a RichTextSource; any other result type throws
    // ClassCastException.
    public final RichTextModel buildModel(SpannableStringBuilder sb) {
        return ((RichTextSource) new RichTextConverter(this, sb).convert(RichTextFormat.FULL, mediaFactory)).getModel();
    }

    // Emoji are sized to the current line height.
    @Override
    public int getEmojiconSize() {
        return getLineHeight();
    }

    public RequestModel getRequestModel() {
        return requestModel;
    }

    public void setRequestModel(RequestModel requestModel) {
        this.requestModel = requestModel;
    }

    public ArrayList<Paragraph> getParagraphs() {
        final RTLayout layout = getRTLayout();
        return layout.getParagraphs();
    }

    public RichText getRichText() {
        return convertToRichText(RichTextFormat.FULL);
    }

    public void setRichEditTextListener(RichEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean moveCursorToVisibleOffset() {
        return false;
    }

    // Copies the reported visibility, which may come from an ancestor, onto this view.
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        setVisibility(visibility);
    }

    public void moveCursorToEnd() {
        setSelection(length());
    }

    public void setStatisticsArgs(Map<String, String> statisticsArgs) {
        this.statisticsArgs = statisticsArgs;
    }

    public boolean isImageReady() {
        return imageReady;
    }

    public void setToolbar(RichEditToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public ITextToLinkConverter getTextToLinkConverter() {
        return textToLinkConverter;
    }

    public void setTextToLinkConverter(ITextToLinkConverter textToLinkConverter) {
        this.textToLinkConverter = textToLinkConverter;
    }

    private void setToolbarSendEnable(boolean enable) {
        if (toolbar != null) {
            toolbar.setSendEnable(enable);
        }
    }

    // Send is enabled only when images are settled and the text is not blank.
    public final void updateSendEnable() {
        setToolbarSendEnable(isImageReady() && hasText());
    }

    public RichEditToolbar getToolbar() {
        return toolbar;
    }

    public final boolean isLogEnabled() {
        return false;
    }

    public final boolean isDebugEnabled() {
        return DebugConfig.isEnabled();
    }

    // Static bridges used by the action-mode callbacks in setupActionModes.
    public static boolean createActionMenu(RichEditText editText, Menu menu, boolean partialText) {
        return editText.addDraftMenuItems(menu, partialText);
    }

    public static void onActionItemClick(RichEditText editText, ActionMode mode, MenuItem item, boolean partialText) {
        editText.handleMenuItemClick(mode, item, partialText);
    }

    // Each draft item logs its event with statisticsArgs, runs the draft action, and closes the
    // action mode; other item ids are ignored.
    public final void handleMenuItemClick(ActionMode mode, MenuItem item, boolean partialText) {
        if (item.getItemId() == IdRes.dt_RichEditText_longClickMenu_saveDraft) {
            StatisticsLogger.logEvent("new_stash_draft_menu_click", statisticsArgs);
            saveCustomDraft(partialText);
            mode.finish();

        } else if (item.getItemId() == IdRes.dt_RichEditText_longClickMenu_useDraft) {
            StatisticsLogger.logEvent("new_pop_stashed_draft_menu_click", statisticsArgs);
            useCustomDraft();
            mode.finish();
        }
    }

    public void setCustomDraft(IRichEditDraft draft) {
        this.draft = draft;
    }

    public void setWithoutEnter(boolean withoutEnter) {
        this.withoutEnter = withoutEnter;
    }

    public interface OnActiveListener {
        void onActivate();
    }

    public interface OnImageClickListener {
        void onImageClick(String localPath);
    }

    // writeToParcel writes the superclass state, an int flag, then the string; the Parcel
    // constructor must read them back in the same order.
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private boolean mUseRTFormatting;
        private String mContent;

        public SavedState(Parcelable state, boolean useRTFormatting, String content) {
            super(state);
            mUseRTFormatting = useRTFormatting;
            mContent = content;
        }

        private SavedState(Parcel in) {
            super(in);
            // Only 1 is read back as true, matching writeToParcel's 1/0 encoding.
            mUseRTFormatting = in.readInt() == 1;
            mContent = in.readString();
        }

        private String getContent() {
            return mContent;
        }

        private boolean useRTFormatting() {
            return mUseRTFormatting;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mUseRTFormatting ? 1 : 0);
            out.writeString(mContent);
        }
    }
}
