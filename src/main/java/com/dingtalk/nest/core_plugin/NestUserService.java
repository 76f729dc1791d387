package com.dingtalk.nest.core_plugin;

/** Defines user-related service access for Nest and also fetching user related info. */
public interface NestUserService {
    /** Add event listeners for NestUserService event updates. */
    void setUserListener(NestUserListener listener);

    /** Get user main org id, it may change if user switched main org */
    String getUserMainOrgId();

    /** Get user main enterprise framework corpId, it may change when user switched framework org */
    String getUserMainCorpId();

    /** Get current enterprise framework corpId */
    String getCurrentCorpId();
}
