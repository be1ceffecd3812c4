/*
 * Groups unrelated helpers in one deprecated class. The instance side provides a key, a ByteArray
 * cast, a thread-local context lookup and an encoder step that advances ctx.pos while writing
 * characters through ctx. The companion provides list helpers, RGBA formatting, and filter and
 * reduce over JsArray that call JsCallable or JsCallback through an Interpreter2.
 */
package unnamed

import android.graphics.Color
import java.util.Arrays

@java.lang.Deprecated
class EncoderUtils : KeyedItem, ValueFunction, ContextEncoder, CacheKeyProvider {

    /**
     * The key is the class's canonical name.
     */
    override val key: String?
        get() = EncoderUtils::class.java.canonicalName

    /**
     * Null passes through; a non-null value that is not a ByteArray throws ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun currentContext(): Any? =
        (ThreadLocalHolder.threadLocal.get() as ContextSource).currentContext()

    /**
     * Counts the consecutive digits starting at ctx.pos. Two or more digits are packed into one
     * output character and pos advances by 2. Otherwise lookupMode decides: a nonzero mode writes
     * a switch character and sets ctx.mode without moving pos, and mode 0 writes the current
     * character and advances by 1.
     */
    override fun encode(ctx: EncodingContext) {
        var pos: Int = ctx.pos
        val text = ctx.text
        val len = text.length
        var numDigits = 0

        // Count sequential digit characters
        if (pos < len) {
            var current = text[pos]
            // The count stops at the first non-digit or at the end of the text; only whether it
            // reaches 2 matters.
            while ((current in '0'..'9') && pos < len) {
                numDigits++
                pos++
                if (pos < len) current = text[pos]
            }
        }

        // Two or more digits: encode the first pair as one value
        if (numDigits >= 2) {
            val firstDigit = text[ctx.pos]
            val secondDigit = text[ctx.pos + 1]

            // Validate digits
            if (!(firstDigit in '0' .. '9') || !(secondDigit in '0'..'9')) {
                throw IllegalArgumentException("not digits: $firstDigit$secondDigit")
            }

            // Calculate composite value
            val tensValue = (firstDigit.code - 48) * 10
            // For "47", tensValue is 40, and DigitMath.combine receives '7', -48, 40 and 130. Its
            // result is written as a single character.
            val units = DigitMath.combine(secondDigit, -48, tensValue, 130)

            ctx.writeChar(units.toChar())
            ctx.pos += 2
        } else {
            // Handle single character encoding
            val currentCode = ctx.currentCharCode()
            // Only modes 0 to 5 are handled; any other value throws IllegalStateException.
            when (val mode = EncodingModes.lookupMode(text, ctx.pos, 0)) {
                1 -> {
                    ctx.writeChar(230.toChar())
                    ctx.mode = 1
                }
                2 -> {
                    ctx.writeChar(239.toChar())
                    ctx.mode = 2
                }
                3 -> {
                    ctx.writeChar(238.toChar())
                    ctx.mode = 3
                }
                4 -> {
                    ctx.writeChar(240.toChar())
                    ctx.mode = 4
                }
                5 -> {
                    ctx.writeChar(231.toChar())
                    ctx.mode = 5
                }
                0 -> {
                    // Handle extended ASCII
                    if (EncodingModes.isExtended(currentCode.toChar())) {
                        ctx.writeChar(235.toChar())
                        // An extended character takes two output characters: 235, then code minus
                        // 127. For example, 200 gives 235 and 73.
                        ctx.writeChar((currentCode - 128 + 1).toChar())
                        ctx.pos += 1
                    } else {
                        // An ordinary character is written as its code plus one, so 'A' (65) is
                        // written as 66.
                        ctx.writeChar((currentCode + 1).toChar())
                        ctx.pos += 1
                    }
                }
                else -> throw IllegalStateException(StringConcat.concat("Illegal mode: ", mode))
            }
        }
    }

    companion object {

        val instance = EncoderUtils()
        val alternateInstance = EncoderUtils()
        var worker: Thread? = null
        /**
         * For a List this returns the last index, or throws NoSuchElementException when the list
         * is empty. Any other iterable is walked to its end, and an empty one makes next() throw.
         */
        fun last(iterable: Iterable<*>): Any? = when (iterable) {
            is List<*> -> if (iterable.isEmpty()) throw NoSuchElementException() else iterable[iterable.size - 1]
            else -> iterable.iterator().let { var e = it.next(); while (it.hasNext()) e = it.next(); e }
        }

        /**
         * Removes the elements at indexes start to end-1 unconditionally, plus the elements after
         * end that match the predicate. The element at end is kept and never tested.
         */
        fun <T> removeMatchingInRange(list: MutableList<T>, predicate: ItemPredicate, start: Int, end: Int) {

            // Both loops run backwards so that each removal leaves the indexes still to be visited
            // unchanged.
            for (i in list.size - 1 downTo end + 1) {
                if (predicate.apply(list[i])) {
                    list.removeAt(i)
                }
            }
            // For example, with start 1 and end 3, this loop removes index 2 and then index 1.
            for (i in end downTo start + 1) {
                list.removeAt(i - 1)
            }

        }
        /**
         * Alpha is scaled to 0..1 and printed with three decimals, so alpha 128 gives 0.502.
         */
        fun toRgbaString(color: Int): String {
            return FormatUtils.format(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }
        /**
         * Calls the callable with each present element, its index and the array, and stores the
         * outcome, not the element, at the same index in the result. Holes are skipped.
         */
        fun filter(array: JsArray, interpreter: Interpreter2, callable: JsCallable, stopOn: Boolean?, keepOnly: Boolean?): JsArray {
            val result = JsArray()

            for (index in array.keys()) {
                if (array.has(index)) {
                    val outcome = callable.call(interpreter, Arrays.asList<JsValue>(array.get(index), JsNumber(index.toDouble()), array))
                    // An outcome equal to stopOn ends the scan and returns what has been collected
                    // so far. When keepOnly is set, only outcomes equal to it are stored.
                    if (outcome.value() == stopOn) {
                        return result
                    } else if (keepOnly != null && outcome.value() != keepOnly) {
                        continue
                    } else {
                        result.set(index, outcome)
                    }
                }
            }

            return result
        }

        /**
         * Takes a callback and an optional initial value, and folds the array from index 0 upward
         * when forward is true, or from the last index downward otherwise. Each step calls the
         * callback with the accumulator, the element, its index and the array. It throws when
         * arguments are missing, when an empty array has no initial value, or when any call
         * returns JsErrorValue.
         */
        fun reduce(array: JsArray, interpreter: Interpreter2, args: java.util.ArrayList<JsValue>, forward: Boolean) : JsValue? {

            ArgumentValidator.checkAtLeast("reduce", 1, args)
            ArgumentValidator.checkAtMost("reduce", 2, args)
            var accumulator: JsValue? = null
            val resolved = interpreter.resolve(args[0])
            if (resolved !is JsCallback) {
                throw IllegalArgumentException("Callback should be a method")
            } else {
                if (args.size == 2) {
                    accumulator = interpreter.resolve(args[1])
                    if (accumulator is JsErrorValue) {
                        throw IllegalArgumentException("Failed to parse initial value")
                    }
                } else if (array.length() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }

                val callback = resolved as JsCallback
                val length = array.length()
                var index = if (forward) 0 else length - 1
                val end = if (forward) length - 1 else 0
                val step = if (forward) 1 else -1
                if (accumulator == null) {
                    // Without an initial value, the first element in walking order seeds the
                    // accumulator and the walk starts one step further on.
                    accumulator = array.get(index)
                    index += step
                }

                // Multiplying by step makes one test work in both directions. Going backward over
                // length 3 after seeding, index 1 gives 1 and index 0 gives 0, so both run; index
                // -1 gives -1 and the loop stops.
                while ((end - index) * step >= 0) {
                    // Holes in the array are skipped and leave the accumulator unchanged.
                    if (array.has(index)) {
                        accumulator = callback.call(interpreter, Arrays.asList<JsValue?>(accumulator, array.get(index), JsNumber(index.toDouble()), array))
                        if (accumulator is JsErrorValue) {
                            throw IllegalStateException("Reduce operation failed")
                        }
                    }
                    index += step
                }

                return accumulator
            }
        }

    }
}
