package com.alibaba.dingtalk.runtimebase.doc;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J-E-32: the document container module ("module_doc_fragment_container_interface") is only a
 * contract; its implementation is not in the build, so the framework has none to hand out.
 */
@RunWith(RobolectricTestRunner.class)
public class DocContainerModuleTest {

    @Test
    public void noImplementationMeansNoModule() {
        assertNull(WebViewFragmentContainerInterface.getInstance());
    }
}
