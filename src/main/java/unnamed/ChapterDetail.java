package unnamed;

import java.util.List;

/** A replay's chapters, as the live server gives them. */
public class ChapterDetail {
    public List<ChapterPoint> chapters;
}
