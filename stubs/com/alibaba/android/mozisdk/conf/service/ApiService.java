// Stand-in for the mozi RTC engine's marker of a service a session hands out through getAPI.
package com.alibaba.android.mozisdk.conf.service;

public interface ApiService {
}
