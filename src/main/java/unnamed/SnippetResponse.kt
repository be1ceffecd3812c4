/*
 * Holds optional LocationPing items, a required VerificationResult status and optional title and
 * subtitle.
 */
package unnamed

class SnippetResponse(val items: List<LocationPing>?, val status: VerificationResult, val title: String?, val subtitle: String?)
