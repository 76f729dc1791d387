package unnamed;

/**
 * The party a RequestBuilder builds requests for.
 */
public interface RequestHost {
}
