package unnamed

/** A selectable item of a group: its selection and the id of the group it belongs to. */
interface SnippetStateSetter {
    var isSelected: Boolean?
    val groupId: String?
}
