package com.alibaba.android.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.user.UserBaseActivity;

/**
 * The area codes a login mobile may have; the one picked goes back to the login page (broadcast
 * ACTION_CHOSEN within the app, the code in EXTRA_CODE) and the page closes.
 */
public class ChooseDistrictCodeActivity extends UserBaseActivity {

    public static final String ACTION_CHOSEN = "com.alibaba.android.user.login.DISTRICT_CODE_CHOSEN";
    public static final String EXTRA_CODE = "district_code";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] codes = getResources().getStringArray(unnamed.R.array.dt_login_district_codes);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sendBroadcast(new Intent(ACTION_CHOSEN).setPackage(getPackageName()).putExtra(EXTRA_CODE, codes[position]));
                finish();
            }
        });
        setContentView(list);
    }
}
