/*
 * Wraps a single TokenId in a holder whose reference cannot be reassigned.
 */
package unnamed

class IdHolder(val id: TokenId)
