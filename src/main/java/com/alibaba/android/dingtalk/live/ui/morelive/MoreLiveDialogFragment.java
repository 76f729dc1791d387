package com.alibaba.android.dingtalk.live.ui.morelive;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringIds;

/** The anchor's other lives: the live room going on now, if any, and the replay of this live. */
public class MoreLiveDialogFragment extends DialogFragment {
    private LiveInfoObject liveInfo;
    private boolean landscape;
    private ClickLiveListener listener;

    public static MoreLiveDialogFragment newInstance(LiveInfoObject liveInfo, boolean landscape) {
        MoreLiveDialogFragment f = new MoreLiveDialogFragment();
        f.liveInfo = liveInfo;
        f.landscape = landscape;
        return f;
    }

    public void setClickLiveListener(ClickLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> items = new ArrayList<>();
        if (liveInfo != null && liveInfo.fromRoomId != null) {
            items.add(getString(StringIds.dt_live_enter_live_room));
        }
        if (liveInfo != null) {
            items.add(liveInfo.title);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener == null) {
                return;
            }
            if (position == 0 && liveInfo.fromRoomId != null) {
                listener.nav2PlayLive(liveInfo.fromRoomId);
            } else {
                listener.nav2Replay(liveInfo);
            }
        });
        return new AlertDialog.Builder(requireContext()).setView(list).create();
    }

    /** Which live the user picked. */
    public interface ClickLiveListener {
        void nav2PlayLive(String roomId);

        void nav2Replay(LiveInfoObject liveInfoObject);
    }
}
