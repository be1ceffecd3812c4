/*
 * Builds an in-app review manager from an optional host and a submit handler.
 */
package unnamed

interface WidgetFactory {
    fun create(host: HostActivity?, handler: AppReviewSubmitHandler): InAppReviewManager
}
