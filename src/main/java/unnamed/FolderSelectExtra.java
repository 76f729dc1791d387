/*
 * Holds a folder id, a selected flag and a version number. Every accessor first asks
 * AndroidInstantRuntime.support whether the static $ipChange hook handles that method's key. If it
 * does, the call goes through ipc$dispatch with this and any boxed argument, and its result is
 * returned. If not, the field is read or written directly. folderId is final, so only selected and
 * version can change after construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class FolderSelectExtra {
    /**
     * Static, so a single hook serves the accessors of every instance.
     */
    private static transient /* synthetic */ IpChange $ipChange;
    public final String folderId;
    public boolean selected;
    public long version;

    /**
     * Leaves selected false and version 0.
     */
    public FolderSelectExtra(String folderId) {
        this.folderId = folderId;
    }

    public FolderSelectExtra(String folderId, boolean selected, long version) {
        this.folderId = folderId;
        this.selected = selected;
        this.version = version;
    }

    public String getFolderId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-48663600")) {
            return (String) ipChange.ipc$dispatch("-48663600", new Object[]{this});
        }
        return this.folderId;
    }

    public long getVersion() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1365679341")) {
            // ipc$dispatch returns Object, so the result is cast to Long and unboxed to the
            // primitive return type.
            return (Long) ipChange.ipc$dispatch("1365679341", new Object[]{this});
        }
        return this.version;
    }

    public boolean isSelected() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1144402138")) {
            return ((Boolean) ipChange.ipc$dispatch("1144402138", new Object[]{this})).booleanValue();
        }
        return this.selected;
    }

    public void setSelected(boolean selected) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1763325058")) {
            // The setter's value is boxed into the array next to the receiver, and the field is
            // left untouched on this path.
            ipChange.ipc$dispatch("1763325058", new Object[]{this, Boolean.valueOf(selected)});
            return;
        }
        this.selected = selected;
    }

    public void setVersion(long version) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1909648479")) {
            ipChange.ipc$dispatch("1909648479", new Object[]{this, Long.valueOf(version)});
            return;
        }
        this.version = version;
    }

    @Override
    @NonNull
    public String toString() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1420818415")) {
            return (String) ipChange.ipc$dispatch("-1420818415", new Object[]{this});
        }
        // Uses the labels mFolderId, mSelected and mVersion, e.g. FolderSelectExtra{mFolderId='a',
        // mSelected=true, mVersion=3}.
        return "FolderSelectExtra{mFolderId='" + this.folderId + '\'' + ", mSelected=" + this.selected + ", mVersion=" + this.version + '}';
    }
}
