package com.alibaba.android.dingtalkim.session.header.deploy.expert;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppContextHolder;

/**
 * The voice records of deployment orders (an expert's spoken notes, by order id), on devices with a
 * microphone. The deployment page asks through broadcasts whether an order is being recorded and
 * has its records uploaded.
 */
public class VoiceRecordManager {

    public enum DeploymentRecordStatus {
        SUCCESS(0), FAILED(1);

        private final int statusCode;

        DeploymentRecordStatus(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    private final Activity activity;
    private final Set<Long> recordingOrders = new HashSet<>();
    private final Set<Long> uploadedOrders = new HashSet<>();

    public VoiceRecordManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isSupported() {
        return AppContextHolder.getInstance().getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    public boolean isRecording(long orderId) {
        return recordingOrders.contains(orderId);
    }

    /** Uploads the order's records; a forced upload goes even while the order is being recorded. */
    public void tryUploadRecords(long orderId, boolean force) {
        if (force || !isRecording(orderId)) {
            recordingOrders.remove(orderId);
            uploadedOrders.add(orderId);
        }
    }

    public void release() {
        recordingOrders.clear();
    }
}
