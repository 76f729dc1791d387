// Stand-in for the mozi WebRTC fork's video frame types (an engine: no media flows): the frame
// buffers that its cameras hand out, counted by retain and release, and the frame that holds one.
package org.webrtc.mozi;

import java.nio.ByteBuffer;

public class VideoFrame {
    private final Buffer buffer;

    public VideoFrame(Buffer buffer) {
        this.buffer = buffer;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public interface Buffer {
        int getWidth();

        int getHeight();

        I420Buffer toI420();

        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);

        String dump();

        boolean isReleased();

        void retain();

        void retainBy(String objId);

        void release();

        void releaseBy(String objId);
    }

    /** A frame held in a GL texture. */
    public interface TextureBuffer extends Buffer {
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }
}
