/*
 * Singleton PendingState whose string form is always "Active".
 */
package unnamed

object ActiveState : PendingState {
    override fun toString(): String = "Active"
}
