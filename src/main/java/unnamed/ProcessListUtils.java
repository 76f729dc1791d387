/*
 * Builds the process lists that launch tasks declare they run in.
 */
package unnamed;

import com.alibaba.dingtalk.startup.process.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The process lists of launch tasks. */
public final class ProcessListUtils {
    private ProcessListUtils() {
    }

    public static List<Process> listOf(Process... processes) {
        // Arrays.asList is fixed-size, so the elements are copied into an ArrayList that callers
        // may add to or remove from.
        return new ArrayList<>(Arrays.asList(processes));
    }

    public static List<Process> toList(Process[] processes) {
        return listOf(processes);
    }
}
