package unnamed;

/** One key and value the analytics keep across starts (a row of AnalyticsDbManager's table). */
public class KeyValueEntity {
    public String key;
    public String value;

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
