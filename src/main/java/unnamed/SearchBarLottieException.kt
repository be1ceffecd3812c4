package unnamed

/** Exception to be thrown when search bar lottie crashes */
public class SearchBarLottieException(cause: Throwable) : Exception("Search bar lottie crash", cause)
