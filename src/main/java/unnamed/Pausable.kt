/*
 * An interface with two no-argument callbacks for implementers.
 */
package unnamed

interface Pausable {
    fun onPrepared()
    fun onRelease()
}
