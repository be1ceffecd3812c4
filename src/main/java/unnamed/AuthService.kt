package unnamed

/** The code's other name for the sign-in service, OtpApi. */
typealias AuthService = OtpApi
