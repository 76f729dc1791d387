package com.alibaba.dingtalk.launcherbase;

/** Compresses a list of images for a screen, which follows the work through its view. */
public class CompressorPresenter {

    /** Makes the presenters; the screen side is its view. */
    public interface ICompressorFactory {

        /** The screen that shows the compression's progress and result. */
        interface ICompressorView {
        }
    }
}
