package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LayoutResources {

    public static final int actbar_button = R.layout.actbar_button;
    public static final int emotion_fav = R.layout.emotion_fav;
    public static final int emotion_fav_item = R.layout.emotion_fav_item;
    public static final int emotion_preview = R.layout.emotion_preview;
    public static final int header_personal = R.layout.header_personal;
    public static final int im_activity_chat_member = R.layout.im_activity_chat_member;
    public static final int item_profession_circle_topic_feed_head_v2 = R.layout.item_profession_circle_topic_feed_head_v2;
    public static final int text_emotion_add_fragment_v3 = R.layout.text_emotion_add_fragment_v3;
    public static final int text_emotion_collect_fragment_v2 = R.layout.text_emotion_collect_fragment_v2;
    public static final int view_topic_tab = R.layout.view_topic_tab;

    private LayoutResources() {
    }
}
