// Stand-in for the OWT client's audio processing control (an engine: no audio is processed): it
// keeps the client audio config (JSON) that the conference's audio processing would use.
package owt.conference.api;

public class AudioProcessingCtl {

    private volatile String clientAudioConfig;

    /** persist: whether the engine keeps the config for later conferences too (this one keeps it for the client's life). */
    public void updateClientAudioConfig(String config, boolean persist) {
        clientAudioConfig = config;
    }

    public String getClientAudioConfig() {
        return clientAudioConfig;
    }
}
