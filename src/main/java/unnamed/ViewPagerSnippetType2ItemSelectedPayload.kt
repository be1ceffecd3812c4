/*
 * An immutable value holding a single String id, compared by value.
 */
package unnamed

data class ViewPagerSnippetType2ItemSelectedPayload(val id: String)
