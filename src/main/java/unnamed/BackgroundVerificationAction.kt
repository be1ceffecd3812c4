package unnamed

/**
 * How a step page is fetched: NORMAL shows the full-page loader, REFRESH only the progress view.
 */
enum class BackgroundVerificationAction {
    NORMAL,
    REFRESH
}
