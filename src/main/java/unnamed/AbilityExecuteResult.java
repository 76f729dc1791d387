package unnamed;

/** An ability call that started: its outcome comes later through the callback. */
public class AbilityExecuteResult extends AbilityResult {
    public AbilityExecuteResult() {
        super(null);
    }
}
