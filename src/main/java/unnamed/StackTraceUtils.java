/*
 * Turns a Throwable into its printed stack trace text, and prints exceptions only when
 * DinamicXEngine.A() returns true, optionally rethrowing them.
 */
package unnamed;

import com.taobao.android.dinamicx.DinamicXEngine;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtils {
    public static String getStackTraceString(Throwable th) {
        if (th == null) {
            return "";
        }

        StringWriter sw = null;
        PrintWriter pw = null;

        // The return inside try still runs the finally block, so both writers are closed on
        // success too; the fallback text below is reached only when printing throws.
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            th.printStackTrace(pw);
            return sw.toString();
        } catch (Throwable e) {
            // falls through to the fallback message below
        } finally {
            try {
                if(pw != null) {
                    pw.close();
                }
                if (sw != null) {
                    sw.close();
                }
            } catch (IOException e) {
                logException(e);
            }
        }
        return "DXExceptionUtil getStackTrace Exception";
    }

    public static void logExceptionMaybeThrow(Throwable e, boolean throwIfDebug) {
        if(DinamicXEngine.A()) {
            if(e != null) {
                e.printStackTrace();
                // Rethrows, wrapped in an unchecked RuntimeException, only when the caller asks
                // for it and DebugConfig.shouldThrowOnError() also returns true.
                if(throwIfDebug && DebugConfig.shouldThrowOnError()) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public static void logException(Throwable e) {
        logExceptionMaybeThrow(e, true);
    }
}
