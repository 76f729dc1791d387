package unnamed;

/**
 * The form of RPC URLs: URL_PREFIX, the service name, SEPARATOR, the method name.
 */
public final class RpcUrlFormat {

    public static final String URL_PREFIX = "/r/";
    public static final String SEPARATOR = "/";

    private RpcUrlFormat() {
    }

    /** The server's name of a service interface: its simple name. */
    public static String toServiceName(String simpleName) {
        return simpleName;
    }
}
