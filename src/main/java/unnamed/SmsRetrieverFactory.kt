package unnamed

/**
 * Each call builds a new ContextViewModel from the retriever's context.
 */
class SmsRetrieverFactory(val retriever: SmsOtpRetriever) : (() -> Any) {
    override operator fun invoke(): ContextViewModel {
        return ContextViewModel(retriever.context)
    }
}
