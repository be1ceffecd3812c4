/*
 * Callback that receives nullable type-6 image-text data for each event.
 */
package unnamed

interface ResultListener {
    fun onEvent(data: V2ImageTextType6Data?)
}
