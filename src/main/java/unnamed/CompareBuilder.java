package unnamed;

import java.util.Comparator;

import org.apache.commons.lang3.builder.Builder;

/**
 * <p>Assists in implementing {@link Comparable#compareTo(Object)} methods.</p>
 *
 * <p>This class does not use reflection.</p>
 */
public class CompareBuilder implements Builder<Integer> {

    /**
     * Current state of the comparison as appropriate for a
     * {@link Comparator#compare(Object, Object)} method call.
     * Initially zero (equal). Subsequent comparisons can move this
     * away from zero (e.g. greater than or less than) but once away
     * from zero it cannot return.
     */
    public int result = 0;

    /**
     * Constructs a builder for comparison of two objects.
     */
    public CompareBuilder() {

    }

    /**
     * Compares two <code>byte</code> values.
     *
     * @param lhs  the left hand <code>byte</code>
     * @param rhs  the right hand <code>byte</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareByte(final byte lhs, final byte rhs) {
        if (result != 0) {
            return this;
        }
        // Integral types yield only -1, 0 or 1, using comparisons rather than subtraction, so no
        // overflow can occur.
        result = lhs < rhs ? -1 : (lhs > rhs ? 1 : 0);
        return this;
    }

    /**
     * Compares two <code>char</code> values.
     *
     * @param lhs  the left hand <code>char</code>
     * @param rhs  the right hand <code>char</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareChar(final char lhs, final char rhs) {
        if (result != 0) {
            return this;
        }
        result = lhs < rhs ? -1 : (lhs > rhs ? 1 : 0);
        return this;
    }

    /**
     * Compares two <code>double</code> values.
     *
     * @param lhs  the left hand <code>double</code>
     * @param rhs  the right hand <code>double</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareDouble(final double lhs, final double rhs) {
        if (result != 0) {
            return this;
        }
        // Double.compare orders NaN above every value and -0.0 below 0.0, unlike the < operator.
        result = Double.compare(lhs, rhs);
        return this;
    }

    /**
     * Compares two <code>float</code> values.
     *
     * @param lhs  the left hand <code>float</code>
     * @param rhs  the right hand <code>float</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareFloat(final float lhs, final float rhs) {
        if (result != 0) {
            return this;
        }
        result = Float.compare(lhs, rhs);
        return this;
    }

    /**
     * Compares two <code>int</code> values.
     *
     * @param lhs  the left hand <code>int</code>
     * @param rhs  the right hand <code>int</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareInt(final int lhs, final int rhs) {
        if (result != 0) {
            return this;
        }
        result = lhs < rhs ? -1 : (lhs > rhs ? 1 : 0);
        return this;
    }

    /**
     * Compares two <code>long</code> values.
     *
     * @param lhs  the left hand <code>long</code>
     * @param rhs  the right hand <code>long</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareLong(final long lhs, final long rhs) {
        if (result != 0) {
            return this;
        }
        result = lhs < rhs ? -1 : (lhs > rhs ? 1 : 0);
        return this;
    }

    /**
     * Compares two <code>Object</code> values, either as
     * <code>Comparable</code> or by using an explicit comparator.
     *
     * @param lhs  the left hand object
     * @param rhs  the right hand object
     * @param comparator  the comparator to use, or <code>null</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareObject(final Object lhs, final Object rhs, final Comparator<?> comparator) {
        if (result != 0) {
            return this;
        }
        // The same reference, or both null, counts as equal and leaves the result unchanged;
        // otherwise null sorts before non-null.
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        // The array branch is chosen by lhs alone. rhs is cast to the same array type, so
        // mismatched array types throw ClassCastException.
        if (lhs.getClass().isArray()) {
            // switch into array comparator (handles all kinds of arrays)
            compareArrays(lhs, rhs, comparator);
        } else {
            // the simple case, not an array, just test the element
            if (comparator == null) {
                // Without a comparator, lhs must be Comparable, or this cast throws
                // ClassCastException.
                @SuppressWarnings("unchecked") //assumes one of the provided objects must be comparable
                final Comparable<Object> comparable = (Comparable<Object>) lhs;
                result = comparable.compareTo(rhs);
            } else {
                @SuppressWarnings("unchecked") //assume that if a comparator was given, it can be applied
                final Comparator<Object> objectComparator = (Comparator<Object>) comparator;
                result = objectComparator.compare(lhs, rhs);
            }
        }
        return this;
    }

    /**
     * Compares two <code>short</code> values.
     *
     * @param lhs  the left hand <code>short</code>
     * @param rhs  the right hand <code>short</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareShort(final short lhs, final short rhs) {
        if (result != 0) {
            return this;
        }
        result = lhs < rhs ? -1 : (lhs > rhs ? 1 : 0);
        return this;
    }

    // boolean
    // -----------------------------------------------------------------------

    /**
     * Compares two <code>boolean</code> values.
     *
     * @param lhs  the left hand <code>boolean</code>
     * @param rhs  the right hand <code>boolean</code>
     * @return this <code>CompareBuilder</code>, used to chain calls.
     */
    public CompareBuilder compareBoolean(final boolean lhs, final boolean rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        // false sorts before true.
        result = (!lhs ?  -1 : 1);
        return this;
    }

    // Array handling
    public CompareBuilder compareByteArray(final byte[] lhs, final byte[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        // Length decides first, so a shorter array is always less whatever its contents: {9} is
        // less than {1, 2}.
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        // The loop stops at the first differing element, because result then becomes nonzero.
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareByte(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareCharArray(final char[] lhs, final char[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareChar(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareDoubleArray(final double[] lhs, final double[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareDouble(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareFloatArray(final float[] lhs, final float[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareFloat(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareIntArray(final int[] lhs, final int[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareInt(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareLongArray(final long[] lhs, final long[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareLong(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareObjectArray(final Object[] lhs, final Object[] rhs, final Comparator<?> comparator) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareObject(lhs[i], rhs[i], comparator);
        }
        return this;
    }

    public CompareBuilder compareShortArray(final short[] lhs, final short[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareShort(lhs[i], rhs[i]);
        }
        return this;
    }

    public CompareBuilder compareBooleanArray(final boolean[] lhs, final boolean[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = 1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : 1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            compareBoolean(lhs[i], rhs[i]);
        }
        return this;
    }

    /**
     * The primitive array types are disjoint, so the test order does not matter. Anything else is
     * cast to Object[] and compared element by element.
     */
    public final void compareArrays(final Object lhs, final Object rhs, Comparator<?> comparator) {
        // Primitive arrays
        if (lhs instanceof long[]) {
            compareLongArray((long[]) lhs, (long[]) rhs);
        } else if (lhs instanceof int[]) {
            compareIntArray((int[]) lhs, (int[]) rhs);
        } else if (lhs instanceof short[]) {
            compareShortArray((short[]) lhs, (short[]) rhs);
        } else if (lhs instanceof char[]) {
            compareCharArray((char[]) lhs, (char[]) rhs);
        } else if (lhs instanceof byte[]) {
            compareByteArray((byte[]) lhs, (byte[]) rhs);
        } else if (lhs instanceof double[]) {
            compareDoubleArray((double[]) lhs, (double[]) rhs);
        } else if (lhs instanceof float[]) {
            compareFloatArray((float[]) lhs, (float[]) rhs);
        } else if (lhs instanceof boolean[]) {
            compareBooleanArray((boolean[]) lhs, (boolean[]) rhs);
        } else {
            // Not an prim array; is an object array or elements are 'typed' as objects
            compareObjectArray((Object[]) lhs, (Object[]) rhs, comparator);
        }
    }



    // -----------------------------------------------------------------------
    public CompareBuilder compare2(final Object lhs, final Object rhs) {
        // Same as compareObject with no comparator, so lhs must be Comparable unless both are
        // arrays.
        return this.compareObject(lhs, rhs, null);
    }

    /**
     * Returns a <code>Integer</code> consistent with the
     * contract of {@link Comparable#compareTo(Object)} based
     * on the appends made.
     * Described by the {@link Builder} interface, this method
     * returns the result as an <code>Integer</code> rather than
     * the <code>int</code> primitive.
     *
     * @return the result of the appended comparisons
     */
    @Override
    public Integer build() {
        // Returns the boxed value of the sticky result: 0 if every comparison was equal, or the
        // first nonzero result.
        return Integer.valueOf(this.getResult());
    }

    /**
     * Returns the <code>int</code> result used to perform the
     * consistent comparison.
     *
     * @return the result of the appended comparisons
     */
    public int getResult() {
        return result;
    }
}
