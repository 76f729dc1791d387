package unnamed;

/** Tells whether a source value matches a gray-release candidate written in the comparator's own form. */
public abstract class CandidateComparator {
    public abstract boolean equals(String source, String target);
}
