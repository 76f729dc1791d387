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
}
