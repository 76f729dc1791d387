/*
 * Turns a RichTextModel's item list into a SpannableStringBuilder for a RichEditText, appending
 * text, mentions, links, line breaks and image placeholders in item order. Styling works in two
 * steps. A zero-length marker span is set at the end before the text is appended. Then the
 * matching apply method finds the newest marker of that type, removes it, and spans the range from
 * the marker's position to the new end. List paragraphs are tracked on listStack and in three
 * parallel lists, which applyListSpans turns into spans after all items. Images come from a cache,
 * local storage or an async download written back through ImageSaveTask and ImageSaveDoneTask.
 * Each convertModel call overwrites the state left by the previous one.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;
import com.alibaba.android.dingtalkbase.widgets.richedit.converter.ParagraphType;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextType;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.BoldSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.ForegroundColorSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.IndentationSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.ItalicSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.StrikethroughSpan;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Pattern;

public class RichTextSpanConverter {

    public static final float[] headingScales = {
            1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f
    };

    public static final Set<String> ignoredTags;
    static {
        ignoredTags = new HashSet<>();
        // Builds and discards a throwaway SpannableStringBuilder during class init
        SpannableStringBuilder warmUp = new SpannableStringBuilder("hello");
        warmUp.append(warmUp.subSequence(0, warmUp.length()));
        ignoredTags.add("header");
        ignoredTags.add("style");
        ignoredTags.add("meta");
    }

    public static final Pattern digitsPattern = Pattern.compile("\\d+");
    /**
     * Matches only lowercase hex digits after '#', so a value such as "#FFAA00" does not match.
     */
    public static final Pattern hexColorPattern = Pattern.compile("#[a-f0-9]+");

    /**
     * Supplies the context, request headers and params for image loading, and is the target of
     * image refreshes after async saves.
     */
    public final RichEditText view;
    public RichTextModel model;
    public RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory;
    /**
     * Rebuilt for every conversion, and trimTrailingNewlines may replace it with a new instance,
     * so references taken before that call can go stale.
     */
    public SpannableStringBuilder builder;
    public boolean suppressLeadingBreak;
    /**
     * Stack of open list levels; convertItem pushes and pops it around each list paragraph.
     */
    public Stack<ListLevel> listStack = new Stack<>();
    /**
     * bulletStarts, bulletEnds and bulletSpans are parallel: index i holds the start, end and
     * leading span of the i-th list paragraph. applyListSpans sets nothing unless all three have
     * the same nonzero size.
     */
    public final List<Integer> bulletStarts = new ArrayList<>();
    public final List<Integer> bulletEnds = new ArrayList<>();
    public final List<Object> bulletSpans = new ArrayList<>();

    public RichTextSpanConverter(@NonNull RichEditText view) {
        this.view = view;
    }

    /**
     * Chooses the paragraph type by testing bullet first (giving an indentation type), then
     * ordered, then iconId, and falls back to a plain bullet. An empty stack gets a new entry at
     * level 1, count 1. A top of the same type is deepened in place by raising its level and
     * count, so two NUMBERING pushes give level 2, count 2. A different type pushes a new entry
     * one level deeper than the top.
     */
    public final void pushListLevel(boolean ordered, boolean bullet, boolean iconId) {
        ParagraphType type;
        if (bullet && ordered) {
            type = ParagraphType.INDENTATION_OL;
        } else if (bullet) {
            type = ParagraphType.INDENTATION_UL;
        } else if (ordered) {
            type = ParagraphType.NUMBERING;
        } else if (iconId) {
            type = ParagraphType.BULLET_EMOTION;
        } else {
            type = ParagraphType.BULLET;
        }

        ListLevel top = listStack.isEmpty() ? null : listStack.peek();
        if (top == null) {
            top = new ListLevel(type, 1, 1);
            listStack.push(top);
        } else if (top.getType() == type) {
            top.setLevel(top.getLevel() + 1);
            top.setCount(top.getCount() + 1);
        } else {
            ListLevel level = new ListLevel(type, top.getLevel() + 1, 1);
            listStack.push(level);
        }
    }

    @NonNull
    public ConvertedText convert(RichTextSource<? extends RTImage, ? extends RTAudio, ? extends RTVideo> source,
            RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory) {
        RichTextModel richTextModel = source.getModel();
        return convertModel(richTextModel, mediaFactory);
    }

    @NonNull
    public ConvertedText convertModel(RichTextModel richTextModel, RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory) {
        model = richTextModel;
        this.mediaFactory = mediaFactory;

        // All per-conversion state is reset here, so a reused converter starts from an empty
        // builder and empty list tracking.
        builder = new SpannableStringBuilder();
        suppressLeadingBreak = false;
        listStack.clear();
        bulletStarts.clear();
        bulletEnds.clear();
        bulletSpans.clear();

        List<? extends BaseRichTextItem<?, ?>> items = model.items();
        if (!CollectionUtils.isEmpty(items)) {
            BaseRichTextItem<?, ?> previous;
            for (int i = 0; i < items.size(); i++) {
                BaseRichTextItem<?, ?> item = items.get(i);
                if (item != null) {
                    previous = i > 0 ? items.get(i - 1) : null;
                    // shouldCreateTrack is true only when the item starts a line: the item's own
                    // newLineItem() is false, and it is either first or its predecessor's
                    // newLineItem() is true. For items A then B, B gets true if A.newLineItem() is
                    // true and false otherwise.
                    boolean midLine = item.newLineItem() || (previous != null && !previous.newLineItem());
                    convertItem(item, !midLine);
                }
            }
        }

        // List spans are placed first, then trailing newlines are cut, and only then are
        // DeferredSpans unwrapped. Each applyTo therefore checks its range against the shortened
        // length.
        applyListSpans();
        trimTrailingNewlines();
        DeferredSpan[] spans = builder.getSpans(0, builder.length(), DeferredSpan.class);
        for (DeferredSpan span : spans) {
            span.applyTo(builder);
        }
        return new ConvertedText(builder);
    }

    /**
     * Dispatches on the item's type. Unknown types, and items whose data is null, add nothing.
     * shouldCreateTrack lets a line-starting text item be read as a list paragraph.
     */
    public final void convertItem(@NonNull BaseRichTextItem<?, ?> item, boolean shouldCreateTrack) {
        RichTextType type = RichTextType.from(item.getType());
        if (type == null) {
            return;
        }

        switch (type) {
            case Text:
                TextItem tItem = (TextItem) item;
                TextData tData = tItem.getData();
                if (tData == null) {
                    break;
                }
                String content = tData.getText();
                // 设置Text样式
                TextStyle style = tItem.getStyle();

                // 行首: 识别列表段落
                if (shouldCreateTrack) {
                    // At a line start, numbered, bullet and emotion-bullet paragraphs each push a
                    // list level, set a list marker, turn it into leading spans via
                    // applyIndentation, and pop the level. These branches end the item without
                    // appending its text or applying its style.
                    int number = ParagraphDetector.INSTANCE.parseNumbering(content);
                    if (number > 0) {
                        pushListLevel(true, false, false);
                        insertListMarker(false, number, null);
                        applyIndentation(number, null);
                        popListLevel(true);
                        break;
                    }


                    if (ParagraphDetector.INSTANCE.isBullet(tItem)) {
                        pushListLevel(false, false, false);
                        insertListMarker(false, 0, null);
                        applyIndentation(0, null);
                        popListLevel(false);
                        break;
                    }

                    if (ParagraphDetector.INSTANCE.isBulletEmotion(tItem)) {
                        pushListLevel(false, false, true);
                        insertListMarker(false, 0, content);
                        applyIndentation(0, content);
                        popListLevel(false);
                        break;
                    }
                }

                // protoDT 需end时候才apply这些Span
                applyTextStyle(style, true);
                builder.append(content);
                applyTextStyle(style, false);

                // 没有显式换行符, 添加末尾位置
                if (bulletStarts.size() > bulletEnds.size()) {
                    bulletEnds.add(builder.length());
                }
                break;

            case NewLine:
                builder.append("\n");
                break;

            case At:
                AtItem aItem = (AtItem) item;
                AtData aData = aItem.getData();
                if (aData == null) {
                    break;
                }
                // Ids that do not give a positive long count as absent. A role id wins over a uid,
                // and with neither the mention stays plain text.
                long roleId = NumberUtils.toLong(aData.getRoleId());
                long uid = NumberUtils.toLong(aData.getUid());
                boolean roleIdNotEmpty = roleId > 0;
                boolean uidNotEmpty = uid > 0;

                if (roleIdNotEmpty) {
                    insertRoleIdMarker(roleId);
                } else if (uidNotEmpty) {
                    insertUidMarker(uid);
                }
                // The mention span later covers "@", the nick and the trailing space.
                builder.append("@").append(aData.getNick()).append(" ");

                if (roleIdNotEmpty) {
                    applyRoleIdSpan();
                } else if (uidNotEmpty) {
                    applyUidSpan();
                }
                break;

            case Link:
                LinkItem lItem = (LinkItem) item;
                LinkData lData = lItem.getData();
                if (lData == null) {
                    break;
                }
                // The link span is set only if the URL is non-null and the appended text is not
                // empty.
                insertLinkMarker(lData.getUrl());
                builder.append(lData.getText());
                applyLinkSpan();
                break;

            case Image:
                ImageItem iItem = (ImageItem) item;
                ImageData imageData = iItem.getData();
                ImageStyle imgStyle = iItem.getStyle();
                if (imageData == null || imgStyle == null) {
                    break;
                }
                // The placeholder is appended before insertImage runs, so the image's position
                // there is builder.length() - 1.
                builder.append('\ufffc'); // placeholder for image
                insertImage(imageData, imgStyle);
                break;

            default:
                break;
        }

    }

    /**
     * Called with forward true before the text to set markers, and with false after it to convert
     * them into spans. Only flags equal to 1 and a non-empty light color take effect. Each style
     * has its own marker class, so different styles never pick up each other's markers.
     */
    public final void applyTextStyle(TextStyle tStyle, boolean forward) {
        if (tStyle == null) {
            return;
        }

        if (tStyle.getBold() == 1) {
            if (forward) {
                insertSpanMarker(new BoldMarker());
            } else {
                replaceSpan(BoldMarker.class, new BoldSpan());
            }
        }
        if (tStyle.getItalic() == 1) {
            if (forward) {
                insertSpanMarker(new ItalicMarker());
            } else {
                replaceSpan(ItalicMarker.class, new ItalicSpan());
            }
        }

        // 颜色处理
        boolean colorNotEmpty = !TextUtils.isEmpty(tStyle.getLightColor());
        if (colorNotEmpty) {
            if (forward) {
                insertColorMarker(tStyle);
            } else {
                applyColorSpan();
            }
        }

        if (tStyle.getStrikethrough() == 1) {
            if (forward) {
                insertSpanMarker(new StrikethroughMarker());
            } else {
                replaceSpan(StrikethroughMarker.class, new StrikethroughSpan());
            }
        }
    }

    /**
     * A blank image is applied first so the placeholder shows something while loading. If the
     * ImageMagician cache already holds the URL, the file is saved straight away. Otherwise the
     * drawable is downloaded with the view's request headers and params. Only a successful load
     * leads to saveImageAsync; exceptions are just logged.
     */
    public final void loadImageAsync(String url, final int position, @NonNull ImageData imageData, ImageStyle style) {
        final String imageUrl = url;
        final int start = position;
        final ImageData data = imageData;
        final ImageStyle imageStyle = style;

        RichEditManager.instance.applyBlankImage(view, builder, imageData, style.getMode());

        RequestModel requestModel = this.view.getRequestModel();
        Map<String, Object> headers = null, params = null;
        if (requestModel != null) {
            headers = requestModel.getHeaders();
            params = requestModel.getParams();
        }

        ImageMagician imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        if (imageMagician.hasImageCache(url)) {
            saveImageAsync(url, position, imageData, style);
        } else {
            ImageMagician.DrawableLoadCallback drawableLoadCallback =
                    CallbackHelper.wrap(new ImageMagician.DrawableLoadCallback() {
                        @Override
                        public void onException(String code, String reason) {
                            ImLogger.log("ConverterDTProtoToSpanned", "load img exception imageUrl:", imageUrl,
                                    ", start:", start, ", code:", code, ", reason:", reason);
                        }

                        @Override
                        public void onSuccess(Drawable drawable) {
                            ImLogger.log("ConverterDTProtoToSpanned", "load img success, imageUrl:", imageUrl,
                                    ", start:", start);
                            saveImageAsync(imageUrl, start, data, imageStyle);
                        }
                    }, ImageMagician.DrawableLoadCallback.class, view.getContext());

            imageMagician.loadImageDrawable(url, 8,
                    false, headers, params,
                    drawableLoadCallback);
        }
    }

    public final void saveImageAsync(String url, final int position, @NonNull ImageData imageData, ImageStyle style) {
        final String imageUrl = url;
        final int start = position;
        final ImageData data = imageData;
        final ImageStyle imageStyle = style;

        // Each save runs an ImageSaveTask on a thread obtained from ActivityUtils under the name
        // save-richEdit-image. The result returns through ImageSaveDoneTask on the UI thread.
        ActivityUtils.obtainThread("save-richEdit-image").start(new ImageSaveTask(this, imageUrl, start, data, imageStyle));
    }

    /**
     * Static bridge that forwards to saveImageAsync.
     */
    public static void saveImageFromCallback(RichTextSpanConverter converter, String url, int start,
            ImageData data, ImageStyle style) {
        converter.saveImageAsync(url, start, data, style);
    }

    /**
     * Static bridge called by ImageSaveDoneTask on the UI thread; it forwards to
     * insertDownloadedImage.
     */
    public static void insertImageFromTask(RichTextSpanConverter converter, String imagePath, int start,
            ImageData data, ImageStyle style) {
        converter.insertDownloadedImage(imagePath, start, data, style);
    }

    /**
     * Takes one of three paths depending on availability. An image cached for the URL is reused. A
     * new media object whose file exists is cached and applied at once. Anything else is fetched
     * asynchronously. An empty URL produces no image and leaves the placeholder char bare.
     */
    public final void insertImage(@NonNull ImageData imageData, @NonNull ImageStyle style) {
        String imageUrl = ImageData.getImageUrl(imageData);
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        RichEditManager instance = RichEditManager.instance;
        RTImage image = instance.getCachedImage(view.getContext(), imageUrl);
        if (image != null) {
            instance.applyImageMode(builder, image, style.getMode());
        } else {
            // start is read after convertItem appended the placeholder, so start - 1 is the
            // placeholder's index. For example, "ab" plus the placeholder gives length 3 and
            // position 2.
            int start = builder.length();
            image = mediaFactory.createImage(imageUrl);
            image.setMediaInfo(imageData.getUrl(), imageData.getAuthMediaId());

            if (image.exists()) {
                // sync load
                instance.cacheImage(view.getContext(), imageUrl, image);
                instance.applyLocalImage(view, builder, image, style.getMode());
            } else {
                // async load
                loadImageAsync(imageUrl, start - 1, imageData, style);
            }
        }
    }

    /**
     * Builds a media object from the saved local path but caches it under the remote URL, so a
     * later insertImage for that URL takes the cached path. Nothing happens if the file no longer
     * exists. It uses the converter's view and mediaFactory as they are when the save finishes,
     * which may already belong to a later conversion.
     */
    public final void insertDownloadedImage(String imagePath, int start, ImageData imageData, ImageStyle style) {
        RTImage tempImage = mediaFactory.createImage(imagePath);
        String imageUrl = ImageData.getImageUrl(imageData);
        tempImage.setMediaInfo(imageData.getUrl(), imageData.getAuthMediaId());

        if (tempImage.exists()) {
            tempImage.setIsSaved(true);
            RichEditManager instance = RichEditManager.instance;
            instance.cacheImage(view.getContext(), imageUrl, tempImage);
            instance.refreshImage(view, tempImage, start, style.getMode());
        }
    }

    public final void insertColorMarker(@NonNull TextStyle skin) {
        // The color text is chosen once, from the theme active during conversion.
        String colorText = ThemeHelper.isDarkMode() ? skin.getDarkColor() : skin.getLightColor();

        int start = builder.length();
        ColorMarker colorMarker = new ColorMarker().setColorText(colorText);
        builder.setSpan(colorMarker, start, start, Spanned.SPAN_MARK_MARK);
    }

    public final void insertSpanMarker(Object marker) {
        int start = builder.length();
        // SPAN_MARK_MARK keeps a zero-length span at its offset when text is appended there, so
        // the marker's start later shows where the styled text began.
        builder.setSpan(marker, start, start, Spanned.SPAN_MARK_MARK);
    }

    public final void insertLinkMarker(String url) {
        int start = builder.length();
        builder.setSpan(new LinkUrlSpan(url), start, start, Spanned.SPAN_MARK_MARK);
    }

    public final void insertUidMarker(long uid) {
        int start = builder.length();
        builder.setSpan(new UidSpan(uid), start, start, Spanned.SPAN_MARK_MARK);
    }

    public final void insertRoleIdMarker(long roleId) {
        int start = builder.length();
        builder.setSpan(new RoleIdSpan(roleId), start, start, Spanned.SPAN_MARK_MARK);
    }

    /**
     * The marker kind comes from the top list level. Indentation types, or treatAsParagraph, give
     * a BulletMarker with suppressMarker set. Otherwise the level's type gives a numbering, bullet
     * or emotion marker at the level's depth. An empty stack gives an unsuppressed level-0
     * BulletMarker. A type that matches none of the checks sets no marker.
     */
    public final void insertListMarker(boolean treatAsParagraph, int number, String emoticon) {
        ListMarker marker = null;

        if (!listStack.isEmpty()) {
            ListLevel level = listStack.peek();
            ParagraphType paragraphType = level.getType();
            int indentationLevel = level.getLevel();
            if (paragraphType.isIndentation() || treatAsParagraph) {
                marker = new BulletMarker(indentationLevel, true);
            } else if (paragraphType.isNumbering()) {
                marker = new NumberingMarker(number, indentationLevel, false);
            } else if (paragraphType.isBullet()) {
                marker = new BulletMarker(indentationLevel, false);
            } else if (paragraphType.isBulletEmotion()) {
                marker = new BulletEmotionMarker(emoticon, indentationLevel, false);
            }
        } else {
            marker = new BulletMarker(0, false);
        }

        if (marker != null) {
            insertSpanMarker(marker);
        }
    }

    /**
     * Sets each recorded leading span over its start-end range. Mismatched list sizes, such as a
     * paragraph whose end was never recorded, or having no list paragraphs at all, only log an
     * error and set no span.
     */
    public final void applyListSpans() {
        int bulletSize = bulletSpans.size();
        if (bulletSize != bulletStarts.size() || bulletSize != bulletEnds.size() || bulletSize == 0) {
            RichLog.e("ConverterDTProtoToSpanned", "bullet size is invalid");
        } else {
            for (int i = 0; i < bulletSize; i++) {
                Object span = bulletSpans.get(i);
                int start = bulletStarts.get(i);
                int end = bulletEnds.get(i);
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Takes the newest list marker, whose position is the paragraph start; in the calls from
     * convertItem it was just set at the end, so start equals end. An unsuppressed marker has its
     * level made zero-based and records a leading span plus its start. Any level still above 0
     * adds an IndentationSpan of level times the indent unit. A NUMBERING marker at level 2
     * becomes level 1, records a NumberingLeadingSpan and adds one indent unit; at level 1 it gets
     * no IndentationSpan. The marker is removed either way.
     */
    public final void applyIndentation(int number, String emoticon) {
        ListMarker listMarker = (ListMarker) findSpan(ListMarker.class);
        if (listMarker != null) {
            int start = builder.getSpanStart(listMarker);
            int end = builder.length();
            int level = listMarker.level;
            if (!listMarker.suppressMarker) {
                // level count from 0
                level = level - 1;

                int leadingMargin = IndentUnits.getIndentUnit();
                BulletSpan bulletSpan = null;
                if (listMarker instanceof BulletMarker) {
                    bulletSpan = new BulletLeadingSpan(leadingMargin, start == end, false, false);
                } else if (listMarker instanceof NumberingMarker) {
                    int numberValue = number;
                    bulletSpan = new NumberingLeadingSpan(numberValue, leadingMargin, start == end, false, false);
                } else {
                    bulletSpan = BulletFactory.create(emoticon);
                }

                bulletSpans.add(bulletSpan);
                bulletStarts.add(start);
            }

            // 非交错边缩进
            if (level > 0) {
                int indent = level * IndentUnits.getIndentUnit();
                IndentationSpan indentationSpan = new IndentationSpan(indent, start == end, false, false);

                // SpannableStringBuilder rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans, so an
                // empty range uses inclusive ends, which also let it grow with text appended at
                // its position.
                if (start == end) {
                    builder.setSpan(indentationSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(indentationSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            builder.removeSpan(listMarker);
        }
    }

    /**
     * Closes the newest color marker over the text appended since it was set. Empty ranges and
     * markers without color set nothing. Errors from Color.parseColor are swallowed, leaving that
     * text uncolored.
     */
    public final void applyColorSpan() {
        int end = builder.length();
        Object marker = findSpan(ColorMarker.class);
        if (marker == null) {
            return;
        }

        int start = builder.getSpanStart(marker);
        builder.removeSpan(marker);
        if (start == end) {
            return;
        }

        ColorMarker colorMarker = (ColorMarker) marker;
        if (colorMarker.hasColor()) {
            try {
                int colorInt = Color.parseColor(colorMarker.colorText);
                // OR-ing 0xFF000000 forces full opacity: "#80ff0000" parses to 0x80FF0000 and is
                // stored as 0xFFFF0000.
                DeferredSpan deferredSpan = new DeferredSpan(new ForegroundColorSpan(colorInt | 0xFF000000));
                builder.setSpan(deferredSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Uses the same close pattern as applyColorSpan, turning the newest UidSpan marker into an
     * AtUserSpan over the mention text. Unlike the style spans, it is set directly rather than
     * through a DeferredSpan.
     */
    public final void applyUidSpan() {
        int end = builder.length();
        Object marker = findSpan(UidSpan.class);
        if (marker == null) {
            return;
        }

        int start = builder.getSpanStart(marker);
        builder.removeSpan(marker);
        if (start == end) {
            return;
        }

        UidSpan uidSpan = (UidSpan) marker;
        builder.setSpan(new AtUserSpan(uidSpan.uid), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Counterpart of applyUidSpan for role mentions, producing an AtRoleSpan.
     */
    public final void applyRoleIdSpan() {
        int end = builder.length();
        Object marker = findSpan(RoleIdSpan.class);
        if (marker == null) {
            return;
        }

        int start = builder.getSpanStart(marker);
        builder.removeSpan(marker);
        if (start == end) {
            return;
        }

        RoleIdSpan roleIdSpan = (RoleIdSpan) marker;
        builder.setSpan(new AtRoleSpan(roleIdSpan.roleId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Counterpart for links; a marker with a null URL is removed without leaving a span.
     */
    public final void applyLinkSpan() {
        int end = builder.length();
        Object marker = findSpan(LinkUrlSpan.class);
        if (marker == null) {
            return;
        }

        int start = builder.getSpanStart(marker);
        builder.removeSpan(marker);
        if (start == end) {
            return;
        }

        LinkUrlSpan linkSpan = (LinkUrlSpan) marker;
        if (linkSpan.url != null) {
            builder.setSpan(new LinkSpan(linkSpan.url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Used for bold, italic and strikethrough. The newest marker of the class is removed and, when
     * text was appended since it, the replacement is wrapped in a DeferredSpan over that range.
     * Each call pairs with an earlier insertSpanMarker of the same class.
     */
    public final void replaceSpan(Class<?> markerClass, Object repl) {
        int end = builder.length();
        Object marker = findSpan(markerClass);
        int start = builder.getSpanStart(marker);
        builder.removeSpan(marker);
        if (start != end) {
            DeferredSpan span = new DeferredSpan(repl);
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns the last span of the given type in the builder, or null if there is none.
     */
    public final Object findSpan(Class<?> markerClass) {
        Object[] spans = builder.getSpans(0, builder.length(), markerClass);
        return spans.length == 0 ? null : spans[spans.length - 1];
    }

    /**
     * Undoes a pushListLevel of the same ordered kind. A matching top with a count above 1 is made
     * shallower in place, so level 2, count 2 becomes level 1, count 1; with count 1 it is popped.
     * A non-matching top is popped and the search repeats one entry down, until a match is found
     * or the stack is empty.
     */
    public final void popListLevel(boolean ordered) {
        if (!listStack.isEmpty()) {
            ListLevel top = listStack.peek();
            ParagraphType type = top.getType();
            if ((ordered && (type.isNumbering() || type == ParagraphType.INDENTATION_OL))
                    || (!ordered && (type.isBullet() || type == ParagraphType.INDENTATION_UL))) {
                int count = top.getCount();
                if (count > 1) {
                    top.setCount(count - 1);
                    top.setLevel(top.getLevel() - 1);
                } else {
                    listStack.pop();
                }
            } else {
                listStack.pop();
                popListLevel(ordered);
            }
        }
    }

    /**
     * Walks back over trailing '\n' chars ("ab\n\n" gives end 2) and replaces builder with a copy
     * of the kept prefix, whose spans subSequence carries over clipped to that range. Text without
     * a trailing newline keeps the same builder object.
     */
    public final void trimTrailingNewlines() {
        boolean canTrim = true;
        int end = builder.length();
        while (end > 0 && canTrim) {
            if (builder.charAt(end - 1) == '\n') {
                end -= 1;
            } else {
                canTrim = false;
            }
        }

        if (end < builder.length()) {
            builder = SpannableStringBuilder.valueOf(builder.subSequence(0, end));
        }
    }


    /**
     * BoldMarker, ItalicMarker and StrikethroughMarker carry no data; their class alone tells
     * findSpan which pending style they open.
     */
    public static class BoldMarker {
        private BoldMarker() {
        }
    }

    public static class ItalicMarker {
        private ItalicMarker() {
        }
    }

    public static class StrikethroughMarker {
        private StrikethroughMarker() {
        }
    }

    /**
     * Holds the color text chosen when the marker was set. colorValue starts at Integer.MIN_VALUE,
     * and applyColorSpan parses colorText instead of reading it.
     */
    public static class ColorMarker {

        public String colorText;
        public int colorValue = Integer.MIN_VALUE;

        private ColorMarker() {
        }

        public boolean hasColor() {
            return !TextUtils.isEmpty(colorText);
        }

        public ColorMarker setColorText(String text) {
            this.colorText = text;
            return this;
        }
    }

    /**
     * level is the list depth taken from ListLevel, or 0 when no list is open. suppressMarker
     * marks indentation-only paragraphs, which get no leading span and keep their level unchanged
     * in applyIndentation.
     */
    public static abstract class ListMarker {

        public int level;
        public boolean suppressMarker;

        public ListMarker(int level, boolean suppressMarker) {
            this.level = level;
            this.suppressMarker = suppressMarker;
        }
    }

    public static class BulletMarker extends ListMarker {
        public BulletMarker(int level, boolean suppressMarker) {
            super(level, suppressMarker);
        }
    }

    public static class NumberingMarker extends ListMarker {

        public int number;

        public NumberingMarker(int number, int level, boolean suppressMarker) {
            super(level, suppressMarker);
            this.number = number;
        }
    }

    public static class BulletEmotionMarker extends ListMarker {

        public String emotion;

        public BulletEmotionMarker(String emotion, int level, boolean suppressMarker) {
            super(level, suppressMarker);
            this.emotion = emotion;
        }

    }

    /**
     * UidSpan, RoleIdSpan and LinkUrlSpan are zero-length markers holding the value that the
     * matching apply method moves into the final span.
     */
    public static class UidSpan {
        public long uid;

        public UidSpan(long uid) {
            this.uid = uid;
        }
    }

    public static class RoleIdSpan {
        public long roleId;

        public RoleIdSpan(long roleId) {
            this.roleId = roleId;
        }
    }

    public static class LinkUrlSpan {

        public String url;

        public LinkUrlSpan(String url) {
            this.url = url;
        }
    }

    /**
     * Wraps a real span while the text is being built; convertModel calls applyTo on every wrapper
     * once all items are appended and trailing newlines are trimmed.
     */
    public static class DeferredSpan {
        private static transient IpChange $ipChange;
        public Object span;

        public DeferredSpan(Object span) {
            this.span = span;
        }

        public void applyTo(SpannableStringBuilder spannable) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-203770324")) {
                ipChange.ipc$dispatch("-203770324", new Object[]{this, spannable});
                return;
            }
            // The wrapper is removed before the range check, so an empty or out-of-range wrapper
            // disappears without placing its inner span. SPAN_POINT_POINT lets text typed at the
            // span's end extend it, but not text typed at its start.
            int start = spannable.getSpanStart(this);
            int end = spannable.getSpanEnd(this);
            spannable.removeSpan(this);
            if (start < 0 || end <= start || end > spannable.length()) {
                return;
            }
            spannable.setSpan(span, start, end, Spanned.SPAN_POINT_POINT);
        }
    }
}
