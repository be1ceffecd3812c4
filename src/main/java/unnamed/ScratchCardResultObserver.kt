package unnamed

class ScratchCardResultObserver(val callback: ReferralCardsRefresher) : ValueReceiver {

    /**
     * Every received value, null included, goes straight to the callback.
     */
    override fun accept(source: Any?) {
        callback.invoke(source)
    }
}
