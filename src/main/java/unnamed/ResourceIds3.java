package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResourceIds3 {

    public static final int dt_bg_rich_input_quote_view = R.drawable.dt_bg_rich_input_quote_view;
    public static final int ic_emotion_new_arrival = R.drawable.ic_emotion_new_arrival;
    public static final int topic_gif = R.drawable.topic_gif;

    private ResourceIds3() {
    }
}
