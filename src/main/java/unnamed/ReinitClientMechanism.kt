package unnamed

/** How the clients were rebuilt after a pinning failure. */
enum class ReinitClientMechanism {
    CRONET_INIT,
    REFLECTION_INIT,
    REFLECTION_FAILURE_NON_PINNING_INIT
}
