/*
 * Calendar folder group built from a FolderGroupModel. It holds an ordered folder list plus
 * folderMap, an index by folder id that fromModel, addFolder and addFolders keep in step.
 * Equality, ordering and hashing use only groupId, so two groups with the same id match whatever
 * their names or folders. extension carries extra attributes such as the group type checked by
 * isShareToMe. folded is view state: it is reset to false on conversion and changed only through
 * setFolded.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.calendar.base.model.idl.FolderModel;
import com.alibaba.android.calendar.data.idl.model.FolderGroupModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderGroup implements Comparable<FolderGroup> {
    /**
     * Patch hook: when AndroidInstantRuntime.support accepts a method's key, the call goes to
     * ipc$dispatch and the local body is skipped.
     */
    private static transient IpChange $ipChange;
    /**
     * Raw attribute map taken from the model; may be null. isShareToMe reads its folderGroupType
     * key.
     */
    public Map<String, String> extension;
    public boolean collapseDisable;
    /**
     * Folders in insertion order. Stays null until a folder is added or fromModel finds a
     * non-empty list. setFolders replaces it without updating folderMap.
     */
    public List<FolderObject> folders;
    @NonNull
    public final Map<String, FolderObject> folderMap = new HashMap<>();
    public long groupId;
    public String groupName;
    public boolean folded;

    @Nullable
    public static FolderGroup fromModel(@Nullable FolderGroupModel folderGroupModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "423126723")) {
            return (FolderGroup) ipChange.ipc$dispatch("423126723", new Object[]{folderGroupModel});
        } else if (folderGroupModel == null) {
            return null;
        } else {
            FolderGroup folderGroup = new FolderGroup();
            folderGroup.groupName = folderGroupModel.groupName;
            // A null or empty model list leaves folders null rather than empty.
            if (folderGroupModel.folderList != null && !folderGroupModel.folderList.isEmpty()) {
                folderGroup.folders = new ArrayList(folderGroupModel.folderList.size());
                for (FolderModel folderModel : folderGroupModel.folderList) {
                    FolderObject folder = FolderObject.fromModel(folderModel);
                    // A model for which FolderObject.fromModel returns null is left out of both
                    // the list and the map.
                    if (folder != null) {
                        folderGroup.folders.add(folder);
                        folderGroup.putFolder(folder);
                    }
                }
            }
            folderGroup.groupId = NumberUtils.toLong(folderGroupModel.groupId);
            // A missing collapseDisable counts as true; otherwise NumberUtils.toBoolean decides.
            folderGroup.collapseDisable = folderGroupModel.collapseDisable == null || NumberUtils.toBoolean(folderGroupModel.collapseDisable);
            // Every converted group starts unfolded.
            folderGroup.folded = false;
            // The model's map is shared by reference, so later edits on either side are seen by
            // both.
            folderGroup.extension = folderGroupModel.extension;
            return folderGroup;
        }
    }

    public void addFolder(FolderObject folder) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1954152334")) {
            ipChange.ipc$dispatch("1954152334", new Object[]{this, folder});
            return;
        }
        // Created on demand, because folders may still be null after fromModel.
        if (this.folders == null) {
            this.folders = new ArrayList();
        }
        this.folders.add(folder);
        putFolder(folder);
    }

    public void addFolders(@Nullable List<FolderObject> list) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1186604574")) {
            ipChange.ipc$dispatch("1186604574", new Object[]{this, list});
        } else if (list != null && !list.isEmpty()) {
            if (this.folders == null) {
                this.folders = new ArrayList();
            }
            this.folders.addAll(list);
            // A null entry is appended to folders but skipped by putFolder.
            for (FolderObject folder : list) {
                putFolder(folder);
            }
        }
    }

    @Override // java.lang.Comparable
    public int compareTo(@Nullable FolderGroup folderGroup) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1117590234")) {
            return ((Integer) ipChange.ipc$dispatch("-1117590234", new Object[]{this, folderGroup})).intValue();
        } else if (folderGroup == null) {
            // A null argument counts as smaller, so this group compares greater.
            return 1;
        } else {
            // Explicit comparison avoids the overflow that subtracting two longs could cause; for
            // example, ids 5 and 9 give -1.
            if (this.groupId < folderGroup.getGroupId()) {
                return -1;
            }
            return this.groupId > folderGroup.getGroupId() ? 1 : 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "468814514")) {
            return ((Boolean) ipChange.ipc$dispatch("468814514", new Object[]{this, obj})).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof FolderGroup)) {
                return false;
            }
            FolderGroup folderGroup = (FolderGroup) obj;
            // Only groupId matters, matching compareTo and hashCode; two groups with id 7 and
            // different names are equal. The instanceof test also admits subclasses.
            return getGroupId() == folderGroup.getGroupId();
        }
    }

    public final void putFolder(@Nullable FolderObject folder) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1104061755")) {
            ipChange.ipc$dispatch("1104061755", new Object[]{this, folder});
        } else if (folder != null) {
            this.folderMap.put(folder.getFolderId(), folder);
        }
    }

    public Map<String, String> getExtension() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "505723005")) {
            return (Map) ipChange.ipc$dispatch("505723005", new Object[]{this});
        }
        return this.extension;
    }

    public List<FolderObject> getFolders() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1422269744")) {
            return (List) ipChange.ipc$dispatch("-1422269744", new Object[]{this});
        }
        return this.folders;
    }

    @NonNull
    public Map<String, FolderObject> getFolderMap() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-409150355")) {
            return (Map) ipChange.ipc$dispatch("-409150355", new Object[]{this});
        }
        // Returns the live map, so changes made by callers affect this group.
        return this.folderMap;
    }

    @Override
    public int hashCode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "243081833")) {
            return ((Integer) ipChange.ipc$dispatch("243081833", new Object[]{this})).intValue();
        }
        // Folds the high 32 bits into the low ones with XOR, the same as Long.hashCode; for
        // example, id 0x100000002 gives 1 ^ 2 = 3.
        return (int) (getGroupId() ^ (getGroupId() >>> 32));
    }

    public long getGroupId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2079972129")) {
            return ((Long) ipChange.ipc$dispatch("2079972129", new Object[]{this})).longValue();
        }
        return this.groupId;
    }

    public String getGroupName() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "939906883")) {
            return (String) ipChange.ipc$dispatch("939906883", new Object[]{this});
        }
        return this.groupName;
    }

    public boolean isCollapseDisable() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-653738900")) {
            return ((Boolean) ipChange.ipc$dispatch("-653738900", new Object[]{this})).booleanValue();
        }
        return this.collapseDisable;
    }

    public boolean isFolded() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-36417013")) {
            return ((Boolean) ipChange.ipc$dispatch("-36417013", new Object[]{this})).booleanValue();
        }
        return this.folded;
    }

    public boolean isShareToMe() {
        IpChange ipChange = $ipChange;
        // True only when extension exists and its folderGroupType entry is exactly "ShareToMe".
        // Calling equals on the literal handles a missing key.
        return AndroidInstantRuntime.support(ipChange, "-2112393195") ? ((Boolean) ipChange.ipc$dispatch("-2112393195", new Object[]{this})).booleanValue() : this.extension != null && "ShareToMe".equals(this.extension.get("folderGroupType"));
    }

    public void setCollapseDisable(boolean collapseDisable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1497355452")) {
            ipChange.ipc$dispatch("1497355452", new Object[]{this, Boolean.valueOf(collapseDisable)});
            return;
        }
        this.collapseDisable = collapseDisable;
    }

    public void setExtension(Map<String, String> extension) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1504966223")) {
            ipChange.ipc$dispatch("-1504966223", new Object[]{this, extension});
            return;
        }
        this.extension = extension;
    }

    public void setFolded(boolean folded) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "750163549")) {
            ipChange.ipc$dispatch("750163549", new Object[]{this, Boolean.valueOf(folded)});
            return;
        }
        this.folded = folded;
    }

    /**
     * Replaces only the list; folderMap keeps entries from earlier folders.
     */
    public void setFolders(List<FolderObject> folders) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-117470212")) {
            ipChange.ipc$dispatch("-117470212", new Object[]{this, folders});
            return;
        }
        this.folders = folders;
    }

    public void setGroupId(long groupId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1717078869")) {
            ipChange.ipc$dispatch("-1717078869", new Object[]{this, Long.valueOf(groupId)});
            return;
        }
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1402104723")) {
            ipChange.ipc$dispatch("1402104723", new Object[]{this, groupName});
            return;
        }
        this.groupName = groupName;
    }

    @Override
    @NonNull
    public String toString() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1534943045")) {
            return (String) ipChange.ipc$dispatch("-1534943045", new Object[]{this});
        }
        // Prints the folder list through its toString but leaves out extension and folderMap.
        return "FolderGroupObject{mGroupName='" + this.groupName + "', mGroupId=" + this.groupId + ", mCollapseDisable=" + this.collapseDisable + ", mIsFolded=" + this.folded + ", mFolderList=" + this.folders + '}';
    }
}
