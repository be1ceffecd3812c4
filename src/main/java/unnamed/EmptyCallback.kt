/*
 * SnippetCallback implementation that declares no members of its own.
 */
package unnamed

class EmptyCallback : SnippetCallback {
}
