// Stand-in for the OWT WebRTC client's periodic statistics report (device/engine: plain
// stand-in): the statistics of each stream.
package owt.base.utils;

import java.util.ArrayList;
import java.util.List;

public class SdkStatsList {
    private final List<SdkStats> statsList = new ArrayList<>();

    public List<SdkStats> getStatsList() {
        return statsList;
    }
}
