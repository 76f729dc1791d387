/*
 * Wraps an NV21 byte array as a reference-counted video frame buffer. Conversion allocates a
 * JavaI420Buffer and has native code crop, scale and convert into its Y, U and V planes. toI420 is
 * cropAndScale over the whole frame at the same size. Counting and the release callback are
 * handled by RefCountDelegate.
 */
package org.webrtc.mozi;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

public class NV21Buffer implements VideoFrame.Buffer {
  private byte[] data;
  private final int width;
  private final int height;
  private final RefCountDelegate refCountDelegate;

  public NV21Buffer(byte[] data, int width, int height, @Nullable Runnable releaseCallback) {
    // The caller's array is stored by reference, not copied, so later writes to it show up in this
    // buffer.
    this.data = data;
    this.width = width;
    this.height = height;
    this.refCountDelegate = new RefCountDelegate(releaseCallback);
  }

  @Override
  public VideoFrame.Buffer cropAndScale(
      int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
    // The output takes the scale size, not the crop size: cropAndScale(0, 0, 640, 480, 320, 240)
    // returns a 320x240 buffer.
    JavaI420Buffer newBuffer = JavaI420Buffer.allocate(scaleWidth, scaleHeight);

    nativeCropAndScale(cropX, cropY, cropWidth,
        cropHeight, scaleWidth, scaleHeight, data, this.width, this.height,
        newBuffer.getDataY(), newBuffer.getStrideY(), newBuffer.getDataU(), newBuffer.getStrideU(),
        newBuffer.getDataV(), newBuffer.getStrideV());
    return newBuffer;
  }

  private static native void nativeCropAndScale(int cropX, int cropY, int cropWidth,
      int cropHeight, int scaleWidth, int scaleHeight, byte[] src, int srcWidth, int srcHeight,
      ByteBuffer dstY, int dstStrideY, ByteBuffer dstU, int dstStrideU, ByteBuffer dstV,
      int dstStrideV);

  @Override
  public String dump() {
    return null;
  }

  public byte[] getData() {
    return this.data;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  @Override
  public boolean isReleased() {
    return this.refCountDelegate.isReleased();
  }

  @Override
  public void release() {
    // The object ids are ignored, so release and releaseBy act the same, as do retain and
    // retainBy.
    releaseBy("Unknown");
  }

  @Override
  public void releaseBy(String objId) {
    this.refCountDelegate.release();
  }

  @Override
  public void retain() {
    retainBy("Unknown");
  }

  @Override
  public void retainBy(String objId) {
    this.refCountDelegate.retain();
  }

  @Override
  public VideoFrame.I420Buffer toI420() {
    // A full-frame crop with no scaling, so a 640x480 frame yields a new 640x480 I420 buffer. This
    // buffer's own count is left unchanged.
    return (VideoFrame.I420Buffer)this.cropAndScale(0, 0, this.width, this.height, this.width, this.height);
  }
}
