package unnamed

/** The inflated lottie's binding, under the name that the type 64 snippet keeps it by. */
typealias LottieHolder = LottieViewBinding
