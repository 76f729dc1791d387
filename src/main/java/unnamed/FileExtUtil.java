package unnamed;

/** File name extensions. */
public final class FileExtUtil {
    private FileExtUtil() {
    }

    /** The text after the last dot of the file's name; null where the name has none. */
    public static String getExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}
