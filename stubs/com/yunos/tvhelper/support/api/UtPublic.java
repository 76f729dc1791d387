// Stand-in for the TV helper's analytics API: the calls its UT bridge answers (pages, events,
// control clicks, the device id and its A/B bucket) and the pages it names.
package com.yunos.tvhelper.support.api;

import java.util.Properties;

public final class UtPublic {
    private UtPublic() {
    }

    /** A page that the analytics reports by name. */
    public interface UtPage {
        String name();
    }

    public interface IUt {
        void enterPage(Object context, UtPage page);

        void leavePage(Object context);

        void commitEvt(String evt, Properties props);

        void ctrlClicked(String ctrlName, Properties props);

        String utdid();

        int bucket();

        boolean inBucket(int interval);

        void commitExposureEvt(String evt, Properties props);
    }
}
