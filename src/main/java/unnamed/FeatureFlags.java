package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Feature switches of the chat settings, read from the config store's "im" group (no source names
 * the keys; each is off unless set).
 */
public class FeatureFlags {

   public static boolean isAudioToTextHidden() {
      return GaeaConfigInterface.getInstance().getBoolean("im", "audio_to_text_hidden", false);
   }

   public static boolean isFileNameRecognitionEnabled() {
      return GaeaConfigInterface.getInstance().getBoolean("im", "file_name_recognition_enable", false);
   }

   public static boolean isNewLineSupported() {
      return GaeaConfigInterface.getInstance().getBoolean("im", "new_line_supported", false);
   }

   /**
    * False until set.
    */
   public  boolean enabled;

   // The mini profile's entries (module "contact"; no source names the keys).

   public static boolean isDeviceStatusEnabled() {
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

   public static boolean isVipTagHidden() {
      return GaeaConfigInterface.getInstance().getBoolean("contact", "mini_profile_vip_tag_hidden", false);
   }
}
