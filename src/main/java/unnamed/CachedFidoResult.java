package unnamed;

/**
 * Adds no members to FidoVerifyResult; only the type differs.
 */
public class CachedFidoResult extends FidoVerifyResult {
}
