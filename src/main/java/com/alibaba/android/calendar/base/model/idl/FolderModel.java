package com.alibaba.android.calendar.base.model.idl;

import java.io.Serializable;

/** A calendar folder as the server sends it. */
public class FolderModel implements Serializable {
    public String folderId;
}
