package unnamed;

/** A message that the IM float window shows. */
public class FloatMessage {
}
