package unnamed;

/** Phone number display. */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** An 11-digit mobile as "138 1234 5678"; any other text unchanged. */
    public static String formatMobile(String mobile) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return mobile;
        }
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }
}
