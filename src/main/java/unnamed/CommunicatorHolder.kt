package unnamed

abstract class CommunicatorHolder : OnboardingCommunicator {
    /**
     * Must be set through setupCommunicator before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communicator: OnboardingFragmentListener

    override fun isSupported(page: String): Boolean? = null

    fun setupCommunicator(communicator: PageCommunicator) {
        this.communicator = communicator
    }
}
