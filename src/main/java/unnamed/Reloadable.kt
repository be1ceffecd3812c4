/*
 * Single-method interface: implementers supply reload() with no arguments and no result.
 */
package unnamed

interface Reloadable {
    fun reload()
}
