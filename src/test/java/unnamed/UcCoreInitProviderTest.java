package unnamed;

import static org.junit.Assert.assertFalse;

import dingtalk.alipay.mobile.nebula.provider.H5UcInitProvider;

import org.junit.Test;

/** J-U2-24 (its provider side): with no UC core present the H5 container is told UC is not in use. */
public class UcCoreInitProviderTest {

    @Test
    public void reportsTheSystemCore() {
        H5UcInitProvider provider = new UcCoreInitProvider();
        assertFalse(provider.initUc());
    }
}
