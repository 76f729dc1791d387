package unnamed;

/**
 * How a video view plays: whether it starts by itself, at what volume, and the player's options
 * (the token a protected video is fetched with).
 */
public class VideoConfig {

    private boolean autoPlay;
    private float volume;
    private PlayerOptions playerOptions;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public float getVolume() {
        return volume;
    }

    public void setPlayerOptions(PlayerOptions playerOptions) {
        this.playerOptions = playerOptions;
    }

    /** Null when the player takes no options. */
    public PlayerOptions getPlayerOptions() {
        return playerOptions;
    }

    public static class PlayerOptions {
        /** Sent with the video's requests; null for a public video. */
        public String token;
    }
}
