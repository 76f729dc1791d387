package com.alibaba.android.dingtalkbase.ut.exposure;

import unnamed.ExposureContext;
import unnamed.ExposureObject;

/**
 * Something on screen whose showing is recorded once: getId names it (null while it is not shown,
 * e.g. its view was hidden or rebound to other data), getExposureObject says what to record.
 */
public interface ExposureListener {

    String getId();

    ExposureObject getExposureObject(ExposureContext exposureContext);
}
