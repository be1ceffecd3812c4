package unnamed

/** The name LocationCallback gives to Play services' LocationCallback, which it extends. */
typealias LocationUpdateCallback = com.google.android.gms.location.LocationCallback
