/*
 * Holds a fixed array of six host names: three meeting hosts and three file hosts.
 */
package unnamed;

/**
 * 业务域名
 */
public class DingtalkDomains {

    public static final String[] DOMAINS = {"meeting.corp.example", "pre-meeting.corp.example",
            "daily-meeting.corp.example",
            "files.corp.example", "pre-files.corp.example", "daily-files.corp.example"};

}
