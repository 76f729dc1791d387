/*
 * Shows a full-screen dialog that renders a model file through a ModelViewer drawing on a
 * SurfaceView, with help, reset and close controls. onAttach binds a ModelViewModel. onViewCreated
 * then reads the type and paths from the arguments and checks that a type 1 file exists. After
 * that it sets up the viewer, binds it to the surface with dismiss as its callback, and loads the
 * model. The viewer follows the fragment's lifecycle: resumed and paused with it and destroyed in
 * onDestroy. The shared SCENE_BACK_VISIBILITY flag is false while the dialog is resumed and set
 * true again on dismiss.
 */
package com.qualerix.sdk.tatooine.lite.modelviewer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.ar.sceneform.ux.helper.HitCheck
import com.qualerix.sdk.tatooine.lite.EventBus
import com.qualerix.sdk.tatooine.lite.ModelViewModel
import com.qualerix.sdk.tatooine.lite.ModelViewer
import com.qualerix.sdk.tatooine.lite.bean.AssetType
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.io.File
import unnamed.R
import unnamed.setMipmapImage

class ModelPreviewFragment : BasePreviewFragment() {
    /**
     * lateinit: onPause, onResume and onDestroy use it without a check, so onViewCreated assigns
     * it right after super, before any early return.
     */
    lateinit var modelViewer: ModelViewer

    /**
     * Captured in onAttach and handed to the viewer at the end of onViewCreated.
     */
    private lateinit var mContext: Context
    private var viewType: Int? = -1

    private var surfaceView: SurfaceView? = null
    private var helperContainer: View? = null
    private var viewPath: String? = null
    private var viewUrl: String? = null
    private var offsetX: Double = 0.0
    private var offsetY: Double = 0.0
    private var helpIcon: ImageView? = null
    private var resetIcon: ImageView? = null
    private var finishIcon: ImageView? = null
    private var tip1Icon: ImageView? = null
    private var tip2Icon: ImageView? = null
    private var tip3Icon: ImageView? = null

    override fun dismiss() {
        // Reverts the HitCheck.muteAllVideoNode(true) call made in onViewCreated.
        HitCheck.muteAllVideoNode(false)
        dialog?.hide()
        // Restores the flag that onResume set to false.
        EventBus.liveData<Boolean>("SCENE_BACK_VISIBILITY").value = true
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // NewInstanceFactory builds the view model with its no-argument constructor, and scoping
        // it to this fragment gives each dialog its own instance.
        val model = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ModelViewModel::class.java)
        bindViewModel(model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_landscape_model_preview, container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        modelViewer.destroy()
    }

    override fun onPause() {
        super.onPause()
        modelViewer.pause()
    }

    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        modelViewer.resume()
        EventBus.liveData<Boolean>("SCENE_BACK_VISIBILITY").value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created first: a dialog that dismisses itself below still pauses and is destroyed with it.
        modelViewer = ModelViewer()
        arguments?.let {
            // getInt returns 0 when the key is missing, so a bundle without a type skips the
            // existence check below.
            viewType = it.getInt("view_type")
            viewPath = it.getString("view_path")
            viewUrl = it.getString("view_url")
            // A type 1 model file must exist. Otherwise the dialog logs, dismisses and returns
            // before the viewer is set up.
            if (viewType == 1) {// 模型
                if (viewPath == null || !File(viewPath!!).exists()) {
                    RLog.e("LandscapeModelPreviewFragment" + LogGlobalBusiness.mediaResourceInfo, "view model is not exist")
                    dismiss()
                    return
                }
            }
        }

        // Reached only after the file check passes; dismiss calls the reverse on either path.
        HitCheck.muteAllVideoNode(true)

        tip1Icon = view.findViewById(R.id.iv_preview_tip1)
        tip2Icon = view.findViewById(R.id.iv_preview_tip2)
        tip3Icon = view.findViewById(R.id.iv_preview_tip3)

        finishIcon = view.findViewById(R.id.iv_finish)
        finishIcon?.setOnClickListener { onFinishClick(this, it) }

        surfaceView = view.findViewById(R.id.surface_view)
        helperContainer = view.findViewById(R.id.model_helper_container)

        helpIcon = view.findViewById(R.id.iv_help)

        helpIcon?.setOnClickListener { onHelpClick(this, it) }
        // Hides the help overlay with INVISIBLE, so it keeps its layout space; onHelpClick shows
        // it again.
        view.findViewById<View>(R.id.model_helper_btn).setOnClickListener { hideHelper(this, it) }
        resetIcon = view.findViewById(R.id.iv_reset)
        resetIcon?.setOnClickListener { onResetClick(this, it) }
        // The viewer is set up, then bound to the surface. requireNotNull throws if the layout has
        // no surface_view.
        modelViewer.setup()
        modelViewer.bindSurface(requireNotNull(surfaceView), this@ModelPreviewFragment::dismiss)
        // Applied only when both offsets are nonzero; 0.0 on either axis leaves the viewer's
        // default.
        if (offsetX != 0.0 && offsetY != 0.0) {
            modelViewer.setOffset(offsetX, offsetY)
        }
        // Nothing is loaded without a path. Type 1 has already returned in that case, so this skip
        // only affects other types.
        viewPath?.let { modelViewer.loadModel(it) }
        modelViewer.attachContext(mContext)

        loadIcons()
    }

    internal fun loadIcons() {
        // Each icon is set by resource name through setMipmapImage. Views missing from the layout
        // stay null and are skipped.
        helpIcon?.let { setMipmapImage(it, "mipmap", "icon_help") }
        resetIcon?.let { setMipmapImage(it, "mipmap", "icon_reset") }
        finishIcon?.let { setMipmapImage(it, "mipmap", "icon_rk_all") }
        tip1Icon?.let { setMipmapImage(it, "mipmap", "model_helper_01") }
        tip2Icon?.let { setMipmapImage(it, "mipmap", "model_helper_02") }
        tip3Icon?.let { setMipmapImage(it, "mipmap", "model_helper_03") }
    }

    private fun onFinishClick(fragment: ModelPreviewFragment, view: View) {
        fragment.dismiss()
    }

    private fun onHelpClick(fragment: ModelPreviewFragment, view: View?) {
        fragment.helperContainer?.visibility = View.VISIBLE
    }

    private fun hideHelper(fragment: ModelPreviewFragment, view: View?) {
        fragment.helperContainer?.visibility = View.INVISIBLE
    }

    private fun onResetClick(fragment: ModelPreviewFragment, view: View?) {
        // Reset is delegated entirely to the viewer; the fragment keeps no state of its own for
        // it.
        fragment.modelViewer.reset()
    }

    companion object {
        /**
         * 模型预览
         */
        @JvmStatic
        fun newInstance(@AssetType viewType: Int, viewPath: String?, viewUrl: String?): ModelPreviewFragment {
            val args = Bundle()
            // These keys must match the ones read in onViewCreated; view_url is stored even when
            // it is null.
            args.putInt("view_type", viewType)
            args.putString("view_path", viewPath)
            args.putString("view_url", viewUrl)
            val fragment = ModelPreviewFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.RKFullDialogTheme)
            fragment.isCancelable = true
            fragment.arguments = args
            return fragment
        }

    }
}
