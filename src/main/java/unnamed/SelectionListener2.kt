package unnamed

/**
 * Callbacks for popup selection; either call may pass null data.
 */
interface SelectionListener2 {

    fun onSelectionCleared(popUpData:PopupData?)

    fun onSelectionChanged(popUpData:PopupData?)
}
