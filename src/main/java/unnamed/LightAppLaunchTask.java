/*
 * A startup task that sets up the light-app runtime by calling initBizV3 on the
 * LightAppRuntimeReverseInterface implementation. Its overrides tell the launch framework to run
 * it only in the main process, name it "LightAppTask" and enable it for the BY_FOREGROUND launch
 * mode. Each method first hands off to $ipChange when a replacement is present.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.dingtalk.startup.luanchmode.LaunchMode;
import com.alibaba.dingtalk.startup.process.Process;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

public class LightAppLaunchTask extends BaseLaunchTask {

  private static transient /* synthetic */ IpChange $ipChange;

  @Override public List<Process> getProcesses() {
    // This is a one-element process list holding only Process.MAIN.
    return AndroidInstantRuntime.support(
        $ipChange, "1675064149") ? (List<Process>)$ipChange.ipc$dispatch("1675064149",
        new Object[]{this}) : ProcessListUtils.toList(new Process[]{Process.MAIN});
  }

  @Override public void execute(LaunchContext launchContext) {
    if (AndroidInstantRuntime.support($ipChange, "69454393")) {
      $ipChange.ipc$dispatch("69454393", new Object[]{this, launchContext});
    } else {
      LightAppRuntimeReverseInterface.getInterfaceImpl().initBizV3();
    }
  }

  @Override public String getName() {
    return AndroidInstantRuntime.support($ipChange,
        "210391324") ? (String)$ipChange.ipc$dispatch("210391324",
        new Object[]{this}) : "LightAppTask";
  }

  @Nullable @Override public List<LaunchMode> launchModeOn() {
    // listOf comes from BaseLaunchTask; the task is limited to the single BY_FOREGROUND mode.
    return AndroidInstantRuntime.support($ipChange, "27293335") ? (List<LaunchMode>)$ipChange.ipc$dispatch(
        "27293335", new Object[]{this}) : listOf(new LaunchMode[]{LaunchMode.BY_FOREGROUND});
  }
}
