package unnamed;

import android.net.Uri;

/** The profile's web pages: the job duty of an organisation, the work and education histories. */
public final class WebUrlBuilder {
    private static final String BASE = "https://profile.example/";

    private WebUrlBuilder() {
    }

    public static String jobDutyUrl(long orgId) {
        return BASE + "job_duty?orgId=" + orgId;
    }

    /** from: the page that opens it ("mine": the Me tab). */
    public static String workExperienceUrl(String from) {
        return BASE + "work_experience?from=" + Uri.encode(from);
    }

    public static String eduExperienceUrl(String from) {
        return BASE + "edu_experience?from=" + Uri.encode(from);
    }
}
