package unnamed;

/**
 * Resource ids (styleable) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class StyleableIds {

    public static final int[] AudioTalkPosterMediaView = R.styleable.AudioTalkPosterMediaView;
    public static final int AudioTalkPosterMediaView_imagePlaceholder = R.styleable.AudioTalkPosterMediaView_imagePlaceholder;

    private StyleableIds() {
    }
}
