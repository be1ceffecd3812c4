/*
 * Receives a single int value through one callback method.
 */
package unnamed

interface IntCallback
{
    fun onValue(value : Int)
}
