/*
 * Shows one recorded RPC call as selectable plain text inside a scroll view. Both setDetail and
 * onCreateView call render, and render draws only once the detail and the text view both exist, so
 * the detail may arrive before or after the view is built. Once onDestroyView clears the text
 * view, setDetail only stores the detail until a new view is created.
 */
package com.alibaba.android.dingtalkbase.net.dev.view;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;

/** The Info tab of a recorded RPC: api, time, outcome, and error. */
public class RpcDetailInfoFragment extends DingtalkBaseFragment {

    private NetRpcDetailDO mDetail;
    private TextView mTextView;

    public void setDetail(NetRpcDetailDO detail) {
        mDetail = detail;
        render();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        mTextView = new TextView(inflater.getContext());
        mTextView.setTextIsSelectable(true);
        // 12 dp in pixels, rounded; for example, density 2.0 gives 24 px and density 1.5 gives 18
        // px.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        mTextView.setPadding(pad, pad, pad, pad);
        scroll.addView(mTextView);
        // Hands the scroll view to the base fragment's contentView field before the first render.
        contentView = scroll;
        render();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a later setDetail stores the detail without drawing into a view that is
        // gone.
        mTextView = null;
    }

    private void render() {
        // Either piece may still be missing, depending on whether setDetail or onCreateView ran
        // first.
        if (mTextView == null || mDetail == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("API: ").append(mDetail.getKey()).append('\n');
        // The pattern uses 24-hour HH, in the device's default time zone.
        sb.append("Time: ").append(DateFormat.format("yyyy-MM-dd HH:mm:ss", mDetail.time)).append('\n');
        sb.append("Result: ").append(mDetail.success ? "success" : "fail").append('\n');
        // The error code and message lines appear only for failed calls.
        if (!mDetail.success) {
            sb.append("Error code: ").append(mDetail.errorCode).append('\n');
            sb.append("Error message: ").append(mDetail.errorMessage).append('\n');
        }
        mTextView.setText(sb);
    }
}
