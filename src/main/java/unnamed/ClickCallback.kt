/*
 * Defines a one-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package unnamed

interface ClickCallback {
    fun onComplete()
}
