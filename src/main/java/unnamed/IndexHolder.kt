/*
 * Holds a single optional rank, fixed at null on construction.
 */
package unnamed

class IndexHolder {
    val rank: Int? = null
}
