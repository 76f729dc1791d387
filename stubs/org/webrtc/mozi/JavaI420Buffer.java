// Stand-in for the mozi WebRTC fork's I420 frame buffer in Java memory (an engine): direct buffers
// for the Y, U and V planes.
package org.webrtc.mozi;

import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideUV;
    private final RefCountDelegate refCountDelegate = new RefCountDelegate(null);

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, ByteBuffer dataU, ByteBuffer dataV, int strideUV) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideUV = strideUV;
    }

    /** A buffer of width x height, chroma planes at half size rounded up. */
    public static JavaI420Buffer allocate(int width, int height) {
        int strideUV = (width + 1) / 2;
        int chromaSize = strideUV * ((height + 1) / 2);
        return new JavaI420Buffer(width, height, ByteBuffer.allocateDirect(width * height),
                ByteBuffer.allocateDirect(chromaSize), ByteBuffer.allocateDirect(chromaSize), strideUV);
    }

    @Override public int getWidth() { return width; }

    @Override public int getHeight() { return height; }

    @Override public ByteBuffer getDataY() { return dataY.slice(); }

    @Override public ByteBuffer getDataU() { return dataU.slice(); }

    @Override public ByteBuffer getDataV() { return dataV.slice(); }

    @Override public int getStrideY() { return width; }

    @Override public int getStrideU() { return strideUV; }

    @Override public int getStrideV() { return strideUV; }

    @Override public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    /** No scaler in the stand-in: the frame engine's native scaler is not in the build. */
    @Override public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        throw new UnsupportedOperationException("no native scaler");
    }

    @Override public String dump() { return null; }

    @Override public boolean isReleased() { return refCountDelegate.isReleased(); }

    @Override public void retain() { refCountDelegate.retain(); }

    @Override public void retainBy(String objId) { retain(); }

    @Override public void release() { refCountDelegate.release(); }

    @Override public void releaseBy(String objId) { release(); }
}
