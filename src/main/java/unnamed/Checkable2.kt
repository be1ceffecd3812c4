/*
 * Snippet data with secondary actions that also carries a mutable checked state.
 */
package unnamed

interface Checkable2 : SnippetData, SecondaryActionsProvider {
    var isChecked: Boolean
}
