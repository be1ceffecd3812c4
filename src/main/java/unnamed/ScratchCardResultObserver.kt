package unnamed

import androidx.lifecycle.Observer

class ScratchCardResultObserver(val callback: ReferralCardsRefresher) : ValueReceiver<Int>, Observer<Int> {

    override fun onChanged(value: Int) = accept(value)

    /**
     * Every received value goes straight to the callback.
     */
    override fun accept(source: Int) {
        callback.invoke(source)
    }
}
