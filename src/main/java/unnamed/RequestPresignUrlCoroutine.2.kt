package unnamed

/**
 * Extension on SelfieViewModel that only writes to presignUrlState.
 */
fun SelfieViewModel.requestPresignUrlCoroutine() {
    // The factory is always null here, so this call fails with a NullPointerException
    val resourceFactory: Resource.Companion? = null
    presignUrlState.update(resourceFactory!!.loading())
}
