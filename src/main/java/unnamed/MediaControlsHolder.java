/*
 * Holds references to a set of playback views (play button, time and duration labels, seek bar,
 * cover and title) plus a stored size and start coordinates. It has no behavior of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class MediaControlsHolder {
    public View rootView;
    public View contentView;
    public ImageView playButton;
    public TextView timeText;
    public TextView durationText;
    public SeekBar progressBar;
    public ImageView coverImage;
    public TextView titleText;
    public int viewWidth;
    public int viewHeight;
    public int startX;
    public int startY;
}
