package unnamed;

import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;

/** Hears the watch permission the anchor picks in the share dialog. */
public interface ShareAuthListener {
    void onShareAuthChanged(int publicType, AuthPasswordObject authPasswordObject);
}
