/*
 * Tests the photo browser's copy menu plugin, looked up from the plugin framework by name after
 * the general/enable_preview_copy_android switch is turned on. Each case shows one photo in a
 * BaseBrowserFragment attached to a real activity and builds the menu info the plugin reads. It
 * then checks whether the plugin offers a copy entry and what a tap puts on the clipboard. A local
 * file photo gets the entry; a photo tied to a text message, or marked restricted, gets none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.photoui.moban.PicViewMenuPlugin;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.laiwang.photokit.browser.BaseBrowserFragment;
import com.alibaba.laiwang.photokit.browser.PhotoObject;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageCopyMenuPluginTest {

    private FragmentActivity activity;
    private PicViewMenuPlugin plugin;

    @Before
    public void setUp() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_preview_copy_android", "true");
        // setup() takes the activity through create, start and resume so that fragments can be
        // committed to it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        plugin = PluginFramework.getInstance().getPlugin("im_chat_photo_browser_copy", PicViewMenuPlugin.class);
    }

    private PicViewMenuPlugin.PicViewMenuInfo shown(String url, Object message) {
        PhotoObject photo = new PhotoObject();
        photo.type = 1;
        photo.url = url;
        BaseBrowserFragment fragment = new BaseBrowserFragment();
        fragment.setPhotos(Collections.singletonList(photo), 0, message);
        // commitNow attaches the fragment before returning, so the plugin sees it already in
        // place.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "browser").commitNow();
        PicViewMenuPlugin.PicViewMenuInfo info = new PicViewMenuPlugin.PicViewMenuInfo();
        info.fragment = fragment;
        info.photoObject = photo;
        // copyEnabled is set for every case; the restricted test changes only the restricted flag.
        info.copyEnabled = true;
        return info;
    }

    /** The framework's copy entry shows for a local photo, and a tap puts its file on the clipboard. */
    @Test
    public void copyPutsLocalPhotoOnClipboard() throws Exception {
        // Writes three bytes so that a real local file exists at the photo's path.
        File file = new File(activity.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        PicViewMenuPlugin.PicViewMenuInfo info = shown(file.getPath(), null);
        List<ConfigItemBase> items = plugin.createMenuObject(info);
        assertEquals(1, items.size());
        assertEquals(StringIds.dt_im_copy, items.get(0).id);

        // After the tap, the clipboard should hold a file URI for the photo, not its path string.
        plugin.onClick(items.get(0), info);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Uri.fromFile(file), clipboard.getPrimaryClip().getItemAt(0).getUri());
    }

    /** No copy entry for a chat message that carries no image, nor where copying is restricted. */
    @Test
    public void noCopyForTextMessageOrRestrictedPhoto() {
        PicViewMenuPlugin.PicViewMenuInfo fromText = shown("https://img.example/a.jpg",
                new MessageImpl(new MessageContent.TextContent("hi"), 1L));
        assertNull(plugin.createMenuObject(fromText));

        PicViewMenuPlugin.PicViewMenuInfo restricted = shown("https://img.example/a.jpg",
                new MessageImpl(new MessageContent.MediaContent(MessageContent.TYPE_IMAGE, "https://img.example/a.jpg", 3), 1L));
        // A photo from an image message gets the entry until the info is marked restricted; then
        // createMenuObject returns null.
        assertEquals(1, plugin.createMenuObject(restricted).size());
        restricted.restricted = true;
        assertNull(plugin.createMenuObject(restricted));
    }
}
