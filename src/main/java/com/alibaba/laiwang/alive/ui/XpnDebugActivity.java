/*
 * Debug screen that shows the current XpnInfo as formatted JSON and offers a button that toggles
 * whether device registration is forbidden. The flag is read from XpnUtils when the activity
 * instance is created, flipped locally on each tap, written back through XpnUtils, and mirrored in
 * the button label by updateBtnText.
 */
package com.alibaba.laiwang.alive.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkui.activity.BaseUIActivity;
import com.alibaba.android.dingtalkui.widget.button.DtButton;
import com.alibaba.fastjson.JSON;
import com.alibaba.laiwang.alive.AliveManager;
import com.alibaba.laiwang.alive.R;
import com.alibaba.laiwang.alive.model.XpnInfo;
import com.alibaba.laiwang.xpn.XpnUtils;

public class XpnDebugActivity extends BaseUIActivity {

    private DtButton mBtnForbidRegisterXpn;

    /**
     * Read during field initialization, before onCreate, so a change made elsewhere while this
     * screen is open is not picked up.
     */
    private boolean mIsForbidRegDevice = XpnUtils.isForbidRegDevice();

    /**
     * Only the forbid button's id is handled; the local flag is flipped first so the stored value
     * and the label both use the new state.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_forbid_register_xpn) {
            mIsForbidRegDevice = !mIsForbidRegDevice;
            XpnUtils.setForbidRegDevice(mIsForbidRegDevice);
            updateBtnText();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("xpn");
        setContentView(R.layout.alive_xpn_debug_layout);
        TextView tvXpnInfo = (TextView) findViewById(R.id.tv_xpn_info);
        // The button must be found before updateBtnText runs below, since that method writes to
        // it.
        mBtnForbidRegisterXpn = (DtButton) findViewById(R.id.btn_forbid_register_xpn);

        XpnInfo xpnInfo = AliveManager.getInstance().getXpnInfo();
        // The true argument asks for pretty formatting; a null XpnInfo shows as "null".
        String xpnInfoStr = JSON.toJSONString(xpnInfo, true);
        tvXpnInfo.setText(xpnInfoStr);

        updateBtnText();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The home/up item closes the screen, and the event still goes on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateBtnText() {
        // The label names the action a tap will perform: while registration is forbidden, it
        // offers to restore it.
        String text = mIsForbidRegDevice ? "恢复注册设备" : "禁止注册设备";
        mBtnForbidRegisterXpn.setText(text);
    }
}
