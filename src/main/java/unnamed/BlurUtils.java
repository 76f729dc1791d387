/*
 * Copies the source's pixels into an array, blurs them across and then down with pass, and writes
 * the result into a new bitmap, so the source keeps its pixels. Each pass writes into a fresh
 * array, so no pixel is averaged from values already blurred in the same pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs a picture (a box blur of the given radius, across then down). */
public final class BlurUtils {
    private BlurUtils() {
    }

    public static Bitmap blur(Context context, Bitmap source, float radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        // The radius is cut to a whole number, at least 1: 0.5 gives 1 and 3.7 gives 3.
        int r = Math.max(1, (int) radius);
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // The inner pass, with step 1 and lineStep w, blurs along rows; the outer pass, with step
        // w and lineStep 1, blurs down columns.
        pixels = pass(pass(pixels, w, h, r, 1, w), w, h, r, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One pass along lines: step is the distance between neighbours, lineStep between lines. */
    private static int[] pass(int[] in, int w, int h, int r, int step, int lineStep) {
        int[] out = new int[in.length];
        int lines = step == 1 ? h : w;
        int length = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is cut at the line's ends, so edge pixels average fewer neighbours:
                // with r = 2, pixel 0 averages pixels 0 to 2, and n is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Each channel is averaged on its own; integer division rounds down, and n is at
                // least 1.
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
