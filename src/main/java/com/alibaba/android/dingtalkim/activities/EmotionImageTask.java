/*
 * Checks a picked image file, or shrinks it, for EmotionFavActivity.prepareEmotionImage, which
 * runs it on an executor. A missing file gives the not-found code. A GIF larger than 512000 bytes
 * gives the too-large code; a smaller GIF keeps its original path through SuccessCallbackRunnable.
 * Other images no larger than 300 px on each side keep their path through
 * SuccessCallbackRunnableAlt. Larger images are downscaled, compressed with
 * EmotionFavActivity.compressBitmap and saved to a path from buildSavePath, and onSuccess receives
 * that new path; exceptions give the unknown code.
 */
package com.alibaba.android.dingtalkim.activities;

import android.graphics.Bitmap;

import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.laiwang.photokit.bitmaps.BitmapsFactory;
import com.alibaba.laiwang.photokit.utils.ImageUtils;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import unnamed.MainHandler;

/**
 * Checks or scales a picked image before upload. Each outcome is reported by posting one runnable
 * through MainHandler. That runnable carries either a path to upload or one of
 * EmotionFavActivity's error codes.
 */
public class EmotionImageTask implements Runnable {
    private static transient IpChange $ipChange;
    /**
     * Each outcome reaches this callback from a runnable posted to MainHandler, never directly
     * from run.
     */
    public final Callback callback;
    /**
     * Path of the picked image; it is also the value passed to onSuccess when the file is used as
     * is.
     */
    public final String path;

    public EmotionImageTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1291178201")) {
            ipChange.ipc$dispatch("1291178201", new Object[]{this});
            return;
        }
        // The type is judged only by the path suffix and the check is case-sensitive, so a name
        // ending in ".GIF" goes through the bitmap branch.
        File f = new File(this.path);
        // Existence is checked first, so a missing file is reported as not found before any type
        // or size check.
        if (!f.exists()) {
            MainHandler.get().post(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1992145126")) {
                        ipChange.ipc$dispatch("1992145126", new Object[]{this});
                    } else {
                        callback.onException(EmotionFavActivity.getNotFoundCode(), null);
                    }
                }
            });
        } else if (this.path.endsWith(".gif")) {
            // GIFs are passed through unchanged, only their size is limited
            if (f.length() > 512000L) {
                MainHandler.get().post(new Runnable() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void run() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "184690663")) {
                            ipChange.ipc$dispatch("184690663", new Object[]{this});
                        } else {
                            callback.onException(EmotionFavActivity.getTooLargeCode(), null);
                        }
                    }
                });
                return;
            }
            // A GIF within the byte limit is accepted once its bounds can be read; its width and
            // height are never compared with a limit. If reading the bounds throws, the unknown
            // code is reported.
            try {
                BitmapsFactory.DecodeOptions options = new BitmapsFactory.DecodeOptions();
                options.inJustDecodeBounds = true;
                BitmapsFactory.decodeFile(this.path, options);
                MainHandler.get().post(new SuccessCallbackRunnable(this));
            } catch (Exception e2) {
                e2.printStackTrace();
                MainHandler.get().post(new Runnable() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void run() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "864749033")) {
                            ipChange.ipc$dispatch("864749033", new Object[]{this});
                        } else {
                            callback.onException(EmotionFavActivity.getUnknownCode(), null);
                        }
                    }
                });
            }
        } else {
            try {
                BitmapsFactory.DecodeOptions options2 = new BitmapsFactory.DecodeOptions();
                options2.inJustDecodeBounds = true;
                // Only the bounds are read first, so the size check does not need a full decode.
                BitmapsFactory.decodeFile(this.path, options2);
                int width = options2.outWidth;
                int height = options2.outHeight;
                // Larger images are downscaled by a power of two to fit within 300x300 and saved as a new file
                if (width > 300 || height > 300) {
                    // The scale is the smallest power of two that is at least the larger
                    // rounded-up ratio to 300. For 1000x600 the ratios are 4 and 2, log2(4) = 2,
                    // so scaleSize is 4 and the target is 250x150. For 700x700 the ratio is 3,
                    // log2 of 3 is about 1.58 and rounds up to 2, so scaleSize is 4 and the target
                    // is 175x175.
                    int scaleSize = (int) Math.pow(2.0d, Math.ceil(Math.log(Math.max((int) Math.ceil(width / 300.0), (int) Math.ceil(height / 300.0))) / Math.log(2.0d)));
                    options2.targetWidth = width / scaleSize;
                    options2.targetHeight = height / scaleSize;
                    options2.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapsFactory.decodeFile(this.path, options2);
                    // If the decoded bitmap is still wider or taller than 300, the targets are
                    // halved once and the file is decoded again, releasing the first bitmap unless
                    // DoraemonSwitch forbids recycling. No further size check follows.
                    if (bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {
                        options2.targetWidth /= 2;
                        options2.targetHeight /= 2;
                        if (!DoraemonSwitch.isBitmapRecycleForbidden()) {
                            bitmap.recycle();
                        }
                        bitmap = BitmapsFactory.decodeFile(this.path, options2);
                    }
                    if (bitmap != null) {
                        bitmap.setDensity(1);
                    }
                    // Only a ".png" suffix (case-sensitive) selects PNG output; every other file
                    // is written as JPEG.
                    final boolean isTransparent = this.path.endsWith(".png");
                    final String saveFilePath = EmotionFavActivity.buildSavePath(this.path);
                    ByteArrayOutputStream baos = null;
                    try {
                        baos = new ByteArrayOutputStream();
                        EmotionFavActivity.compressBitmap(bitmap, baos, isTransparent, 0.8f);
                        // onSuccess receives the newly saved path, not the picked one. A false
                        // result from saveToFile reports the unknown code.
                        if (ImageUtils.saveToFile(saveFilePath, baos)) {
                            MainHandler.get().post(new Runnable() {
                                private static transient IpChange $ipChange;

                                @Override
                                public void run() {
                                    IpChange ipChange = $ipChange;
                                    if (AndroidInstantRuntime.support(ipChange, "-942705430")) {
                                        ipChange.ipc$dispatch("-942705430", new Object[]{this});
                                    } else {
                                        callback.onSuccess(saveFilePath);
                                    }
                                }
                            });
                        } else {
                            MainHandler.get().post(new Runnable() {
                                private static transient IpChange $ipChange;

                                @Override
                                public void run() {
                                    IpChange ipChange = $ipChange;
                                    if (AndroidInstantRuntime.support(ipChange, "1544807403")) {
                                        ipChange.ipc$dispatch("1544807403", new Object[]{this});
                                    } else {
                                        callback.onException(EmotionFavActivity.getUnknownCode(), null);
                                    }
                                }
                            });
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        MainHandler.get().post(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-262647060")) {
                                    ipChange.ipc$dispatch("-262647060", new Object[]{this});
                                } else {
                                    callback.onException(EmotionFavActivity.getUnknownCode(), null);
                                }
                            }
                        });
                    } finally {
                        // Runs after the outcome has been posted; the callback only receives a
                        // path string, so releasing the bitmap here cannot affect it. The stream
                        // is closed as well.
                        if (!(bitmap == null || DoraemonSwitch.isBitmapRecycleForbidden())) {
                            bitmap.recycle();
                        }
                        if (baos != null) {
                            try {
                                baos.close();
                            } catch (IOException e5) {
                                e5.printStackTrace();
                            }
                        }
                    }
                    // Returning here keeps the unscaled success below from also being posted.
                    return;
                }
                // Images no larger than 300x300 are uploaded from their original path unchanged.
                MainHandler.get().post(new SuccessCallbackRunnableAlt(this));
            } catch (Exception e4) {
                // Any exception raised outside the inner try, such as while reading bounds,
                // decoding the scaled bitmap or building the save path, is reported as the unknown
                // code.
                e4.printStackTrace();
                MainHandler.get().post(new Runnable() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void run() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "417411310")) {
                            ipChange.ipc$dispatch("417411310", new Object[]{this});
                        } else {
                            callback.onException(EmotionFavActivity.getUnknownCode(), null);
                        }
                    }
                });
            }
        }
    }
}
