package unnamed

/**
 * An item of a pager whose selection follows the selected page: the pager sets it checked when
 * its page is selected and unchecked otherwise.
 */
interface CheckableItem {
    fun setChecked(checked: Boolean)
}
