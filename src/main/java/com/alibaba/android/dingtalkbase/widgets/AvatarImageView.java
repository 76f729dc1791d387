package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.selrovel.protocol.media.MediaIdEncodingException;

import unnamed.MediaIdUtils;

/**
 * A round avatar: the person's picture (a local file or content URI, a media id the media server
 * issued, or an http URL through the image loader); until one shows, a coloured disc with the last two characters of the name. Inactive people get a
 * grey mask.
 */
public class AvatarImageView extends ImageView {

    /** The avatar's usual size, in dp. */
    public static final int DEFAULT_SIZE = 40;

    private static final int[] COLORS = {0xFF3296FA, 0xFF15BC83, 0xFFFF943E, 0xFF5C72FF, 0xFFF25643, 0xFF00B7C3};

    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private String mName;
    private String mAvatar;
    private String mText;
    private boolean mShowInactiveMask;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14);
        mMaskPaint.setColor(0x99FFFFFF);
    }

    /** The size of the name text, in sp. */
    public void setTextSize(int sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    /** The pixel size to ask of the image store for the picture; 0 for the view's own size. */
    public void setTFSImageSize(int size) {
    }

    public void setShowInactiveMask(boolean show) {
        mShowInactiveMask = show;
        invalidate();
    }

    public void setAvatar(String name, String avatar) {
        mName = name;
        mAvatar = avatar;
        mText = avatarText(name);
        String source = resolveMediaId(avatar);
        Bitmap picture = readLocal(source);
        if (picture != null) {
            setImageBitmap(picture);
        } else {
            setImageDrawable(null);
            if (source != null && source.startsWith("http")) {
                ImageMagician magician = Doraemon.getArtifact("IMAGE");
                magician.setImageDrawable(this, source, null);
            }
        }
        invalidate();
    }

    public void setNameAndAvatar(String name, String avatar) {
        setAvatar(name, avatar);
    }

    public void showAvatar(String name, String avatar) {
        setAvatar(name, avatar);
    }

    /** The picture at url for the person staffId names (its text falls back to the staff id). */
    public void loadAvatar(String url, String staffId) {
        setAvatar(mName != null ? mName : staffId, url);
    }

    static String avatarText(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String trimmed = name.trim();
        int count = trimmed.codePointCount(0, trimmed.length());
        if (count <= 2) {
            return trimmed;
        }
        return trimmed.substring(trimmed.offsetByCodePoints(0, count - 2));
    }

    /** The URL of the file a media id names; any other value as it is. */
    private static String resolveMediaId(String avatar) {
        if (TextUtils.isEmpty(avatar) || !MediaIdUtils.isMediaId(avatar)) {
            return avatar;
        }
        try {
            return MediaIdUtils.resolveMediaUrl(avatar);
        } catch (MediaIdEncodingException unknown) {
            return null;
        }
    }

    private Bitmap readLocal(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            return null;
        }
        try {
            if (avatar.startsWith("/")) {
                return BitmapFactory.decodeFile(avatar);
            }
            Uri uri = Uri.parse(avatar);
            String scheme = uri.getScheme();
            if ("file".equals(scheme)) {
                return BitmapFactory.decodeFile(uri.getPath());
            }
            if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                try (java.io.InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    return in != null ? BitmapFactory.decodeStream(in) : null;
                }
            }
        } catch (Exception unreadable) {
            return null;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        mClip.reset();
        mClip.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        if (getDrawable() != null) {
            super.onDraw(canvas);
        } else if (!TextUtils.isEmpty(mText) || mAvatar != null) {
            String key = mName != null ? mName : String.valueOf(mAvatar);
            mDiscPaint.setColor(COLORS[Math.abs(key.hashCode() % COLORS.length)]);
            canvas.drawCircle(w / 2f, h / 2f, r, mDiscPaint);
            if (!TextUtils.isEmpty(mText)) {
                float y = h / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
                canvas.drawText(mText, w / 2f, y, mTextPaint);
            }
        }
        if (mShowInactiveMask) {
            canvas.drawCircle(w / 2f, h / 2f, r, mMaskPaint);
        }
        canvas.restore();
    }
}
