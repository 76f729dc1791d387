/*
 * Binds the conference title's camera switch button to a set-up activity and checks the icon it
 * inflates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.teleconf.R;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The conference title's camera switch button: bound to its page, it shows the switch icon. */
@RunWith(RobolectricTestRunner.class)
public class CameraSwitchButtonTest {

    @Test
    public void bindingTheButtonShowsTheSwitchCameraIcon() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout titleBar = new FrameLayout(activity);
        CameraSwitchButton button = new CameraSwitchButton();

        // The init context supplies the page, its title bar and its fragment manager, with the two
        // other slots left null.
        button.bindInitContext(new AbstractTeleConfView.InitContext(activity, null, titleBar,
                activity.getSupportFragmentManager(), null));

        ImageView icon = button.getView().findViewById(R.id.iv_icon);
        // The button's field refers to the same view found by id in its own layout.
        assertSame(icon, button.iconImageView);
        // The shadow reports the resource the drawable was created from.
        assertEquals(R.drawable.icon_switch_camera_line,
                Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
