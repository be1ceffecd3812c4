package unnamed

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

/**
 * Each call gets an SMS retriever client for the retriever's context.
 */
class SmsRetrieverFactory(val retriever: SmsOtpRetriever) : (() -> Any) {
    override operator fun invoke(): SmsRetrieverClient {
        return SmsRetriever.getClient(retriever.context)
    }
}
