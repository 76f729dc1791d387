// Stand-in for the mozi RTC engine's cloud-record service of a session: whether the conference is
// being recorded in the cloud, and in which layout.
package com.alibaba.android.mozisdk.conf.record;

import com.alibaba.android.mozisdk.conf.service.ApiService;

public interface RecordService extends ApiService {

    enum CloudRecordState {
        Idle,
        Recording
    }

    class CloudRecordStatus {
        public final CloudRecordState state;
        public final CloudRecordLayout layout;

        public CloudRecordStatus(CloudRecordState state, CloudRecordLayout layout) {
            this.state = state;
            this.layout = layout;
        }
    }

    CloudRecordStatus getCloudRecordStatus();

    /** A host starts recording in layout; false for a member. */
    boolean startCloudRecord(CloudRecordLayout layout);

}
