/*
 * Adds a copy entry to the photo browser's menu, registered as a plugin whose instances are not
 * cached. createMenuObject offers the single item only after a chain of checks passes. onClick
 * then either hands an existing local path to DensityUtils.handleLocalPath, or makes sure storage
 * permission is held and calls copyPhotoToChat. That method fetches the file through the fragment
 * and passes its path to the IM module's copyPhotoToClipboard.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.photoui.moban.PicViewMenuPlugin;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginCacheType;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.laiwang.photokit.browser.BaseBrowserFragment;
import com.alibaba.laiwang.photokit.browser.PhotoObject;
import com.alibaba.laiwang.photokit.utils.ImageUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;

@RegisterPlugin(value = "im_chat_photo_browser_copy", cacheType = PluginCacheType.NO_CACHE)
public class ImageCopyMenuPlugin implements PicViewMenuPlugin {

	public boolean canShowCopyMenu(PicViewMenuInfo info) {
		if (info == null || null == info.fragment) {
			return false;
		}
		Object message = info.fragment.getMessage();
		// For chat messages, an image content must be present. In both branches the menu also
		// needs the info to be unrestricted with copy enabled.
		if(PhotoBrowserUtils.isMessage(message)) {
			if (PhotoBrowserUtils.getImageContent((Message) message) == null) {
				return false;
			}
			return !info.restricted && info.copyEnabled;
		} else {
			return !info.restricted && info.copyEnabled;
		}
	}

	/**
	 * A null return means no copy item is shown. Each guard must pass: info present, feature
	 * switch on, photo object present with type 1, copy allowed, and not all entries hidden.
	 */
	@Override
	public List<ConfigItemBase> createMenuObject(PicViewMenuInfo info) {
		if (null == info) {
			return null;
		}
		if (!GaeaFeatureSwitches.isEnablePreviewCopy()) {
			return null;
		}
		if (null == info.photoObject) {
			return null;
		}
		if (info.photoObject.type != 1) {
			return null;
		}
		if (!canShowCopyMenu(info)) {
			return null;
		}
		if (ImageUtils.isAllEntriesHidden(info.photoObject)) {
			return null;
		}

		List<ConfigItemBase> items = new ArrayList<>();
		items.add(new ConfigItemBase(StringIds.dt_im_copy, StringIds.dt_im_copy, null,
				info.fragment.getActivity().getResources().getColor(ColorResources.ui_common_blue1_color), false, 0,
				StringIds.copy_fill));
		return items;
	}

	@Override
	public void onClick(ConfigItemBase item, PicViewMenuInfo info) {
		if (null == info) {
			return;
		}
		// Other plugins' items may be routed here, so only clicks on the item this plugin created
		// are handled.
		if (StringIds.dt_im_copy != item.id) {
			return;
		}
		final BaseBrowserFragment fragment = info.fragment;
		if (null == fragment) {
			return;
		}

		String localPath = PhotoPathUtils.getLocalPath(info.photoObject);
		// A known local path needs no permission or download. It is handled only while the
		// fragment is still attached, and returns either way.
		if (!TextUtils.isEmpty(localPath)) {
			if (info.fragment.isAdded()) {
				DensityUtils.handleLocalPath(localPath);
			}
			return;
		}

		final Activity activity = fragment.getActivity();
		// The index is read now, so a copy that waits for the permission grant still uses the
		// photo shown when the item was tapped.
		final int index = fragment.getCurrentIndex();

		// 请求权限
		boolean hasPermission = PermissionUtils.hasPermissions(activity, PhotoBrowserUtils.getStoragePermissions());
		if (!hasPermission) {
			PermissionUtils.requestPermissions(activity, 1041, PhotoBrowserUtils.getStoragePermissions(), new PermissionCallback() {
				@Override
				public void grant() {
					copyPhotoToChat(activity, fragment, index);
				}

			});
			return;
		}

		copyPhotoToChat(activity, fragment, index);

	}

	// 获取图片地址后交给 IM 模块处理
	public final void copyPhotoToChat(final Context context, BaseBrowserFragment fragment, int index) {

		fragment.fetchLocalFile(index, false, new Callback<String>() {
			@Override
			public void onSuccess(String s) {
				// The fetched file path is wrapped in a fresh PhotoObject, because
				// copyPhotoToClipboard takes an object, not a string.
				PhotoObject photoObject = new PhotoObject();
				photoObject.url = s;

				IMInterface.getInstance().copyPhotoToClipboard(context, photoObject);
			}

			@Override
			public void onProgress(String s, int i) {
			}

			@Override
			public void onException(String code, String reason) {
				ActivityUtils.handleException(code, reason);
			}
		});
	}
}
