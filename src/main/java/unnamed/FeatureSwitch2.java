package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * Feature switches read by the name card, the profile page, the friends page (module "contact")
 * and the Exchange mail sync (module "general"). Each is off while the config store has no value.
 *
 * <p>No caller names the keys, so each key is the method's name in snake case
 * (isMultilineNameCard reads "is_multiline_name_card").
 */
public class FeatureSwitch2 {

    private static boolean readContact(String key) {
        return GaeaConfigInterface.getInstance().getBoolean(Module.CONTACT.getValue(), key, false);
    }

    /** The Exchange mail sync follows the server's sync key and reports each batch as it lands. */
    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "is_enabled", false);
    }

    /** The name card uses its multi-line layout. */
    public static boolean isMultilineNameCard() {
        return readContact("is_multiline_name_card");
    }

    /** The name card shows the local contact's nick before the profile's. */
    public static boolean isLocalContactNickFirst() {
        return readContact("is_local_contact_nick_first");
    }

    /** A contact nick is shown only when the alias really comes from the contact. */
    public static boolean isContactNickCheckEnabled() {
        return readContact("is_contact_nick_check_enabled");
    }

    /** The business card shows the user's own nick rather than the display nick. */
    public static boolean useOriginalNick() {
        return readContact("use_original_nick");
    }

    /** Tapping the nick opens the copy sheet. */
    public static boolean isNickCopySheetEnabled() {
        return readContact("is_nick_copy_sheet_enabled");
    }

    /** The person status is shown in full rather than cut to one line. */
    public static boolean isFullPersonStatusEnabled() {
        return readContact("is_full_person_status_enabled");
    }

    /** The name card tags AI workers. */
    public static boolean isAiWorkerTagEnabled() {
        return readContact("is_ai_worker_tag_enabled");
    }

    /** My profile uses the new person-info-complete layout. */
    public static boolean isPersonInfoCompleteEnabled() {
        return readContact("is_person_info_complete_enabled");
    }

    /** My profile leaves out its "more" menu. */
    public static boolean isMoreMenuDisabled() {
        return readContact("is_more_menu_disabled");
    }

    /** The friends page shows the new-friend entry whatever the contact policy says. */
    public static boolean isNewFriendEntryEnabled() {
        return readContact("is_new_friend_entry_enabled");
    }

    /** The friends page shows the my-group entry. */
    public static boolean isMyGroupEntryEnabled() {
        return readContact("is_my_group_entry_enabled");
    }

    /** The friends page reports its friend count to APM. */
    public static boolean isApmEnabled() {
        return readContact("is_apm_enabled");
    }

    /** The friends page passes its intent's extras on to its fragment. */
    public static boolean isFriendArgumentsEnabled() {
        return readContact("is_friend_arguments_enabled");
    }
}
