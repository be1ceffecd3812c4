package unnamed

interface ItemSelectionListener {
  fun onItemSelected(item: SelectableItemData?)
  fun onItemUnselected(item: SelectableItemData?)
  fun onDismiss()
}
