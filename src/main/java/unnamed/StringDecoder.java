package unnamed;

/**
 * Reads the texts the code keeps encoded. Their decoding is not part of this tree: decode hands
 * the text back as it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
