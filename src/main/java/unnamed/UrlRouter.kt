package unnamed

import android.net.MailTo
import android.net.Uri

/**
 * Routes the links of a web page that ask for a phone call (tel:) or a mail (mailto:) to its
 * listener; any other URL is left to the caller.
 */
class UrlRouter(private val listener: Listener) {

    interface Listener {
        fun callPhone(phoneNumber: Uri)
        fun sendEmail(to: String?, subject: String?, body: String?, cc: String?)
        fun openCustomTab(url: String)
    }

    fun handle(url: String): Boolean {
        return when {
            url.startsWith("tel:") -> {
                listener.callPhone(Uri.parse(url))
                true
            }
            MailTo.isMailTo(url) -> {
                val mail = MailTo.parse(url)
                listener.sendEmail(mail.to, mail.subject, mail.body, mail.cc)
                true
            }
            else -> false
        }
    }
}
