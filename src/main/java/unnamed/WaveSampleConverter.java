package unnamed;

import com.alibaba.doraemon.audio.AudioMagician;

/**
 * Turns the recorder's amplitude (0..32767) into a wave bar height of 0..100 on a decibel scale,
 * so quiet speech still shows.
 */
public class WaveSampleConverter implements AudioMagician.SampleConverter {
    @Override
    public int convert(int amplitude) {
        if (amplitude <= 1) {
            return 0;
        }
        double db = 20 * Math.log10(amplitude / 32767.0);
        // -60 dB and below is silence, 0 dB the loudest
        return (int) Math.round(Math.max(0, Math.min(100, (db + 60) * 100 / 60)));
    }
}
