/*
 * Snippet state that records the selected PlayableControl, or null if none.
 */
package unnamed

class SelectionState2 : BaseSnippetState() {
    var selectedItem: PlayableControl? = null
}
