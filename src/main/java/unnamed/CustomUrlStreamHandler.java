/*
 * Opens each non-null URL as a FileUrlConnection, with the one-argument openConnection delegating
 * to the proxy overload.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class CustomUrlStreamHandler extends URLStreamHandler {
    @Override
    public URLConnection openConnection(URL url) throws IOException {
        return this.openConnection(url,null);
    }

    @Override
    public URLConnection openConnection(URL u, Proxy proxy) throws IOException {
        // A null URL returns null instead of throwing, and the proxy argument is never used.
        if(u == null){
            return null;
        }
        return new FileUrlConnection(u) ;
    }
}
