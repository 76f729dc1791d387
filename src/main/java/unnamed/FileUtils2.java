/*
 * Copies, moves, deletes and writes files, with an upload helper alongside. Copy and write calls
 * share one chain: copyFile opens the source and passes it to copyStreamToFile, then to the String
 * writeStreamToFile, then to the File overload, which does the byte copy. That last method creates
 * missing parent directories first, and it closes both streams whatever happens. moveFile goes
 * through renameOrCopy, which first tries a rename and falls back to copy plus delete. Open and
 * I/O failures are rethrown as unchecked RuntimeException rather than returned as false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.doraemon.utils.StringUtils;
import com.alibaba.wukong.upload.UploadListener;
import com.alibaba.wukong.upload.UploadParams;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 @desc FileUtils 类
 */
public class FileUtils2 {

    /**
     * The destination is overwritten, not appended to. The opened stream passes to
     * writeStreamToFile, which closes it; a missing source throws before anything is written.
     */
    public static boolean copyFile(String sourceFilePath, String destFilePath) {
        FileInputStream fis;
        try {
            fis = new FileInputStream(sourceFilePath);
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        }
        // 写入到目标文件
        return copyStreamToFile(destFilePath, fis);
    }

    /**
     * A blank or nonexistent path counts as already deleted and returns true. The result reflects
     * only the final delete of the path itself, because the return values of child deletions are
     * not checked.
     */
    public static boolean deleteRecursively(String path) {
        if (StringUtils.isBlank(path)) {
            return true;
        }

        File file = new File(path);
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(file);
        } else if (file.isDirectory()) {
            // 删除目录中的所有文件
            File[] files = file.listFiles();
            // listFiles can return null, for example on an I/O error; the loop is then skipped and
            // the directory delete is still attempted.
            if (files != null) {
                for (File sub : files) { // 遍历目录下所有的文件
                    if (sub.isFile()) {
                        com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(sub); // 删除
                    } else if (sub.isDirectory()) {
                        deleteRecursively(sub.getAbsolutePath()); // 递规的方式删除文件夹
                    }
                }
            }
            return com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(file); // 删除目录本身
        } else {
            // The path exists but is neither a regular file nor a directory, so nothing is
            // deleted.
            return false;
        }
    }


    /**
     * Cuts at the last separator: "/a/b/c.txt" gives "/a/b", "c.txt" gives "", and "/x" also gives
     * "" because the separator is at index 0. Null or empty input is returned unchanged.
     */
    public static String getParentPath(String file) {
        if (TextUtils.isEmpty(file)) {
            return file;
        }
        int index = file.lastIndexOf(File.separator);
        if (index == -1) {
            return "";
        } else {
            return file.substring(0, index);
        }
    }

    /**
     * Returns false without touching the disk when getParentPath yields empty, as it does for "x"
     * or "/x". Otherwise it returns true for an existing directory, or the mkdirs result.
     */
    public static boolean ensureParentDir(String path) {
        String parent = getParentPath(path);
        if (TextUtils.isEmpty(parent)) {
            return false;
        }
        File parentFile = new File(parent);
        return parentFile.exists() && parentFile.isDirectory() ? true
                : com.alibaba.wireless.security.aopsdk.replace.java.io.File.mkdirs(parentFile);
    }

    /**
     * If copyFile throws, the exception propagates before the delete, so the source survives a
     * failed copy. copyFile's boolean result is not checked.
     */
    public static void renameOrCopy(File sourceFile, File destFile) {
        boolean renamed = sourceFile.renameTo(destFile);
        if (!renamed) {
            // rename failed: fall back to copying and deleting the source
            copyFile(sourceFile.getAbsolutePath(), destFile.getAbsolutePath());
            deleteRecursively(sourceFile.getAbsolutePath());
        }
    }

    /**
     * be sourceFile move to destFile
     */
    public static void moveFile(String sourceFilePath, String destFilePath) {
        // TextUtils.isEmpty rejects empty strings as well as null, despite what the message says.
        if (TextUtils.isEmpty(sourceFilePath) || TextUtils.isEmpty(destFilePath)) {
            throw new RuntimeException("Both sourceFilePath and destFilePath cannot be null.");
        }
        File sourceFile = new File(sourceFilePath);
        File destFile = new File(destFilePath);
        renameOrCopy(sourceFile, destFile);
    }

    /**
     * An empty path returns without calling the listener, so the caller gets no callback in that
     * case.
     */
    public static void uploadFile(String filePath, UploadListener listener) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        UploadParams params = new UploadParams();
        params.setFileName(null);
        params.setFilePath(filePath);
        params.setAuthType(UploadParams.AuthType.ONLY_LOGIN_AUTH);
        params.setOriginal(true);
        params.setBizType("conf");

        UploadManager.getInstance().doUploadFile(params, listener);
    }

    /**
     * The ensureParentDir result is ignored. If the parent cannot be created, the FileOutputStream
     * constructor fails and the error surfaces as a RuntimeException. The caller's stream is
     * consumed and closed here even on success.
     */
    public static boolean writeStreamToFile(File file, InputStream stream, boolean append) {
        FileOutputStream os = null;
        try {
            ensureParentDir(file.getAbsolutePath());
            os = new FileOutputStream(file, append);
            // Copies in chunks of up to 1024 bytes. A 2500-byte stream, for example, might be read
            // as 1024, 1024, then 452 bytes before read returns -1.
            byte data[] = new byte[1024];
            int length = -1;
            while ((length = stream.read(data)) != -1) {
                os.write(data, 0, length);
            }
            os.flush();
            return true;
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            closeQuietly(os);
            closeQuietly(stream);
        }
    }

    /**
     * A null argument is ignored, and any IOException from close is swallowed, so cleanup never
     * masks the original exception.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    public static boolean copyStreamToFile(String filePath, InputStream is) {
        return writeStreamToFile(filePath, is, false);
    }

    /**
     * A null path becomes a null File, and the File overload then fails on getAbsolutePath with a
     * NullPointerException.
     */
    public static boolean writeStreamToFile(String path, InputStream stream, boolean append) {
        return writeStreamToFile(path != null ? new File(path) : null, stream, append);
    }

    private FileUtils2() {
    }
}
