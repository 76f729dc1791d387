package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Pictures to send, as a list of paths. */
public final class PictureUtils {
    private PictureUtils() {
    }

    public static List<String> wrap(String path) {
        List<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }
}
