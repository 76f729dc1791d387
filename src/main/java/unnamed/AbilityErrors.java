/*
 * Error results put the ability name before the message: "scan" and "denied" give "scan: denied".
 */
package unnamed;

/** Error results of abilities. */
public final class AbilityErrors {
    private AbilityErrors() {
    }

    public static AbilityResult create(String ability, String message) {
        return new AbilityResult(ability + ": " + message);
    }
}
