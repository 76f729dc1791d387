// Stand-in for the OWT conference client's conference-info versioning (device/engine: plain
// stand-in): e is one version of the conference info, c() its content.
package owt.conference;

public class ConferenceInfoConsistencyProtectorSimple {

    public static class e {
        private final Object info;
        private final long version;

        public e(Object info, long version) {
            this.info = info;
            this.version = version;
        }

        /** The conference info of this version. */
        public Object c() {
            return info;
        }

        public long version() {
            return version;
        }
    }
}
