package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalkim.context.model.SceneContextObject;

import org.junit.Test;

public class ExpireStrategyTest {

    /** A scene context is fetched again once its expiry time has passed, not before. */
    @Test
    public void updatesOnlyAfterExpiry() {
        SceneContextObject context = new SceneContextObject();
        context.expire = System.currentTimeMillis() - 1;
        assertTrue(new ExpireStrategy().needUpdate(context));
        context.expire = System.currentTimeMillis() + 60_000;
        assertFalse(new ExpireStrategy().needUpdate(context));
    }
}
