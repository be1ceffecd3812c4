package unnamed

/** Play services' CredentialsClient (a stand-in here), under the name that the sources use. */
typealias CredentialsClient = com.google.android.gms.auth.api.credentials.CredentialsClient
