/*
 * Contract for launching, stopping, finishing and retrying work keyed by a token.
 */
package unnamed

interface TokenLauncher {
    fun launch(token: IdHolder, value: Int)
    fun stop(token: IdHolder)
    fun finish(token: IdHolder)
    fun retry(token: IdHolder, value: Int)
}
