package unnamed

import java.io.Serializable

/**
 * invoke3 takes untyped arguments; the type parameters do not constrain it. invoke takes them typed.
 */
interface FiveArgFunction<P1, P2, P3, P4, P5, R> : ResultCallback4<R> {
    fun invoke3(serializable: Serializable?, firstNumber: Number?, secondNumber: Number?, value: Any?, flag: Boolean?): Any?

    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
