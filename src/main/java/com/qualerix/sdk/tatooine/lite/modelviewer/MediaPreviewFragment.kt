/*
 * Shows a full-screen dialog that previews either a video, through a MediaPlayer supplied from
 * outside, or an image decoded from a file path, chosen by the integer type in the arguments.
 * newInstance packs the type and path into the arguments, onCreateView reads them back and wires
 * the close controls, and onViewCreated sizes the video view and then fills the view for that
 * type. setPlayer must run before onViewCreated, because the sizing check, run() and the video
 * branch all read mediaPlayer and do nothing useful while it is null. The playback position is
 * shared through the view model: saved in onDestroyView, read back when the video is bound, and
 * cleared in dismiss.
 */
package com.qualerix.sdk.tatooine.lite.modelviewer

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import com.google.ar.sceneform.ux.helper.HitCheck
import com.qualerix.sdk.tatooine.lite.ActionCallback2
import com.qualerix.sdk.tatooine.lite.EventBus
import com.qualerix.sdk.tatooine.lite.PreviewBinding
import com.qualerix.sdk.tatooine.lite.SingleTapListener
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.bean.AssetType
import java.io.File
import kotlinx.coroutines.launch
import unnamed.R
import unnamed.setMipmapImage

/**
 * Implements Runnable so it can post itself to mediaContainer for the sizing pass in run(). The
 * same instance is removed from the container's queue in onDestroyView.
 */
class MediaPreviewFragment(private val mediaAction: ActionCallback2? = null) : BasePreviewFragment(), Runnable {
    /**
     * Stays -1 when no arguments are set, which falls into the empty else branch of
     * updateViewByType. A Bundle without the key gives 0 from getInt.
     */
    private var viewType: Int? = -1
    private var viewPath: String? = null
    private var binding: PreviewBinding? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the type 4 branch of updateViewByType, and held so dismiss can recycle it.
     */
    private var bitmap: Bitmap? = null

    override fun dismiss() {
        dialog?.hide()
        //界面关闭時 根据type 决定是否要开启隐藏节点
        when (viewType) {
            // Only type 4 undoes muteAllVideoNode, because only type 4 called
            // muteAllVideoNode(true) in onCreateView.
            4 -> {//图片
                HitCheck.muteAllVideoNode(false)
            }
        }
        // Restores the flag that onResume set to false.
        EventBus.liveData<Boolean>("SCENE_BACK_VISIBILITY").value = true
        bitmap?.let {
            // The guard keeps a second dismiss from recycling a bitmap that is already recycled.
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        mediaAction?.onDismiss()
        binding?.mediaVideoView?.release()
        // Clears the saved position, so a later bind reads null and skips the seek.
        viewModel.updatePlayPosition(null)

        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PreviewBinding.inflate(inflater, container, false)
        val view = binding?.root
        binding?.ivFinish?.setOnClickListener { onBackClick(this, it) }
        binding?.mediaVideoView?.setClickListener(object : SingleTapListener {
            override fun onSingleTap() {
                dismiss()
            }
        })
        val args = arguments
        if (args != null) {
            // Read here rather than in onViewCreated because the mute decision just below depends
            // on the type.
            viewType = args.getInt("view_type")
            viewPath = args.getString("view_path")
        }
        if (viewType == 4) {
            HitCheck.muteAllVideoNode(true)
        }

        binding?.ivFinish?.let {
            setMipmapImage(it, "mipmap", "icon_rk_all")
        }

        return view
    }

    override fun onDestroyView() {
        // 保存当前播放位置
        if (!isConfirmed()) {
            // Skipped when isConfirmed() is true. Otherwise the read runs later on the shared
            // scope, sees whatever mediaPlayer holds then, and does nothing if it is null.
            GlobalConfig.defaultScope.launch {
                mediaPlayer?.let {
                    val currentPosition = it.currentPosition
                    viewModel.updatePlayPosition(currentPosition)
                }
            }
        }
        super.onDestroyView()
        // Drops a run() still pending from onViewCreated, so it cannot resize views after they are
        // gone.
        binding?.mediaContainer?.removeCallbacks(this)
    }

    override fun onResume() {
        super.onResume()

        EventBus.liveData<Boolean>("SCENE_BACK_VISIBILITY").value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoWidth = mediaPlayer?.videoWidth ?: 0
        val videoHeight = mediaPlayer?.videoHeight ?: 0
        // Only portrait or square videos of known size are resized; landscape or 0x0 sizes keep
        // the layout's own params. The nonzero height also keeps the division in run() valid.
        if (videoHeight >= videoWidth && videoHeight != 0) {
            // Posted rather than called directly, so the container has been measured and its
            // height is known.
            binding?.mediaContainer?.post(this)
        }
        updateViewByType()
    }

    override fun run() {
        binding?.let { vb ->
            vb!!.mediaContainer?.let { container ->

                val mHeight = container.height // 最大高度

                val videoWidth = mediaPlayer?.videoWidth ?: 0
                val videoHeight = mediaPlayer?.videoHeight ?: 0

                val params: ViewGroup.LayoutParams? = vb!!.mediaVideoView?.layoutParams
                params?.let {
                    // Fills the container height and scales the width to keep the aspect ratio.
                    // For example, a 720x1280 video in a 1920 px container gets 1920 * 720 / 1280
                    // = 1080 px. Integer division truncates.
                    it.height = mHeight
                    it.width = mHeight * videoWidth / videoHeight
                }
                vb!!.mediaVideoView?.setLayoutParams(params)
            }
        }
    }

    /**
     * 根据类型设置不同预览类型
     */
    private fun updateViewByType() {
        when (viewType) {
            2 -> {//视频
                binding?.let {
                    it.mediaVideoView?.let {
                        it.visibility = View.VISIBLE
                        GlobalConfig.defaultScope.launch {
                            // Returns without binding if setPlayer was never called. A saved
                            // position of null or 0 means playback starts from the beginning with
                            // no seek.
                            val player = mediaPlayer ?: return@launch
                            it.bindPlayer(player)
                            val offsetMs = viewModel.playPosition.value
                            offsetMs?.let {
                                if (it != 0) {
                                    player.seekTo(it)
                                }
                            }
                        }
                        GlobalConfig.defaultScope.launch {
                            // Runs even when no player is set, applying checkState's result to the
                            // same view.
                            val state = it.checkState()
                            it.applyState(state)
                        }
                    }
                }
                binding?.mediaImageView?.visibility = View.GONE
            }
            4 -> {//照片
                binding?.let {
                    val imageView = it.mediaImageView
                    imageView?.let {
                        it.visibility = View.VISIBLE
                        viewPath?.let { viewPath ->
                            if (File(viewPath).exists()) {
                                bitmap = BitmapFactory.decodeFile(viewPath)
                                imageView.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
                binding?.mediaVideoView?.let {
                    it.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    private fun onBackClick(fragment: MediaPreviewFragment, view: View?) {
        fragment.dismiss()
    }

    fun setPlayer(player: MediaPlayer?) {
        // Must be called before the view is created; see onViewCreated.
        mediaPlayer = player
    }

    companion object {
        /**
         * 媒体预览
         */
        @JvmStatic
        fun newInstance(mediaAction: ActionCallback2, @AssetType viewType: Int, viewPath: String?): MediaPreviewFragment {
            val args = Bundle()
            // These keys must match the ones read in onCreateView.
            args.putInt("view_type", viewType)
            args.putString("view_path", viewPath)
            val fragment = MediaPreviewFragment(mediaAction)
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.RKFullDialogTheme)
            fragment.isCancelable = true
            fragment.arguments = args
            return fragment
        }
    }
}
