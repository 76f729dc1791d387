/*
 * Draws an image inside a line of text so that the image's vertical centre sits at the middle of
 * the text's ascent-to-descent range, and sizes the line to fit the image. Both overrides first
 * hand the call to an IpChange replacement when AndroidInstantRuntime supports one for the
 * method's id.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

// Create a custom ImageSpan to control the vertical alignment.
public class CenteredImageSpan extends ImageSpan {
    private static transient IpChange $ipChange;

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        IpChange ipChange = $ipChange;
        // If a replacement is registered for this id, the call goes there with all arguments and
        // the body below is skipped.
        if(AndroidInstantRuntime.support(ipChange,"-1504076471")){
            ipChange.ipc$dispatch("-1504076471",new Object[]{this,canvas,text,start,end,x,top,y,bottom,paint});
            return;
        }

        Drawable b = getDrawable();
        if (b == null) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        // Saving the canvas first lets restore undo the translation, so it does not affect later
        // drawing.
        canvas.save();

        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // 控制图片的展示位置
        int transY = (y + metrics.descent + y + metrics.ascent) / 2 - b.getBounds().bottom / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        IpChange ipChange = $ipChange;
        if(AndroidInstantRuntime.support(ipChange,"1111333279")){
            return (int) ipChange.ipc$dispatch("1111333279",new Object[]{this,paint,text,start,end,fontMetricsInt});
        }

        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }

        Rect rect = drawable.getBounds();
        // Line metrics are changed only when the caller passes an object to fill.
        if (fontMetricsInt != null) {
            //获取文字信息
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            //获取总的文字高度
            int fontHeight = fm.bottom - fm.top;
            //获取图片高度
            int drHeight = rect.bottom - rect.top;
            //获取图片居中偏上位置
            int descent = drHeight / 2 - fontHeight / 4;
            // The line extent is the image height, shifted up by a quarter of the font height. For
            // example, an image 40 high with font height 20 gives descent 20 - 5 = 15 and ascent
            // -20 - 5 = -25.
            int ascent = -drHeight / 2 - fontHeight / 4;
            //设置行高度
            fontMetricsInt.bottom = descent;
            fontMetricsInt.top = ascent;
            fontMetricsInt.descent = descent;
            fontMetricsInt.ascent = ascent;
        }
        // The width reported is the right edge of the drawable's bounds. A missing drawable
        // reports width 0.
        return rect.right;
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }
}
