/*
 * Stores an OnboardingHost via setupCommunicator, which must run before communicator is read;
 * isSupported always returns null.
 */
package unnamed

abstract class CommunicatorHolder : DeepLinkResolver {
    lateinit var communicator: OnboardingHost

    override fun isSupported(page: String): Boolean? = null

    fun setupCommunicator(communicator: OnboardingHost) {
        this.communicator = communicator
    }
}
