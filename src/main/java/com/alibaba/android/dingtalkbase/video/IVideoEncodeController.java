package com.alibaba.android.dingtalkbase.video;

/** What steers an encode job from outside (the jobs in this slice take none). */
public interface IVideoEncodeController {
}
