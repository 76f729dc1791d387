package unnamed;

/**
 * Adds no members to BaseFidoModel; only the type differs.
 */
public class CachedFidoResult extends BaseFidoModel {
}
