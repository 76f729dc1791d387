package unnamed;

/** The play controls bound to a live room's player. */
public interface VideoController {
}
