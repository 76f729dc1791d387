package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.AlertModel;

/** A commerce guide to show: the server's alert and, when one was found, the ad beside it. */
public class CommerceAlertHolder {
    public final AlertModel alertModel;
    public AdContent adContent;

    public CommerceAlertHolder(AlertModel alertModel) {
        this.alertModel = alertModel;
    }
}
