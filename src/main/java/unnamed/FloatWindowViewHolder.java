package unnamed;

/**
 * The view holder of an item in the IM float window, made by the slot plugin of the item's type
 * (FloatWindowViewHolderFactory). The float window that binds it is not in this slice.
 */
public abstract class FloatWindowViewHolder {
}
