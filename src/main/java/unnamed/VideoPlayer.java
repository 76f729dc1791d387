package unnamed;

/** The player view a live room plays in. */
public interface VideoPlayer {
}
