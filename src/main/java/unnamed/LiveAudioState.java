/*
 * Owns a speaker audio handle and a LiveAudioProcess for a live session. start opens both and
 * resume prepares and starts the process. release closes both and clears the fields, so a resume
 * after release only logs.
 */
package unnamed;

import com.alibaba.android.mcslive.LiveEngine;
import com.alibaba.android.mozisdk.audio.AudioDeviceManager;
import com.alibaba.android.mozisdk.conf.AudioType;

public class LiveAudioState {

    public AudioDeviceManager.AudioHandle audioProcess;

    public LiveAudioProcess liveAudio;

    public void release() {
        // Clearing each field after closing it makes a repeated release do nothing.
        if (audioProcess != null) {
            audioProcess.close();
            audioProcess = null;
        }
        if (liveAudio != null) {
            liveAudio.release();
            liveAudio = null;
        }
    }

    public void start() {
        audioProcess = AudioDeviceManager.getInstance().openAudio(AudioType.Speaker);
        liveAudio = new LiveAudioProcess(LiveEngine.getInstance().getEngineContext(),null);
    }

    public void resume() {
        if (liveAudio != null) {
            liveAudio.prepare();
            liveAudio.start();
        } else {
            LiveEngine.log("LiveAudioState-onRunning: mAudioProcess null");
        }
    }
}
