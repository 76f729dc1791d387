/*
 * Declares the photo module's entry points for compressing images and videos, opening the photo
 * browser from fetchers, messages or photo arrays, and handling URL actions and activity results.
 * Apart from getInstance and the two delegating methods, each body here is empty and
 * compressImages returns null, so any working behavior has to come from a subclass that
 * ModuleManager returns through getInstance. browsePhotos and openPreview both end in the array
 * overload of gotoPhotoBrowser, so they follow whatever that overload does.
 */
package com.alibaba.android.dingtalk.photoui

import android.app.Activity
import android.os.Bundle
import com.alibaba.dingtalk.launcherbase.CompressorPresenter
import com.alibaba.laiwang.photokit.browser.EncryptPhotoObjectsFetcher
import com.alibaba.laiwang.photokit.browser.PagingPhotoObjectsFetcher
import com.alibaba.laiwang.photokit.browser.PhotoObject
import com.alibaba.laiwang.photokit.browser.PhotoObjectsFetcher
import com.alibaba.laiwang.photokit.picker.VideoCompressWorker
import com.alibaba.wukong.im.Message
import unnamed.BaseModuleInterface
import unnamed.ModuleManager

open class PhotoUIInterface : BaseModuleInterface {
    constructor()

    /**
     * hasImpl is passed straight to BaseModuleInterface; the no-argument constructor calls the
     * base no-argument constructor.
     */
    constructor(hasImpl: Boolean) : super(hasImpl)

    companion object {
        // Lets Java call getInstance statically; it asks ModuleManager for the module registered
        // under this class, and the non-null cast throws if that lookup yields null or another
        // type.
        @JvmStatic
        fun getInstance(): PhotoUIInterface =
            ModuleManager.getInstance().getModule(PhotoUIInterface::class.java) as PhotoUIInterface
    }

    open fun addPackage(activity: Activity, pkgName: String, bundle: Bundle) {

    }

    /**
     * The default returns null, so callers have to handle a missing presenter when no subclass
     * overrides this.
     */
    open fun compressImages(
        urls: MutableList<String>,
        quality: Float,
        view: CompressorPresenter.ICompressorFactory.ICompressorView?
    ): CompressorPresenter? {
        return null
    }

    /**
     * The default ignores all eleven arguments, so nothing is compressed and videoCompressWorker
     * is never invoked here.
     */
    open fun startVideoCompress(
        context: Activity,
        firstOption: Boolean,
        secondOption: Boolean,
        thirdOption: Boolean,
        action: String,
        count: Int,
        fourthOption: Boolean,
        fifthOption: Boolean,
        sixthOption: Boolean,
        seventhOption: Boolean,
        videoCompressWorker: VideoCompressWorker
    ) {

    }

    open fun showResult(activity: Activity, resultCode: Int, bundle: Bundle) {

    }

    open fun gotoPhotoBrowserByObjectlistWithMessage(
        activity: Activity,
        fetcher: EncryptPhotoObjectsFetcher<*>,
        currentMessage: Message,
        extras: Bundle
    ) {

    }

    open fun gotoPhotoBrowserByObjectlist(
        activity: Activity,
        fetcher: PhotoObjectsFetcher,
        current: PhotoObject,
        extras: Bundle
    ) {

    }

    /**
     * fetcher is typed Any, so the compiler does not check what kind of fetcher is passed.
     */
    open fun gotoPhotoBrowserByObject(
        activity: Activity,
        bundle: Bundle,
        firstOption: Boolean,
        secondOption: Boolean,
        thirdOption: Boolean,
        cacheKey: String,
        fetcher: Any,
        photoObject: PhotoObject
    ) {

    }

    open fun gotoPhotoBrowserByMessage(
        context: Activity,
        fetcher: EncryptPhotoObjectsFetcher<*>,
        currentMessage: Message,
        showOriginBtn: Boolean,
        extras: Bundle
    ) {

    }

    open fun gotoPhotoBrowserByKey(
        context: Activity,
        fetcher: PagingPhotoObjectsFetcher,
        current: PhotoObject,
        showOriginBtn: Boolean,
        extras: Bundle
    ) {

    }

    open fun gotoPhotoBrowser(
        context: Activity,
        fetcher: PhotoObjectsFetcher,
        current: PhotoObject,
        showOriginBtn: Boolean,
        extras: Bundle
    ) {

    }

    /**
     * browsePhotos and openPreview route here, so overriding this overload changes both of them.
     */
    open fun gotoPhotoBrowser(
        context: Activity,
        datas: Array<out PhotoObject>,
        current: PhotoObject,
        showOriginBtn: Boolean,
        extras: Bundle
    ) {

    }

    /**
     * The default drops url and targetAction, so no URL action is handled unless a subclass
     * overrides this.
     */
    open fun handlerUrlAction(activity: Activity, url: String, targetAction: String) {

    }

    /** The browser over the given photos, starting at current: the same as gotoPhotoBrowser. */
    open fun browsePhotos(activity: Activity, datas: Array<out PhotoObject>, current: PhotoObject, showOriginBtn: Boolean, extras: Bundle) =
        gotoPhotoBrowser(activity, datas, current, showOriginBtn, extras)

    /** A preview of the given photos, which the browser shows. */
    open fun openPreview(activity: Activity, datas: Array<out PhotoObject>, current: PhotoObject, showOriginBtn: Boolean, extras: Bundle) =
        browsePhotos(activity, datas, current, showOriginBtn, extras)

    /** Opens the album picker for a result under requestCode. */
    open fun pickPhotos(activity: Activity, requestCode: Int, extras: Bundle) {

    }

}
