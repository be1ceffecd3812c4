/*
 * Indexes CA certificates by subject name so that findIssuer can fetch candidates by a
 * certificate's issuer name and return the first one whose public key verifies the certificate's
 * signature; equality and hashing follow the index contents.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateChainVerifier(vararg caCerts: X509Certificate) : TrustAnchorIndex {

  private val caCertsByPrincipal: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> =
    LinkedHashMap()

  init {
    for (caCert in caCerts) {
      val subject = caCert.subjectX500Principal
      caCertsByPrincipal.getOrPut(subject) { LinkedHashSet() }
        .add(caCert)
    }
  }

  override fun findIssuer(cert: X509Certificate): X509Certificate? {
    val issuer = cert.issuerX500Principal
    val issuerCandidates = caCertsByPrincipal[issuer] ?: return null
    for (issuerCertCandidate in issuerCandidates) {
      // Any exception from verify, such as a signature mismatch, counts as a non-match and moves
      // on to the next candidate.
      val verified = try {
        cert.verify(issuerCertCandidate.publicKey)
        true
      } catch (e: Exception) {
        false
      }

      if (verified) {
        return issuerCertCandidate
      }
    }
    return null
  }

  override fun equals(other: Any?): Boolean = other === this ||
    other is CertificateChainVerifier &&
    other.caCertsByPrincipal == caCertsByPrincipal

  override fun hashCode(): Int = caCertsByPrincipal.hashCode()
}
