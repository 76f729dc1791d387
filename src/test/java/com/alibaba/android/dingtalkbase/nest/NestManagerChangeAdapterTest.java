package com.alibaba.android.dingtalkbase.nest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that registers before the Nest engine exists hears its creation and release;
 * one that registers after hears the creation at once, and only once; a removed one hears no more.
 */
public class NestManagerChangeAdapterTest {

    private static class Recorder extends NestManagerChangeAdapter {
        final List<String> events = new ArrayList<>();

        @Override
        public void handleNestCreated(long nestId) {
            events.add("created " + nestId);
        }

        @Override
        public void handleNestReleased(long nestId) {
            events.add("released " + nestId);
        }
    }

    @Test
    public void createAndReleaseReachTheAdapters() {
        Recorder early = new Recorder();
        early.initNestManager();
        DDNestManager.getInstance().onCreated(42L);

        Recorder late = new Recorder();
        late.initNestManager();
        DDNestManager.getInstance().onReleased(42L);

        DDNestManager.getInstance().removeListener(early);
        DDNestManager.getInstance().onCreated(43L);

        assertEquals(List.of("created 42", "released 42"), early.events);
        assertEquals(List.of("created 42", "released 42", "created 43"), late.events);
    }
}
