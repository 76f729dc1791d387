package unnamed

import com.alibaba.android.avbase.widget.sheet.ISheetItemClickListener

/**
 * The rows of the clarity sheet: one per clarity the live offers, the current one marked; when the
 * live offers no 1080p, a last row says why. A tap on a clarity hands it to onSelected.
 */
class ClarityDialogHelper(
    private val options: List<LiveUrlInfo>,
    private val current: LiveUrlInfo?,
    private val unsupported1080Reason: String?,
    private val onSelected: (LiveUrlInfo) -> Unit,
) {
    val sheetItems: List<SheetItem>
        get() {
            val items = options.map { SheetItem(it.clarityName, it.resolution == current?.resolution) }.toMutableList()
            if (options.none { it.resolution == "1080p" } && !unsupported1080Reason.isNullOrEmpty()) {
                items.add(SheetItem(unsupported1080Reason, false))
            }
            return items
        }

    val itemClickListener = ISheetItemClickListener { _, index ->
        options.getOrNull(index)?.let(onSelected)
    }
}
