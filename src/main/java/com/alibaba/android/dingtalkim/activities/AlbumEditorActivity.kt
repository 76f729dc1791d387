/*
 * Lets the user review, reorder, add to and trim a set of picked photos, then hands the final list
 * back to the caller. loadSelectedResults fills selectedPhotos from the launching intent, and that
 * one list is then shared by the grid listener, the send button label, the photo browser and the
 * result intent. Adding photos goes out to the picker with request code 1 and comes back through
 * onActivityResult, which appends to the same list. Sending may first pass a VIP benefit check
 * behind a feature flag. The list is returned with RESULT_OK only when the flag is off or the
 * benefit is granted.
 */
package com.alibaba.android.dingtalkim.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.dingtalk.photoui.PhotoUIInterface
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit
import com.alibaba.android.dingtalk.userbase.vip365.VipBenefitStatusCallback
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView
import com.alibaba.android.dingtalkbase.widgets.MediaGridView
import com.alibaba.android.dingtalkbase.widgets.dialog.DDDialog
import com.alibaba.android.dingtalkim.IMBaseActivity
import com.alibaba.android.dingtalkui.dark.ThemeHelper
import com.alibaba.android.dingtalkui.widget.button.DtButton
import com.alibaba.android.dingtalkui.widget.common.AspectRatioImageView
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.image.ImageMagician
import com.alibaba.laiwang.photokit.browser.PhotoObject
import com.alibaba.laiwang.photokit.picker.PhotoPickResult
import unnamed.ActivityUtils
import unnamed.CallbackFactory
import unnamed.ChatViewIds
import unnamed.CompatLogger
import unnamed.FeatureFlags3
import unnamed.KeyValueStore
import unnamed.LayoutRes
import unnamed.MediaIdUtils
import unnamed.StringRes4
import unnamed.StyleRes

class AlbumEditorActivity : IMBaseActivity() {

  private var previewGrid: MediaGridView? = null
  private var sendButton: DtButton? = null
  /**
   * Holds the photos in display order. Each change to it is followed by updateSendButton, so the
   * count on the button matches the list.
   */
  private val selectedPhotos: MutableList<PhotoPickResult> = mutableListOf()
  /**
   * The default of 24 applies unless the intent supplies another value. openAlbumPicker subtracts
   * the current size from it to get how many more photos may be picked.
   */
  private var maxSelectCount: Int = 24
  /**
   * Comes from the intent, may be overwritten by the picker's result, and is passed back in the
   * final result.
   */
  private var sendOriginPicture: Boolean = false

  override fun isFixedOrientation(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutRes.activity_album_editor)

    // loadSelectedResults must run first because the later steps read selectedPhotos. bindActions
    // must run before updateSendButton because it assigns sendButton, and the safe call in
    // updateSendButton would otherwise do nothing.
    loadSelectedResults()
    bindActions()
    updateSendButton()
    setupNoticeTips()
    previewGrid = findViewById<MediaGridView>(ChatViewIds.grid_image_album_preview)?.also { grid ->
      grid.setOnItemActionListener(itemActionListener)
      grid.setMediaData(selectedPhotos)
    }
  }

  private val itemActionListener = object : MediaGridView.OnItemActionListener {
    // Replaces the whole list with the grid's reordered list. A null or empty list leaves
    // selectedPhotos empty, which disables the send button.
    override fun onItemSwap(list: MutableList<out PhotoPickResult>?) {
      selectedPhotos.clear()
      if (list?.isNullOrEmpty() == false) {
        selectedPhotos.addAll(list)
      }
      updateSendButton()
    }

    override fun onMediaDeleteClick(media: PhotoPickResult) {
      // Removes the photo only if it is present, then hands the list back to the grid so the
      // removed item disappears.
      if (selectedPhotos.contains(media)) {
        selectedPhotos.remove(media)
        updateSendButton()
        previewGrid?.setMediaData(selectedPhotos)
      }
    }

    override fun onMediaItemClick(media: PhotoPickResult, position: Int) {
      // Setup bundle
      val bundle = Bundle().apply {
        putBoolean("intent_key_enable_swipe_to_dismiss", true)
        putBoolean("is_disable_view_all", true)
        putBoolean("forward_enter_hide", true)
        putString("biz_type", "im")
        putBoolean("browse_pic_opt", true)
        putBoolean("send_origin_picture", false)
      }
      // Ids are 1-based, like those from getPhotoObjects, so the clicked photo matches its entry.
      // For example, position 2 gets id 3, the same as the third object in the array.
      val photoObject = media.toPhotoObjectAt(position)
      // If there are no selected photos, the browser gets an array holding only the clicked photo.
      val objects = getPhotoObjects()?.let {
        if (it.isNotEmpty()) it else arrayOf(photoObject)
      } ?: arrayOf(photoObject)

      // Launch the photo browser
      PhotoUIInterface.Companion.getInstance().browsePhotos(
        context as Activity,
        objects,
        photoObject,
        false,
        bundle
      )
    }

    override fun onActionItemClick() = openAlbumPicker()
  }

  private fun bindActions() {
    // Closing returns RESULT_CANCELED with no data.
    findViewById<IconFontTextView>(ChatViewIds.icon_album_editor_close)
      .setOnClickListener { setResult(RESULT_CANCELED); finish() }
    findViewById<IconFontTextView>(ChatViewIds.icon_album_editor_information)
      .setOnClickListener { showAlbumTipsDialog() }
    // Stored in a field so that updateSendButton can change its label and enabled state later.
    sendButton = findViewById<DtButton>(ChatViewIds.button_album_editor_send)?.apply {
      setOnClickListener {
        CallbackFactory.getInstance().ctrlClicked("button_image_album_send_click")
        checkVipAndSend()
      }
    }
  }

  private fun loadSelectedResults() {
    // Reads the same key that finishWithResult writes, so input and output share one format.
    val results = intent?.getSerializableExtra("com.workapp.choose.pictire.from.album.results")
      as? ArrayList<PhotoPickResult>
    // A missing, unreadable or empty list makes the activity finish with RESULT_OK and no data.
    if (results.isNullOrEmpty()) {
      setResult(RESULT_OK)
      finish()
      return
    }
    selectedPhotos.clear()
    selectedPhotos.addAll(results)
    sendOriginPicture = intent?.getBooleanExtra("send_origin_picture", false) ?: false
    maxSelectCount = intent?.getIntExtra("image_album_max_count", 24) ?: 24
  }

  private fun setupNoticeTips() {
    val noticeTips = findViewById<LinearLayout>(ChatViewIds.ll_notice_tips)
    val closeTipsBtn = findViewById<IconFontTextView>(ChatViewIds.icon_close_tips)
    // Shows the tips banner once per install. The flag is saved as soon as the banner is shown, so
    // later launches hide it. The close icon hides it only for the current screen.
    val isTipsShow = KeyValueStore.getBoolean(KEY_EDIT_TIPS_SHOW, false)
    if (isTipsShow) {
      noticeTips.visibility = View.GONE
      return
    }

    KeyValueStore.putBoolean(KEY_EDIT_TIPS_SHOW, true)
    noticeTips.setOnClickListener { showAlbumTipsDialog() }
    closeTipsBtn.setOnClickListener { noticeTips.visibility = View.GONE }
  }

  private fun updateSendButton() {
    sendButton?.apply {
      // For example, with 3 photos the label is the send text followed by "(3)". With none, the
      // plain text is shown and the button is disabled.
      if (selectedPhotos.isNotEmpty()) {
        isEnabled = true
        text = getString(StringRes4.dt_conf_im_image_atlas_send) +
          "(" + selectedPhotos.size + ")"
      } else {
        isEnabled = false
        text = getString(StringRes4.dt_conf_im_image_atlas_send)
      }
    }
  }

  private fun checkVipAndSend() {
    // Feature flag check
    if (!FeatureFlags3.isVipAlbumEnabled()) return finishWithResult()
    val map = mapOf("channelCode" to "Image_album_send")
    DingVipInterface.getInstance().checkBenefit(
      this, DingtalkVipBenefit.IMAGE_ALBUM, map,
      object : VipBenefitStatusCallback {
        // A denial saves a flag and keeps the user on this screen with the list unchanged.
        override fun onVipBenefitDenied() {
          // Remember that the user hit the album benefit wall
          KeyValueStore.putBoolean(hitAlbumWallKey, true)
        }

        override fun onVipBenefitGranted() {
          finishWithResult()
        }

        override fun onVipBenefitException(code: String?, message: String?) {
          // Errors are ignored
        }
      }
    )
  }

  private fun finishWithResult() {
    // Copies the list into an ArrayList so it can go into the bundle as a Serializable. A second
    // list of each photo's url, skipping null urls, goes under CHOOSE_PICTURE_IDS.
    val selected = ArrayList(selectedPhotos)
    val result = Intent()
    val bd = Bundle().apply {
      putSerializable("com.workapp.choose.pictire.from.album.results", selected)
      putBoolean("send_origin_picture", sendOriginPicture)
      putStringArrayList(CHOOSE_PICTURE_IDS, ArrayList(
        selected.mapNotNull { it.url }))
    }
    result.putExtras(bd)
    setResult(RESULT_OK, result)
    finish()
  }

  private fun openAlbumPicker() {
    // For example, a maximum of 24 with 20 selected lets the picker choose 4 more.
    val remainCount = maxSelectCount - selectedPhotos.size
    val bd = Bundle().apply {
      putBoolean("allow_check_origin_origin_picture", true)
      putBoolean("send_origin_picture", sendOriginPicture)
      putBoolean("only_one_video_and_exclusive_imgs", true)
      putBoolean("is_start_for_result", true)
      putBoolean("intent_key_pick_image_max_size_limit_enable", true)
      putString("intent_key_send_btn_name", getString(StringRes4.dt_photo_done))
      putBoolean("album_need_pre_compress", true)
      putInt("album_choose_num", remainCount)
    }
    // Request code 1 must match the check in onActivityResult, or the picked photos would be
    // dropped.
    PhotoUIInterface.Companion.getInstance().pickPhotos(this, 1, bd)
  }

  private fun showAlbumTipsDialog() {
    // The dialog fills the screen, and its guide image is set to a 16:9 aspect ratio.
    val dialog = DDDialog(context, StyleRes.CustomDialog).apply {
      setContentView(LayoutRes.layout_album_tips_dialog)
      window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      window?.setGravity(Gravity.CENTER)
    }
    dialog.findViewById<IconFontTextView>(ChatViewIds.icon_album_guide_close)
      ?.setOnClickListener { dialog.dismiss() }
    val guideImage = dialog.findViewById<AspectRatioImageView>(ChatViewIds.iv_album_guide)
    guideImage?.setAspectRatio(16 / 9f)
    // If resolving the media id throws, null is passed to the image loader.
    val resMediaScene = runCatching {
      MediaIdUtils.resolveMediaUrl(getGuideImageUrl())
    }.getOrNull()
    val magician = Doraemon.getArtifact("IMAGE") as ImageMagician
    magician.setImageDrawable(guideImage, resMediaScene, null)
    dialog.show()
  }

  private fun getPhotoObjects(): Array<PhotoObject>? {
    if (selectedPhotos.isEmpty()) return null
    val list = mutableListOf<PhotoObject>()
    selectedPhotos.forEachIndexed { index, photoPickResult ->
      val photoObject = PhotoObject().apply {
        // Ids start at 1 and follow list order, which onMediaItemClick relies on.
        id = index + 1
        url = photoPickResult.getImageUrl()
      }
      list.add(photoObject)
    }
    return list.toTypedArray()
  }

  private fun getGuideImageUrl(): String {
    // Tablet or pad status and dark mode together pick one of four guide images.
    val isPad = ActivityUtils.isPad() || ActivityUtils.isTablet()
    val isDarkMode = ThemeHelper.isDarkMode()

    return when {
      isPad && isDarkMode -> PAD_DARK_MODE_IMAGE
      isPad -> PAD_LIGHT_MODE_IMAGE
      isDarkMode -> PHONE_DARK_MODE_IMAGE
      else -> PHONE_LIGHT_MODE_IMAGE
    }
  }

  private fun PhotoPickResult.toPhotoObjectAt(position: Int): PhotoObject =
    PhotoObject().apply {
      id = position + 1
      url = getImageUrl()
    }

  private fun PhotoPickResult.getImageUrl(): String {
    // Uses originUrl and falls back to url when it is null or empty.
    var imgUrl = originUrl
    if (imgUrl.isNullOrEmpty()) {
      imgUrl = url
    }

    // Media ids are resolved to a loadable URL. If resolving fails, the failure is logged and the
    // unresolved value is returned.
    if (MediaIdUtils.isMediaId(imgUrl)) {
      runCatching {
        imgUrl = MediaIdUtils.resolveMediaUrl(imgUrl)
      }.onFailure {
        CompatLogger.e("AlbumEditorActivity", "getImgUrlFromPhotoPickResult parse mediaId failed")
      }
    }
    return imgUrl
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled picks and other request codes are ignored.
    if (resultCode != RESULT_OK || requestCode != 1) return
    data?.let { handlePickedResult(it) }
  }

  private fun handlePickedResult(data: Intent) {
    val pickResults: MutableList<PhotoPickResult>? =
      data.getSerializableExtra("com.workapp.choose.pictire.from.album.results")
        as? ArrayList<PhotoPickResult>
    if (pickResults.isNullOrEmpty()) return
    // New photos are appended after the existing ones, keeping the current order.
    selectedPhotos.addAll(pickResults)
    updateSendButton()
    // Keeps the previous setting when the picker does not return this extra.
    sendOriginPicture = data.getBooleanExtra("send_origin_picture", sendOriginPicture)
    previewGrid?.setMediaData(selectedPhotos)
  }

  /**
   * Holds the preference keys and the four media ids used for the guide image.
   */
  companion object {
    private const val KEY_EDIT_TIPS_SHOW = "is_edit_tips_show"
    private const val CHOOSE_PICTURE_IDS = "choose_picture_ids"
    private const val hitAlbumWallKey = "pref_key_user_hit_album_wall"

    private const val PAD_DARK_MODE_IMAGE =
      "\$iwElAqNwbmcDBgTRAtAF0QGVBrCHXm2JB7eguwcHWBAgSx0AB9JIKxvuCAAJqm9wZW4udG9vbHMKAAvSAAC-Pg"
    private const val PAD_LIGHT_MODE_IMAGE =
      "\$iwElAqNwbmcDBgTRAtAF0QGVBrBKSYr3kGO4ZgcHWBAWhJgAB9JIKxvuCAAJqm9wZW4udG9vbHMKAAvSAAC8OA"
    private const val PHONE_DARK_MODE_IMAGE =
      "\$iwELAqNwbmcDBgTRAtAF0QGVBrBvMfkDH5gV1AcHWBAbPOoAB9JIKxvuCAAJqm9wZW4udG9vbHMKAAvSAADAZQ"
    private const val PHONE_LIGHT_MODE_IMAGE =
      "\$iwElAqNwbmcDBgTRAtAF0QGVBrDivynfTgqSRwcHWBAX9WgAB9JIKxvuCAAJqm9wZW4udG9vbHMKAAvSAAC80A"
  }
}
