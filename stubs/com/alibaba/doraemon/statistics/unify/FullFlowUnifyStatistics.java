// Stand-in for the Doraemon base SDK's full-flow unify statistics: records each committed flow in
// memory and sends nothing.
package com.alibaba.doraemon.statistics.unify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FullFlowUnifyStatistics {

    private final List<String> records = Collections.synchronizedList(new ArrayList<String>());

    public void commit(String name, String version, Map<String, String> values) {
        records.add(name + "|" + version + "|" + values);
    }

    public List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }
}
