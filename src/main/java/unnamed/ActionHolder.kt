package unnamed

/**
 * What the toggle click helpers act on: the toggle button data of a snippet, the item's position
 * in its list and the toggle's animation state. Position and animation state are optional.
 */
interface ActionHolder : ToggleButtonDataProvider {

    fun setAnimationState(state: Int) {}

    fun getAnimationState(): Int = 0

    /**
     * Int.MIN_VALUE when the holder keeps no position, as for snippet data not yet placed.
     */
    fun getItemPosition(): Int = Int.MIN_VALUE

    fun setItemPosition(i: Int) {}
}
