/*
 * Static reads of feature switches and JSON settings from the remote config store, grouped by
 * module ("im", "general", "contact"). Each getter queries the store at the moment of the call and
 * nothing is cached here, so two calls can return different values. The third argument of each
 * read is its fallback: false for the booleans, and "" or "14" for the strings. The two debug
 * getters read a device flag instead of the store.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Feature switches of the chat settings, read from the config store's "im" group (no source names
 * the keys; each is off unless set).
 */
public class FeatureFlags {

   /**
    * Like every switch here, it is off unless the store holds true for the key.
    */
   public static boolean isAudioToTextHidden() {
      return GaeaConfigInterface.getInstance().getBoolean("im", "audio_to_text_hidden", false);
   }

   public static boolean isFileNameRecognitionEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("im", "file_name_recognition_enable", false);
   }

   public static boolean isNewLineSupported() {
      return GaeaConfigInterface.getInstance().getBoolean("im", "new_line_supported", false);
   }

   /** Debug builds report pages created in a state they should never be in. */
   public static boolean isDebugCheckEnabled() {
      // Reads the same device flag as isDebugAssertEnabled, so the two always agree and neither
      // depends on remote config.
      return DeviceFlags.isAssertEnabled();
   }

   public static boolean isDebugAssertEnabled() {
      return DeviceFlags.isAssertEnabled();
   }

   public static boolean isFixAiAvatarFileCreationEnabled() {
      // The "general" module keys carry an _android suffix, unlike the "im" and "contact" keys.
      return GaeaConfigInterface.getInstance().getBoolean("general", "fix_ai_avatar_file_creation_android", false);
   }

   public static boolean isAvatarUploadTipEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("general", "avatar_upload_tip_android", false);
   }

   /** The GIF making's config (outputWidthPx, inputMaxPixels) as JSON; empty for the defaults. */
   public static String getGifGenerateConfig() {
      // The value is passed through unparsed, so callers must handle malformed JSON themselves.
      return GaeaConfigInterface.getInstance().getString("general", "gif_generate_config_android", "");
   }

   /** The motion avatar's config (clipMaxTimeMs) as JSON; empty for the defaults. */
   public static String getAiMotionAvatarConfig() {
      return GaeaConfigInterface.getInstance().getString("general", "ai_motion_avatar_config_android", "");
   }

   /**
    * An instance field in an otherwise static class; none of the getters read it.
    */
   public  boolean enabled;

   // The mini profile's entries (module "contact"; no source names the keys).

   public static boolean isDeviceStatusEnabled() {
      // Each mini-profile switch reads its own key, and no getter here combines one switch with
      // another.
      return GaeaConfigInterface.getInstance().getBoolean("contact", "mini_profile_device_status_enable", false);
   }

   public static boolean isNewLayoutEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "mini_profile_v5_enable", false);
   }

   public static boolean isContentDescriptionEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "mini_profile_content_description_enable", false);
   }

   public static boolean isMiniProfileVipTagEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "mini_profile_vip_tag_enable", false);
   }

   /**
    * This key is separate from the VIP tag enable switch above. If both are true, the callers
    * decide which one wins.
    */
   public static boolean isVipTagHidden() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "mini_profile_vip_tag_hidden", false);
   }

   // The own name card of the Me tab (module "contact"; no source names the keys).

   public static boolean isNameCardV5Enabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_v5_enable", false);
   }

   public static boolean isNameCardV6Enabled() {
      // The v5, v6 and v7 switches are independent keys and are not made exclusive here, so more
      // than one can be true at once.
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_v6_enable", false);
   }

   public static boolean isNameCardV7Enabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_v7_enable", false);
   }

   public static boolean isStatusEllipsizeEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_status_ellipsize_enable", false);
   }

   public static boolean isBizNameCardEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_biz_card_enable", false);
   }

   public static boolean isNewMyCardEntryEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_new_my_card_entry_enable", false);
   }

   public static boolean isGifAvatarGuideEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_gif_avatar_guide_enable", false);
   }

   public static boolean isDynamicAvatarTipEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_dynamic_avatar_tip_enable", false);
   }

   public static boolean isPersonInfoCompleteTipsEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_person_info_tips_enable", false);
   }

   public static boolean isPersonInfoCompleteTipsV2Enabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_person_info_tips_v2_enable", false);
   }

   public static boolean isPersonInfoTipsDisabled() {
      // This key is independent of the two completeness-tip enable switches, and nothing in this
      // class reconciles them.
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_person_info_tips_disabled", false);
   }

   public static boolean isJobDutyTipsEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_job_duty_tips_enable", false);
   }

   public static boolean isPersonTitleGuideEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_person_title_guide_enable", false);
   }

   public static boolean isMainOrgSelectionEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_main_org_selection_enable", false);
   }

   public static boolean isMainOrgPageEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_main_org_page_enable", false);
   }

   public static boolean isNameIconsEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_name_icons_enable", false);
   }

   public static boolean isAiAvatarEntryEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_ai_avatar_entry_enable", false);
   }

   public static boolean isAiMotionAvatarEnabled() {
      // Reads the un-prefixed key ai_motion_avatar_enable, so it is not grouped with the
      // name_card_ keys.
      return GaeaConfigInterface.getInstance().getBoolean("contact", "ai_motion_avatar_enable", false);
   }

   public static boolean isAvatarTipClickEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "name_card_avatar_tip_click_enable", false);
   }

   /** Days between the completeness tips after one is closed; fractions allowed, 14 when unset. */
   public static String getPersonInfoTipsGapDays() {
      // Returned as a String with "14" as the fallback, so callers parse the number, and a
      // malformed remote value reaches them unchanged.
      return GaeaConfigInterface.getInstance().getString("contact", "name_card_person_info_tips_gap_days", "14");
   }
}
