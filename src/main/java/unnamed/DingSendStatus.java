/*
 * Copies the id and status of a send-status model into primitives; a null model leaves both at 0.
 */
package unnamed;

import com.alibaba.android.ding.data.idl.DingSendStatusModel;

public class DingSendStatus {

    public long dingId;

    /**
     * ding发送后的状态
     */
    public int dingStatus;

    public DingSendStatus(DingSendStatusModel model){
        if (model != null) {
            this.dingId = ConvertUtils.toLong(model.dingId);
            this.dingStatus = ConvertUtils.toInt(model.dingNewStatus);
        }
    }
}
