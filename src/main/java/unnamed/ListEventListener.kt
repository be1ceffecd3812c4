/*
 * Declares callbacks for positional insert, remove, move and change, plus clear and refresh.
 */
package unnamed

interface ListEventListener {
    fun onItemInserted(position: Int)
    fun onItemRemoved(position: Int)
    fun onItemMoved(position: Int)
    fun onItemChanged(position: Int)
    fun onListCleared()
    fun onDataRefreshed()
}
