package com.alibaba.android.avbase.idl.object;

import java.util.List;

/** The viewer's contacts who also watch the live, and how many they are. */
public class RelateWatchUsersObject {
    public List<Long> uids;
    public int count;
}
