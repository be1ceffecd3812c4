/*
 * Declares a subclass of ViewModel2 that adds no members or behaviour.
 */
package unnamed

class PlaceholderSnippetData2 : ViewModel2()
