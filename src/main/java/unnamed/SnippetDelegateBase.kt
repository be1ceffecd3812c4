/*
 * Open subclass of SnippetDelegate with no added members, meant for extension.
 */
package unnamed

open class SnippetDelegateBase : SnippetDelegate()
