/*
 * Callbacks for selecting or unselecting a text snippet item and for dismissal.
 */
package unnamed

interface ItemSelectionListener {
  fun onItemSelected(item: TextSnippetData?)
  fun onItemUnselected(item: TextSnippetData?)
  fun onDismiss()
}
