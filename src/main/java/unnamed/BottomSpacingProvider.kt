/*
 * Contract for something with a settable bottom spacing, a drag toggle and a bottom-sheet
 * visibility query.
 */
package unnamed

public interface BottomSpacingProvider {

    var bottomSpacing: Int

    fun setDraggable(draggable: Boolean)

    fun isBottomSheetVisible(): Boolean
}
