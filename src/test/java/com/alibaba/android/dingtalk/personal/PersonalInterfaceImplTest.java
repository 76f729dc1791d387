/*
 * Tests the personal module returned by PersonalInterface.getInstance, which the first assertion
 * shows is a PersonalInterfaceImpl. One test checks hasPermission for each page type and its
 * dependence on isReady. The other asks for a backup before any is set up and checks both the
 * error code and the restore state.
 */
package com.alibaba.android.dingtalk.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.mivano.backup.api.BackupState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The personal module as the framework hands it out for "module_personal". */
@RunWith(RobolectricTestRunner.class)
public class PersonalInterfaceImplTest {

    @Test
    public void permissionsFollowThePageTypeAndTheMeTabNeedsTheEditionReady() {
        PersonalInterface module = PersonalInterface.getInstance();
        assertTrue(module instanceof PersonalInterfaceImpl);
        // The ai and wolai pages are allowed without the module being ready, while an empty or
        // unknown type is refused.
        assertTrue(module.hasPermission("personal_ai"));
        assertTrue(module.hasPermission("personal_wolai"));
        assertFalse(module.hasPermission(""));
        assertFalse(module.hasPermission("personal_unknown"));
        // The personal edition is off (its switch is not set), so the Me page is not allowed.
        assertFalse(module.isReady());
        assertFalse(module.hasPermission("personal_me"));
    }

    @Test
    public void aBackupRequestBeforeAnyBackupIsSetUpFails() {
        final List<String> errors = new ArrayList<>();
        // Each callback appends one entry, either "none" or the error code, so the list's text
        // shows which callback ran and how many times.
        PersonalInterface.getInstance().requestBackup(new ApiEventListener<Void>() {
            @Override
            public void onDataReceived(Void data) {
                errors.add("none");
            }

            @Override
            public void onException(String code, String reason) {
                errors.add(code);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        // Exactly one onException call with backup_not_ready, and no success call.
        assertEquals("[backup_not_ready]", errors.toString());
        // The failed request leaves the restore state at NONE.
        assertEquals(BackupState.NONE, PersonalInterface.getInstance().getSettings().restoreState);
    }
}
