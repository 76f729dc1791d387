package unnamed;

/** A conversation that the IM float window shows. */
public class FloatSession {
}
