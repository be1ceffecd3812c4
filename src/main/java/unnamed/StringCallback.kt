/*
 * Callback for changed text; the text passed may be null.
 */
package unnamed

interface StringCallback {

    fun onTextChanged(text: String?)
}
