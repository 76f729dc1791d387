// Stand-in for the OWT conference client under a mozi session's MCS client (an engine: no media
// flows): its audio processing control.
package owt.conference.api;

public class OwtClient {

    private final AudioProcessingCtl audioProcessingCtl = new AudioProcessingCtl();

    public AudioProcessingCtl getAudioProcessingCtl() {
        return audioProcessingCtl;
    }
}
