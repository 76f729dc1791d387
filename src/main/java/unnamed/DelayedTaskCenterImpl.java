/*
 * Collects Runnables under integer type keys and later runs every task of one type as a batch.
 * addTask appends under the instance lock. postTask removes the whole list for a type under the
 * same lock, then posts one job to TaskDispatcher that runs the list in insertion order. Each
 * added task is therefore handed off at most once. The shared instance comes from the nested
 * Holder.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.alimei.taskcenter.DelayedTaskCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelayedTaskCenterImpl implements DelayedTaskCenter
{
  public Map<Integer, List<Runnable>> taskMap = new HashMap();

  private DelayedTaskCenterImpl() {
  }

  public static DelayedTaskCenterImpl getInstance() {
    return Holder.get();
  }

  public static void runTasks(List<Runnable> paramList)
  {
    for (Runnable localRunnable : paramList) {
      // runTasks is public and may receive lists from other callers, so it skips nulls itself.
      if (localRunnable == null) {
        continue;
      }
      localRunnable.run();
    }
  }

  public void addTask(int paramInt, Runnable paramRunnable)
  {
    // Null tasks are dropped before taking the lock.
    if (paramRunnable == null) {
      return;
    }
    synchronized (this) {
      List localList = (List)this.taskMap.get(Integer.valueOf(paramInt));
      if (localList == null) {
        localList = new ArrayList();
        this.taskMap.put(Integer.valueOf(paramInt), localList);
      }
      localList.add(paramRunnable);
      return;
    }
  }

  public void postTask(int paramInt)
  {
    List<Runnable> localList;
    synchronized (this) {
      // Removing rather than reading means tasks added afterwards start a fresh list and wait for
      // the next postTask on that type.
      localList = this.taskMap.remove(Integer.valueOf(paramInt));
    }
    if (CollectionUtils.isEmpty(localList)) {
      return;
    }
    Logger3.info("DelayedTaskCenterImpl", StringUtils.concat(new Object[] { "type: ", String.valueOf(paramInt), ", size: ", Integer.valueOf(localList.size()) }));
    // The lambda captures the detached list, and the tasks run outside the lock, so they may call
    // addTask again.
    TaskDispatcher.get().post(() -> runTasks(localList));
  }

  public static class Holder
  {
    public static DelayedTaskCenterImpl INSTANCE = new DelayedTaskCenterImpl();

    private Holder() {
    }

    public static DelayedTaskCenterImpl get()
    {
      return INSTANCE;
    }
  }
}
