package com.alibaba.android.dingtalk.photoui.clip

import androidx.fragment.app.Fragment

/** The GIF clip page; its editor is not in this slice. */
class GifClipFragment : Fragment()

/** The video clip page; its editor is not in this slice. */
class VideoClipFragment : Fragment()
