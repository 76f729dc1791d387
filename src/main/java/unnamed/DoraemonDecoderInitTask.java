/*
 * Startup task that installs a DoraemonImageDecoder into the image artifact and registers a
 * listener that logs image errors. execute fetches the "IMAGE" artifact twice, first to set the
 * decoder and then to add the listener, and casts it to ImageMagician each time. getProcesses
 * limits the task to the main and secondary processes. dependencyOn names the two tasks it is
 * declared to follow. As elsewhere, each method and callback first offers the call to the
 * $ipChange hook.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.dingtalk.startup.process.Process;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageEventListener;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.statistics.Statistics;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

/**
 * Doraemon解码器初始化
 */
public class DoraemonDecoderInitTask extends BaseLaunchTask {
    private static transient IpChange $ipChange;

    @Override
    public void execute(LaunchContext launchContext) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "1347363953")) {
            $ipChange2.ipc$dispatch("1347363953", new Object[]{this, launchContext});
            return;
        }
        ((ImageMagician) Doraemon.getArtifact("IMAGE")).setDecoder(new DoraemonImageDecoder());
        ((ImageMagician) Doraemon.getArtifact("IMAGE")).registerEventListener(new ImageEventListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onError(int errCode, String errDes, String url, View view) {
                IpChange $ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support($ipChange2, "-1326051700")) {
                    $ipChange2.ipc$dispatch("-1326051700", new Object[]{this, Integer.valueOf(errCode), errDes, url, view});
                    return;
                }
                // Builds a single log line: the error code and description, then the URL as a
                // media id, then the view's class name.
                StringBuilder errLog = new StringBuilder("ImageMagician ");
                errLog.append("errCode:").append(errCode).append(" errDes:").append(errDes);
                try {
                    // If normalize throws, the raw URL is logged instead. When a Statistics
                    // instance is available, a transferToMediaIdError count of 1 is also
                    // committed, keyed by that URL.
                    errLog.append(" mediaId:").append(MediaIdUtils.normalize(url));
                } catch (Exception e) {
                    errLog.append(" url:").append(url);
                    Statistics stats = CallbackFactory.getStatistics();
                    if (stats != null) {
                        stats.commitCountEvent("Doraemon", "transferToMediaIdError", url, 1.0d);
                    }
                }
                // A null view only leaves out the class name; the line is still logged.
                if (view != null) {
                    errLog.append("view:").append(view.getClass().getSimpleName());
                }
                CompatLogger.log("img", "img", errLog.toString());
            }

            @Override
            public void onImageProcessListener(int i, View view, String s, long l) {
                // Apart from the hook dispatch, this callback and the two after it do nothing.
                IpChange $ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support($ipChange2, "-301149054")) {
                    $ipChange2.ipc$dispatch("-301149054", new Object[]{this, Integer.valueOf(i), view, s, Long.valueOf(l)});
                }
            }

            @Override
            public void onMemoryOverflow(long l, long l1, String[] strings) {
                IpChange $ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support($ipChange2, "-628782927")) {
                    $ipChange2.ipc$dispatch("-628782927", new Object[]{this, Long.valueOf(l), Long.valueOf(l1), strings});
                }
            }

            @Override
            public void onDownloadProgressListener(View view, int i, String s) {
                IpChange $ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support($ipChange2, "-1670894749")) {
                    $ipChange2.ipc$dispatch("-1670894749", new Object[]{this, view, Integer.valueOf(i), s});
                }
            }
        });
    }

    @Override
    public List<Process> getProcesses() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "1499936797")) {
            return (List) $ipChange2.ipc$dispatch("1499936797", new Object[]{this});
        }
        // Only these two process types run the task.
        return CollectionUtils.asList(Process.MAIN, Process.SECONDARY);
    }

    @Override
    @Nullable
    public List<String> dependencyOn() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "927786036")) {
            return (List) $ipChange2.ipc$dispatch("927786036", new Object[]{this});
        }
        // Names of the tasks this one is declared to depend on.
        return CollectionUtils.asList("DoraemonTask", "DingtalkUITask");
    }

    @Override
    public String getName() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "743747412")) {
            return (String) $ipChange2.ipc$dispatch("743747412", new Object[]{this});
        }
        // Name by which the launch framework identifies this task.
        return "DoraemonDecoderInitTask";
    }
}
