/*
 * Callback that receives an upload's outcome as IconImageType48ViewData, which may be null.
 */
package unnamed

interface UploadResultCallback {
    fun onResult(result: IconImageType48ViewData?)
}
