// Stand-in for the LWP SDK's Attributes: the typed keys of request attributes (values that ride
// along with a request but are not sent).
package com.selrovel.protocol.attribute;

public final class Attributes {

    /** A typed attribute key. */
    public static final class Key<T> {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Key<String> REQUEST_BIZ_NAME = new Key<>("request_biz_name");
    public static final Key<Boolean> NO_AUTH = new Key<>("no_auth");
    public static final Key<Boolean> BACKUP_REQUEST = new Key<>("backup_request");
    public static final Key<StackTraceElement[]> CALL_STACK = new Key<>("call_stack");

    private Attributes() {
    }
}
