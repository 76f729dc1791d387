package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A screenshot of a chat being made, width by height pixels: the pieces captured so far, drawn
 * one under the other on the chat's background.
 */
public class ScreenshotCapture {
    private final int width;
    private final int height;
    private final Drawable background;
    private final int backgroundColor;
    private final List<ScreenshotResult> results = new ArrayList<>();

    public ScreenshotCapture(int width, int height, Drawable background, int backgroundColor) {
        this.width = width;
        this.height = height;
        this.background = background;
        this.backgroundColor = backgroundColor;
    }

    public synchronized void onCaptured(ScreenshotResult result) {
        results.add(result);
    }

    /** Draws the pieces captured into one picture and writes it to file as PNG. */
    public synchronized File save(File file) throws IOException {
        Bitmap out = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(backgroundColor);
        if (background != null) {
            background.setBounds(0, 0, out.getWidth(), out.getHeight());
            background.draw(canvas);
        }
        int top = 0;
        for (ScreenshotResult r : results) {
            canvas.drawBitmap(r.bitmap, 0, top, null);
            for (ScreenshotResult.Layer layer : r.layers) {
                canvas.drawBitmap(layer.bitmap, 0, top, null);
            }
            top += r.bitmap.getHeight();
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }
}
