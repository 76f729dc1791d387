/*
 * Checks LowestCommonAncestorUtils against jgrapht's NaiveLCAFinder on a small directed tree with
 * edges root→a, root→b, a→a1 and a→a2. lowestCommonAncestors gives one vertex per query pair, in
 * the order of the pairs. lowestCommonAncestorSets gives a set for each pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.jgrapht.Graph;
import org.jgrapht.alg.lca.NaiveLCAFinder;
import org.jgrapht.alg.util.Pair;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LowestCommonAncestorUtilsTest {

    /** Each pair maps to its lowest common ancestor, in the order of the pairs. */
    @Test
    public void ancestorsFollowThePairs() {
        Graph<String, DefaultEdge> tree = new DefaultDirectedGraph<>(DefaultEdge.class);
        for (String v : Arrays.asList("root", "a", "b", "a1", "a2")) {
            tree.addVertex(v);
        }
        // Edges run from parent to child, the direction the finder walks to find ancestors.
        tree.addEdge("root", "a");
        tree.addEdge("root", "b");
        tree.addEdge("a", "a1");
        tree.addEdge("a", "a2");
        NaiveLCAFinder<String, DefaultEdge> finder = new NaiveLCAFinder<>(tree);
        List<Pair<String, String>> pairs = Arrays.asList(Pair.of("a1", "a2"), Pair.of("a1", "b"));

        // Trace: a1 and a2 share the parent a; a1 and b meet only at root. So the result is [a,
        // root], in pair order.
        assertEquals(Arrays.asList("a", "root"), LowestCommonAncestorUtils.lowestCommonAncestors(finder, pairs));
        // The first pair's set holds only a, its single lowest common ancestor.
        assertEquals(Collections.singleton("a"), LowestCommonAncestorUtils.lowestCommonAncestorSets(finder, pairs).get(0));
    }
}
