package com.alibaba.android.user;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/**
 * The base of the user module's screens (login, profile, contacts, settings): the program's base
 * screen with its toolbar, loading dialog and page tracking.
 */
public class UserBaseActivity extends DingtalkBaseActivity {
}
