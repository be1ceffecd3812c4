/*
 * Wraps a certificate list as a no-argument function whose every call returns that same list.
 */
package unnamed

import java.security.cert.Certificate
import kotlin.jvm.internal.Lambda

class CertificateListProvider(certificates: List<Certificate>) :
    Lambda<List<Certificate>>(0), () -> List<Certificate> {
    val certificates: List<Certificate> = certificates

    override fun invoke(): List<Certificate> = certificates
}
