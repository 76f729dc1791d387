package unnamed;

import com.alibaba.android.dingtalk.circlebase.reddot.idl.object.CustomRedPointObject;

/**
 * The circle's red point: a red point with how long until it is asked again, the pages it opens,
 * its type, priority and own look.
 */
public class CircleRedPointInfo extends RedPointBase {
    private int maxQueryIntervalHours;
    private String url;
    private String urlV2;
    private String redPointType;
    private int priority;
    private CustomRedPointObject customRedPoint;

    public void setMaxQueryIntervalHours(int maxQueryIntervalHours) {
        this.maxQueryIntervalHours = maxQueryIntervalHours;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlV2(String urlV2) {
        this.urlV2 = urlV2;
    }

    public void setRedPointType(String redPointType) {
        this.redPointType = redPointType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCustomRedPoint(CustomRedPointObject customRedPoint) {
        this.customRedPoint = customRedPoint;
    }
}
