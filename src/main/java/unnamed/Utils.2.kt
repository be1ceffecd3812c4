package unnamed

class Utils {
    init {
        VisionHelper.requireCommunicator()
        throw NullPointerException()
    }
}
