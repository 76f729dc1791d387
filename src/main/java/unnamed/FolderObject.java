package unnamed;

import android.text.TextUtils;

import com.alibaba.android.calendar.base.model.idl.FolderModel;

/** A calendar folder of a FolderGroup, kept under its id. */
public class FolderObject {
    public String folderId;

    /** Null for a model without an id. */
    public static FolderObject fromModel(FolderModel model) {
        if (model == null || TextUtils.isEmpty(model.folderId)) {
            return null;
        }
        FolderObject folder = new FolderObject();
        folder.folderId = model.folderId;
        return folder;
    }

    public String getFolderId() {
        return folderId;
    }
}
