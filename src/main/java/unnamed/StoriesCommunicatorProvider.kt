package unnamed

/** The stories' other name for VisionHelper, the holder of the host app's commons-kit communicator. */
typealias StoriesCommunicatorProvider = VisionHelper
