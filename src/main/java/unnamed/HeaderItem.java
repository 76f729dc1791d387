/*
 * Wraps a plugin's session header so the header panel can treat it as one of its items. View
 * creation and priority go straight to the wrapped header, while the host and the position are
 * kept here. The position is set in the constructor and can be changed later through the holder.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalkim.session.header.SessionHeaderHost;
import com.alibaba.dingtalk.im.openservice.extensionpoint.EpSessionHeader;

/** A plugin's session header at its place in the list of headers. */
public class HeaderItem implements EpSessionHeader, SessionHeaderItem {

    /** The header's place among the headers. */
    public static class PositionHolder {
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    private final EpSessionHeader header;
    private final PositionHolder positionHolder = new PositionHolder();
    private SessionHeaderHost host;

    /**
     * The position lives in its own holder object, so whoever holds the holder can move the item
     * without the item itself.
     */
    public HeaderItem(EpSessionHeader header, int position) {
        this.header = header;
        positionHolder.setPosition(position);
    }

    public PositionHolder getPositionHolder() {
        return positionHolder;
    }

    @Override
    public View createView(Activity activity, ViewGroup parent) {
        return header.createView(activity, parent);
    }

    @Override
    public int getPriority() {
        return header.getPriority();
    }

    /**
     * The host is only stored here and is not handed on to the wrapped header.
     */
    @Override
    public void bindHost(SessionHeaderHost host) {
        this.host = host;
    }

    @Override
    public SessionHeaderHost getHost() {
        return host;
    }
}
