package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.PersonStatusObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

/** The status a user shows now: the first of theirs whose time span holds this moment. */
public class PersonStatusHelper {

    private PersonStatusHelper() {
    }

    public static PersonStatusObject getSelfStatus() {
        return getStatus(ContactInterface.getInstance().getCurrentUserProfile());
    }

    public static PersonStatusObject getStatus(UserProfileObject user) {
        if (user == null || user.personStatus == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        for (PersonStatusObject s : user.personStatus) {
            // An end time of 0 means the status has no end.
            if (s != null && s.startTime <= now && (s.endTime == 0 || now < s.endTime)) {
                return s;
            }
        }
        return null;
    }
}
