// Stand-in for a record of the Doraemon base SDK's full-flow statistics (a media send, say).
package com.alibaba.doraemon.impl.statistics.unify.model;

public class UnifyStatisticsModel {

    public final String scene;
    public final String key;
    public final long startTime = System.currentTimeMillis();
    public long totalSize;
    public String subType;
    public String mime;

    public UnifyStatisticsModel(String scene, String key) {
        this.scene = scene;
        this.key = key;
    }
}
