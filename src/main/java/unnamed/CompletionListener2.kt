/*
 * Callback contract with a single no-argument notification, onComplete.
 */
package unnamed

interface CompletionListener2 {
    fun onComplete()
}
