package unnamed;

/** Builds the answer of the IM video-record feature point (tele_conf_im_video_record_enable): open. */
public class TeleConfImVideoRecordConfigBuilder extends FpConfigBuilder {
}
