package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.FunctionObserver

/**
 * Hands each value a LiveData emits to a function, under the name the rewards page uses.
 */
typealias ObserverWrapper<T> = FunctionObserver<T>
