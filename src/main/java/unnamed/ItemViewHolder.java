/*
 * Holds a list row's container layout and its title and subtitle text views.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemViewHolder {
    public LinearLayout container;
    public TextView titleView;
    public TextView subtitleView;
}
