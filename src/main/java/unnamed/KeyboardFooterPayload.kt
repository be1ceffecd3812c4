package unnamed

/**
 * A rebind payload from the keyboard footer: [type] says which of its buttons was tapped, SAVE
 * keeping the entered value and CANCEL restoring the field.
 */
class KeyboardFooterPayload(val type: Type) {
    enum class Type { CANCEL, SAVE }
}
