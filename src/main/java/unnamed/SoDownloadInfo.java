package unnamed;

/** Where the native library soName for one ABI can be fetched from: its url, md5 and size. */
public class SoDownloadInfo {

    public final String soName;
    public final String md5;
    public final String abi;
    public final String url;
    public final long size;

    public SoDownloadInfo(String soName, String md5, String abi, String url, long size) {
        this.soName = soName;
        this.md5 = md5;
        this.abi = abi;
        this.url = url;
        this.size = size;
    }
}
