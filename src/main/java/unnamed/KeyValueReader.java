/*
 * Abstract reader for typed values from a key-value store, where each getter takes a fallback
 * default.
 */
package unnamed;

/**
 * 从key-value容器种获取对应类型的值
 *
 */
public abstract class KeyValueReader {
    public abstract String getString(String key, String defaultValue);

    public abstract boolean getBoolean(String key, boolean defaultValue);
}
