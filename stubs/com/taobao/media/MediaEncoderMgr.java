// Stand-in for the native MP4 re-encoder (a device codec engine): a job copies each input file to
// its output as it is (no frames are scaled or compressed) on its own thread, then tells
// MediaEncoder's listener; finish answers 0 for a job that wrote all its outputs, -1 for a
// cancelled or failed one.
package com.taobao.media;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaEncoderMgr {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Job> JOBS = new ConcurrentHashMap<>();

    private static final class Job {
        final String[] inputs;
        final String[] outputs;
        volatile boolean cancelled;
        volatile boolean ok;

        Job(String[] inputs, String[] outputs) {
            this.inputs = inputs;
            this.outputs = outputs;
        }
    }

    private MediaEncoderMgr() {
    }

    public static long reEncodeMp4Files_createHandle(String[] inputs, String[] outputs, double scaleFactor, int quality) {
        long handle = NEXT.getAndIncrement();
        JOBS.put(handle, new Job(inputs, outputs));
        return handle;
    }

    public static void reEncodeMp4Files_start(long handle) {
        final Job job = JOBS.get(handle);
        if (job == null) {
            return;
        }
        new Thread(() -> {
            try {
                for (int i = 0; i < job.inputs.length && !job.cancelled; i++) {
                    File out = new File(job.outputs[i]);
                    File parent = out.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    Files.copy(new File(job.inputs[i]).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                job.ok = !job.cancelled;
            } catch (IOException | RuntimeException e) {
                job.ok = false;
            }
            MediaEncoder.notifyFinish();
        }, "MediaEncode").start();
    }

    public static void reEncodeMp4Files_cancel(long handle) {
        Job job = JOBS.get(handle);
        if (job != null) {
            job.cancelled = true;
        }
    }

    public static int reEncodeMp4Files_finish(long handle) {
        Job job = JOBS.remove(handle);
        return job != null && job.ok ? 0 : -1;
    }
}
