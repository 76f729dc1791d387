package unnamed;

/** The list span of an emotion-listed paragraph. */
public final class BulletFactory {
    private BulletFactory() {
    }

    public static BulletSpan create(String emotion) {
        return new BulletEmotionSpan(emotion, IndentUnits.getIndentUnit(), false, false, false);
    }
}
