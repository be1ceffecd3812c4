package unnamed

class Utils {
    init {
        requireCommunicator()
        throw NullPointerException()
    }
}
