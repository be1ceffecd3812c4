package unnamed

/** The code's other name for the sign-in repository, AuthManager. */
typealias AuthRepository = AuthManager
