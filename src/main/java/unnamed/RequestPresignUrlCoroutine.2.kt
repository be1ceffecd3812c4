package unnamed

/**
 * Extension on SelfieViewModel that only writes to presignUrlState.
 */
fun SelfieViewModel.requestPresignUrlCoroutine() {
    // The factory is the Resource companion object
    val resourceFactory: Resource.Companion? = Resource
    presignUrlState.update(resourceFactory!!.loading())
}
