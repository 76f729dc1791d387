package unnamed;

/** What an ability call gives back at once: an error with its message, or (subclasses) what ran. */
public class AbilityResult {
    public final String errorMessage;

    public AbilityResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
