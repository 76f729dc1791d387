/*
 * Posted to the UI thread by ImageSaveTask after an image file has been saved. It passes that
 * task's converter, placeholder position, image data and style, plus the saved file path, to
 * RichTextSpanConverter.insertImageFromTask so the converter can refresh the image at that
 * position.
 */
package unnamed;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class ImageSaveDoneTask implements Runnable {
    private static transient IpChange $ipChange;
    public final ImageSaveTask task;
    public final String path;

    public ImageSaveDoneTask(ImageSaveTask task, String path) {
        this.task = task;
        this.path = path;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        // When $ipChange supports this method's key, the call is forwarded to it and the normal
        // body is skipped.
        if (AndroidInstantRuntime.support(ipChange, "-1822104220")) {
            ipChange.ipc$dispatch("-1822104220", new Object[]{this});
            return;
        }
        ImageSaveTask imageSaveTask = this.task;
        RichTextSpanConverter.insertImageFromTask(imageSaveTask.converter, this.path,
                imageSaveTask.start, imageSaveTask.data, imageSaveTask.style);
    }
}
