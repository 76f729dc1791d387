// Stand-in for the MCS live RTC engine's live data (device/engine: plain stand-in): the session's
// link-mic applicants, in the order they applied, and who listens to their changes.
package com.alibaba.android.mcslive.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApplyMember;

public class LiveInfo {

    public interface ApplyListChangeListener {
        /** The whole list after a change. */
        void onApplyListChange(List<ApplyMember> list);

        /** The applicants just added. */
        void onApplyMemberAdd(List<ApplyMember> list);
    }

    public static class ApplyListChangeAdapter implements ApplyListChangeListener {
        @Override
        public void onApplyListChange(List<ApplyMember> list) {
        }

        @Override
        public void onApplyMemberAdd(List<ApplyMember> list) {
        }
    }

    private final List<ApplyMember> applyMembers = new ArrayList<>();
    private final List<ApplyListChangeListener> listeners;

    public LiveInfo(List<ApplyListChangeListener> listeners) {
        this.listeners = listeners == null ? new CopyOnWriteArrayList<>() : listeners;
    }

    public synchronized List<ApplyMember> getApplyMembers() {
        return new ArrayList<>(applyMembers);
    }

    /** A viewer applied; one who already did is not added twice. */
    public void addApplyMember(ApplyMember member) {
        synchronized (this) {
            if (member == null || indexOf(member.getUid()) >= 0) {
                return;
            }
            applyMembers.add(member);
        }
        for (ApplyListChangeListener l : listeners) {
            l.onApplyMemberAdd(Collections.singletonList(member));
            l.onApplyListChange(getApplyMembers());
        }
    }

    /** The applicant withdrew, was accepted or was turned down; false when no such applicant. */
    public boolean removeApplyMember(String uid) {
        synchronized (this) {
            int index = indexOf(uid);
            if (index < 0) {
                return false;
            }
            applyMembers.remove(index);
        }
        for (ApplyListChangeListener l : listeners) {
            l.onApplyListChange(getApplyMembers());
        }
        return true;
    }

    private int indexOf(String uid) {
        for (int i = 0; i < applyMembers.size(); i++) {
            if (TextUtils.equals(applyMembers.get(i).getUid(), uid)) {
                return i;
            }
        }
        return -1;
    }
}
