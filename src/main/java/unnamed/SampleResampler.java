package unnamed;

/** Shrinks a wave to count points, each the loudest of the samples it stands for. */
public final class SampleResampler {
    private SampleResampler() {
    }

    public static int[] resample(Integer[] samples, int count) {
        int[] out = new int[count];
        for (int i = 0; i < count; i++) {
            int from = (int) ((long) i * samples.length / count);
            int to = Math.max(from + 1, (int) ((long) (i + 1) * samples.length / count));
            int max = 0;
            for (int j = from; j < to && j < samples.length; j++) {
                if (samples[j] != null && samples[j] > max) {
                    max = samples[j];
                }
            }
            out[i] = max;
        }
        return out;
    }
}
