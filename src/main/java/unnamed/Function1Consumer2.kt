package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.FunctionObserver

/**
 * Hands each observed value to the wrapped function, under the name the stories view model uses.
 */
typealias Function1Consumer2<T> = FunctionObserver<T>
