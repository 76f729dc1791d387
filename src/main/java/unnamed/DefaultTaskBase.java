package unnamed;

/**
 * Base of the default task.
 */
public class DefaultTaskBase {
}
