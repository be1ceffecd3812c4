package unnamed

/** The flow in which pinning was checked. */
enum class PinningMechanism {
    CRONET_FLOW,
    NORMAL_FLOW
}
