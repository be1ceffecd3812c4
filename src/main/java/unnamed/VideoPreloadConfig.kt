package unnamed

/**
 * The settings of the stories' video preloading, set through its Builder: whether it runs, and who
 * is told of each url that finished preloading.
 */
class VideoPreloadConfig {
    class Builder {
        var isEnabled: Boolean = false
        var listener: ((String) -> Unit)? = null
    }
}
