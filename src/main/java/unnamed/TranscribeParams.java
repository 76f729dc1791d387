package unnamed;

/** What a voice transcription is asked with: the business, the longest audio (ms), the chat and the seconds recorded. */
public class TranscribeParams {
    public final String bizType;
    public final int maxDuration;
    public String conversationId;
    public int duration;

    public TranscribeParams(String bizType, int maxDuration) {
        this.bizType = bizType;
        this.maxDuration = maxDuration;
    }
}
