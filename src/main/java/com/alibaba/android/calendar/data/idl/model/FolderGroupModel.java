package com.alibaba.android.calendar.data.idl.model;

import com.alibaba.android.calendar.base.model.idl.FolderModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** A group of calendar folders as the server sends it. */
public class FolderGroupModel implements Serializable {
    public Long groupId;
    public String groupName;
    public List<FolderModel> folderList;
    public Boolean collapseDisable;
    public Map<String, String> extension;
}
