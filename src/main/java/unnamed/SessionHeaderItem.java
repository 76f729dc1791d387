package unnamed;

import com.alibaba.android.dingtalkim.session.header.SessionHeaderHost;

/** A header of the session list, bound to the list (its host) before the header controller shows it. */
public interface SessionHeaderItem {
    void bindHost(SessionHeaderHost host);

    SessionHeaderHost getHost();
}
