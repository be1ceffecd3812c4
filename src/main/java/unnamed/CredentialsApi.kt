package unnamed

/** Play services' credentials options (a stand-in here), under the name that the sources use. */
typealias CredentialsApi = com.google.android.gms.auth.api.credentials.CredentialsOptions
