package unnamed

/** The name AppReviewSubmitHandler gives to InAppReviewListener, which it implements. */
typealias SubmitListener = InAppReviewListener
