package unnamed

/**
 * Lets a host report and set bottom spacing, dragging and sheet visibility.
 */
public interface BottomSpacingProvider {

    fun setBottomSpacing(spacingInPx: Int)

    fun getBottomSpacing(): Int

    fun setDraggable(draggable: Boolean)

    val isBottomSheetVisible: Boolean
}
