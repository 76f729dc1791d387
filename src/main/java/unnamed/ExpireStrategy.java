/*
 * Data strategy that marks a scene context object for update once its expire time is earlier than
 * ActivityUtils.getCurrentTime(). An equal time still counts as fresh.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.context.model.SceneContextObject;
import com.alibaba.android.dingtalkim.context.strategy.DataStrategy;

public class ExpireStrategy implements DataStrategy {
    @Override
    public boolean needUpdate(@NonNull SceneContextObject oldObj) {
        return oldObj.expire < ActivityUtils.getCurrentTime();
    }

    @Override
    public String getName() {
        return "ExpireStrategy";
    }
}
