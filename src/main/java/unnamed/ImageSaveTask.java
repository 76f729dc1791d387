/*
 * Runs on the worker thread that RichTextSpanConverter.saveImageAsync starts, and copies an image
 * from the ImageMagician cache into a local file named after the URL's hash. The file is written
 * only when it is absent, and then its existence is checked. On success the task logs and posts an
 * ImageSaveDoneTask to the UI thread, carrying this task and the path, so the converter can swap
 * in the local image. On failure it only logs. The fields are fixed at construction and read by
 * ImageSaveDoneTask after the save.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageInputStream;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.File;

public class ImageSaveTask implements Runnable {

    private static transient IpChange $ipChange;
    public final RichTextSpanConverter converter;
    public final String url;
    public final int start;
    public final ImageData data;
    public final ImageStyle style;

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "299500759")) {
            ipChange.ipc$dispatch("299500759", new Object[]{this});
            return;
        }
        ImageMagician imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        ImageInputStream cache = imageMagician.getImageCache(this.url);
        // The name is the URL's hashCode, so it can be negative. A URL hashing to -42 maps to the
        // storage dir plus /richEdit/-42, and repeated saves of one URL share one file.
        String path = AppStorageDir.getStorageDir(null) + "/" + "richEdit" + "/" + this.url.hashCode();
        File file = new File(path);
        // A file left by an earlier save is reused as is; in that case the cache stream is only
        // closed.
        if (!file.exists()) {
            FileUtils.saveToFile(file, cache);
        } else {
            FileUtils2.closeQuietly(cache);
        }
        // Existence is checked again rather than trusting saveToFile, so both a fresh write and a
        // reused file count as success.
        if (file.exists()) {
            Object[] successArgs = {"save file success, filePath: ", path, ", imageUrl:", this.url,
                    ", start:", Integer.valueOf(this.start)};
            ImLogger.log("ConverterDTProtoToSpanned", successArgs);
            CallbackUtils.runOnUiThread(new ImageSaveDoneTask(this, path));
            return;
        }
        Object[] failureArgs = {"save file failed, filePath: ", path, ", imageUrl:",
                this.url, ", start:", Integer.valueOf(this.start)};
        ImLogger.log("ConverterDTProtoToSpanned", failureArgs);
    }

    public ImageSaveTask(RichTextSpanConverter richTextSpanConverter, String url,
            int start, ImageData data, ImageStyle imageStyle) {
        this.converter = richTextSpanConverter;
        this.url = url;
        this.start = start;
        this.data = data;
        this.style = imageStyle;
    }
}
