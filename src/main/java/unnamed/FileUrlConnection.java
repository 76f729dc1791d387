/*
 * Serves a URL's path as a local file. connect checks that the path names a regular file, and the
 * stream and length calls each call connect first, so callers need not call connect themselves.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Reads the local file a URL names (its path part).
 */
public class FileUrlConnection extends URLConnection {
    public File file;

    public FileUrlConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() throws IOException {
        // Later calls return at once and keep the first File.
        if (connected) {
            return;
        }
        file = new File(getURL().getPath());
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        connected = true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        connect();
        return new FileInputStream(file);
    }

    @Override
    public long getContentLengthLong() {
        try {
            connect();
        } catch (IOException e) {
            // A path with no regular file gives -1, the unknown-length value, instead of an
            // exception.
            return -1;
        }
        return file.length();
    }

    @Override
    public String getContentType() {
        // Guessed only from the path's name, so this needs no connect.
        return guessContentTypeFromName(getURL().getPath());
    }
}
