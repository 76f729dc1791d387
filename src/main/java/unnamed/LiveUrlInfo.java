package unnamed;

/** One clarity of a live: its addresses (plain, RTS, ARTP, H.266, backups) and how it is shown. */
public class LiveUrlInfo {
    public String resolution;
    public String url;
    public String rtsUrl;
    public String artpUrl;
    public String h266Url;
    public String backupUrl;
    public String backupH266Url;
    public String clarityName;
    public String bitRate;
    public String reportName;
    public int index;
    public int iconRes;
}
