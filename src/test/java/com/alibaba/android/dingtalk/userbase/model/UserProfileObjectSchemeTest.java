/*
 * Round-trips profile objects through the obuf Scheme for their class. The encoder writes to a
 * byte array through a DataOutputStream, and the decoder reads the array back through a
 * DataInputStream. The write and read helpers share one static scheme, which is set up once when
 * the class loads. The tests check that each kind of field set comes back, and that a truncated
 * buffer ends in EOFException. They also check that encoding a decoded profile gives the same
 * bytes again.
 */
package com.alibaba.android.dingtalk.userbase.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.obuf.android.scheme.BaseScheme;
import com.alibaba.obuf.android.scheme.Scheme;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/** Profiles written through their obuf schemes and read back, nested objects and lists included. */
public class UserProfileObjectSchemeTest {

    /**
     * Created once at class load and shared by the write and read helpers.
     */
    private static final Scheme SCHEME =
            BaseScheme.lookupOrRegister(UserProfileObject.class, UserProfileObjectScheme::new);

    private static byte[] write(UserProfileObject profile) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SCHEME.getEncoder().encode(new DataOutputStream(bytes), profile);
        return bytes.toByteArray();
    }

    private static UserProfileObject read(byte[] bytes) throws IOException {
        // The cast relies on this being the scheme registered for UserProfileObject.
        return (UserProfileObject) SCHEME.getDecoder(false).decode(new DataInputStream(new ByteArrayInputStream(bytes)));
    }

    @Test
    public void profileRoundTrips() throws IOException {
        UserProfileObject profile = new UserProfileObject();
        profile.uid = 42L;
        profile.nick = "Ann";
        profile.industryCode = 7;
        profile.isFriend = true;
        // isFriend is set true, isActive is a boxed FALSE and hasRelation is left unset, so the
        // read-back covers true, false and null.
        profile.isActive = Boolean.FALSE;
        // One day after the epoch (86,400,000 ms), a non-zero date, so a lost value would show.
        profile.dob = new Date(86_400_000L);
        // The null in the middle checks that list elements may be null and keep their position.
        profile.orgIdList = Arrays.asList(5L, null, 9L);
        AuthOrgObject org = new AuthOrgObject();
        org.orgId = 5L;
        org.orgName = "Org";
        profile.authOrgs = Collections.singletonList(org);
        profile.extensionMap = new HashMap<>(Collections.singletonMap("k", "v"));
        PersonStatusObject status = new PersonStatusObject();
        status.status = "busy";
        status.link = new PersonStatusLinkObject();
        status.link.url = "https://example.invalid/s";
        profile.personStatus = Collections.singletonList(status);
        // A map whose value is a nested config object, checked only by its type after decoding.
        profile.mUserTitleConfig = Collections.singletonMap("5", new UserProfileObject.UserTitleConfig());
        profile.timeZoneParsed = TimeZone.getTimeZone("Asia/Shanghai");

        UserProfileObject back = read(write(profile));
        assertEquals(42L, back.uid);
        assertEquals("Ann", back.nick);
        assertEquals(7, back.industryCode);
        assertTrue(back.isFriend);
        assertFalse(back.isActive);
        // hasRelation was never written, so it must come back null rather than as a default false.
        assertNull(back.hasRelation);
        assertEquals(profile.dob, back.dob);
        assertEquals(profile.orgIdList, back.orgIdList);
        assertEquals("Org", back.authOrgs.get(0).orgName);
        assertEquals(5L, back.authOrgs.get(0).orgId);
        assertEquals("v", back.extensionMap.get("k"));
        assertEquals("https://example.invalid/s", back.personStatus.get(0).link.url);
        assertTrue(back.mUserTitleConfig.get("5") instanceof UserProfileObject.UserTitleConfig);
        assertEquals("Asia/Shanghai", back.timeZoneParsed.getID());
        // Besides the object, the scheme serialises itself; only the first int of that form is
        // checked.
        assertEquals(69, new DataInputStream(new ByteArrayInputStream(SCHEME.toBytes())).readInt());
    }

    @Test
    public void cutShortDataIsRefused() throws IOException {
        UserProfileObject profile = new UserProfileObject();
        profile.nick = "Ann";
        byte[] whole = write(profile);
        try {
            // Two bytes short of the encoded profile, the decoder must throw EOFException and not
            // return a partial profile.
            read(Arrays.copyOf(whole, whole.length - 2));
            fail("read a cut profile");
        } catch (EOFException expected) {
        }
        // Re-encoding the decoded profile must reproduce the original bytes exactly.
        assertArrayEquals(whole, write(read(whole)));
    }

    @Test
    public void extendedProfileRoundTrips() throws IOException {
        // The extension class has its own scheme, looked up or registered here rather than at
        // class load.
        Scheme scheme = BaseScheme.lookupOrRegister(UserProfileExtensionObject.class, UserProfileExtensionScheme::new);
        UserProfileExtensionObject profile = new UserProfileExtensionObject();
        profile.uid = 7L;
        profile.nick = "Bo";
        profile.mIsEmailBind = true;
        profile.joinedEcoOrgIds = Arrays.asList(3L, 4L);
        profile.friendRequestObject = new FriendRequestObject();
        profile.friendRequestObject.source = FriendRequestObject.FriendRequestSource.QRCODE;
        OrgEmployeeExtensionObject employee = new OrgEmployeeExtensionObject();
        employee.orgName = "Org";
        // Nesting goes profile, then employee list, then org detail, so authLevel checks decoding
        // of a field inside a list element.
        employee.orgDetail = new OrgInfoObject();
        employee.orgDetail.authLevel = 2;
        profile.orgEmployees = Collections.singletonList(employee);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        scheme.getEncoder().encode(new DataOutputStream(bytes), profile);
        UserProfileExtensionObject back = (UserProfileExtensionObject) scheme.getDecoder(false)
                .decode(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(7L, back.uid);
        assertEquals("Bo", back.nick);
        assertTrue(back.mIsEmailBind);
        assertEquals(profile.joinedEcoOrgIds, back.joinedEcoOrgIds);
        assertEquals(FriendRequestObject.FriendRequestSource.QRCODE, back.friendRequestObject.source);
        assertEquals("Org", back.orgEmployees.get(0).orgName);
        assertEquals(2, back.orgEmployees.get(0).orgDetail.authLevel);
    }
}
