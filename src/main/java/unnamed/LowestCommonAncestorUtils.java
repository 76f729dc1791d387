/*
 * Maps each pair in a list to what a given jgrapht algorithm reports for it, either one lowest
 * common ancestor or the set of them, keeping input order.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

import org.jgrapht.alg.interfaces.LowestCommonAncestorAlgorithm;
import org.jgrapht.alg.util.Pair;

public final class LowestCommonAncestorUtils<V> {
    /**
     * Each element must be a Pair or the cast throws; an empty input gives an empty list.
     */
    public static List lowestCommonAncestors(LowestCommonAncestorAlgorithm algorithm, List pairs) {
        return (List) pairs.stream().map((pair) -> {
            return algorithm.getLCA(((Pair) pair).getFirst(), ((Pair) pair).getSecond());
        }).collect(Collectors.toList());
    }

    /**
     * Same walk, but each result element is itself the set from getLCASet.
     */
    public static List lowestCommonAncestorSets(LowestCommonAncestorAlgorithm algorithm, List pairs) {
        return (List) pairs.stream().map((pair) -> {
            return algorithm.getLCASet(((Pair) pair).getFirst(), ((Pair) pair).getSecond());
        }).collect(Collectors.toList());
    }
}
