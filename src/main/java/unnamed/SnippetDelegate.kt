/*
 * Open subclass of TextSearchBase that adds no members, left open for extension.
 */
package unnamed

open class SnippetDelegate : TextSearchBase() {
}
