/*
 * Composite key of a long and a String. Equality and the hash code both use the two parts.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Key的组合类
 */
public class ResourceKey {

    public long numericKey;

    public String stringKey;

    public ResourceKey(long numericKey, String stringKey) {
        this.numericKey = numericKey;
        this.stringKey = stringKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ResourceKey) {
            // TextUtils.equals treats two null stringKeys as equal.
            return obj == this
                    || numericKey == ((ResourceKey)obj).numericKey
                    && TextUtils.equals(stringKey, ((ResourceKey)obj).stringKey);
        }

        return false;
    }

    @Override
    public int hashCode() {
        Long longHashCode = numericKey;
        int stringHashCode = stringKey != null ? stringKey.hashCode() : 0;
        // For example, numericKey 5 with a null stringKey hashes to 0 * 31 + 5 = 5. Changing
        // either public field after the key is stored in a hash collection makes later lookups
        // miss it.
        return stringHashCode * 31 + longHashCode.hashCode();
    }

    public long getNumericKey() {
        return numericKey;
    }

    public String getStringKey() {
        return stringKey;
    }
}
