package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.personalbase.observer.IPersonalObserver;

/** Hears only the total of the personal module's red dots. */
public abstract class RedChangeObserver implements IPersonalObserver {

    @Override
    public void onRedChange(String key, @NonNull RedDotInfo redDotInfo) {
    }
}
