/*
 * Group type item that reports a fixed string resource as its name.
 */
package unnamed

class ChannelLiteGroupType  : GroupTypeItem() {
    override fun getNameResId(): Int {
        return StringRes4.dt_im_group_type_channel_lite
    }
}
