/*
 * A stateless singleton predicate that casts its argument to ActivityEntry and passes when that
 * entry reports itself valid.
 */
package unnamed;

import java8.util.function.Predicate;

final public class ActivityPredicate implements Predicate {

    public static final ActivityPredicate INSTANCE = new ActivityPredicate();

    private ActivityPredicate() { }

    public static Predicate get() {
        return INSTANCE;
    }


    public boolean test(Object o) {
        // Any argument that is not an ActivityEntry makes this cast throw ClassCastException.
        return ((ActivityEntry) o).isValid();
    }

}
