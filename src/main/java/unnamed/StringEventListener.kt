/*
 * A clickable event that is also told of each new nullable string value.
 */
package unnamed

interface StringEventListener : ClickableEvent {
    fun onValueChanged(value: String?)
}
