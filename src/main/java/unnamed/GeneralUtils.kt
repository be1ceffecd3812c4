/*
 * Static helpers for tag styling, coroutine resumption, animator timing, collection-to-array
 * copying and XML pull parsing sit in the companion object and share no mutable state. Their only
 * shared value is the EMPTY_ARRAY constant. The class itself is a cookie provider that stores
 * nothing. The XML helpers read only the parser's current event, so callers advance the parser
 * themselves and ask about each event in turn.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.tags.SushiTag

import org.xmlpull.v1.XmlPullParser

@Deprecated("")
class GeneralUtils : CookieProvider {
    /**
     * Cookies passed in are dropped, and loadCookies always returns an empty list, so nothing
     * carries over between requests.
     */
    override fun saveCookies(url: RequestUrl, cookies: List<Any>) {}

    override fun loadCookies(url: RequestUrl): List<Any> = emptyList()

    companion object {
        // One shared zero-length array that toObjectArray returns for every empty input, so all
        // empty results are the same instance.
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        // Fills a rounded rectangle with the background color list. tagBoxBgSelectable picks the
        // text color and border style, and the finished drawable becomes the tag's background.
        @JvmStatic
        fun applyTagStyle(
            tag: SushiTag,
            cornerRadius: Float,
            tagBoxBgColor: ColorStateList,
            tagBoxBgSelectable: Boolean = false,
            tagBoxBgRipple: Boolean = false,
            tagBoxBgStrokeColor: Int = 0,
        ) {
            // The border width in pixels comes from a dimension resource and is used whenever a
            // border is drawn.
            val bgStrokeWidth = tag.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            val tagBackgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(tagBoxBgColor)
                cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }

            // When not selectable, a stroke color of 0 turns the border off by using width 0; any
            // other color gets the resource width.
            if (!tagBoxBgSelectable) {
                tag.setTextColor(ColorUtils.getColor(tag.context, R.color.sushi_white))
                tagBackgroundDrawable.setStroke(if (tagBoxBgStrokeColor == 0) 0 else bgStrokeWidth, tagBoxBgStrokeColor)
            } else {
                // When selectable, the text takes the background color list, and the border uses
                // tagBoxBgStrokeColor if it is non-zero, otherwise the background list. With
                // tagBoxBgRipple, setStroke's last two arguments draw 10px dashes with 10px gaps;
                // 0 gives a solid line.
                tag.setTextColor(tagBoxBgColor)
                if (tagBoxBgStrokeColor != 0) {
                    tagBackgroundDrawable.setStroke(
                        bgStrokeWidth,
                        tagBoxBgStrokeColor,
                        10f.takeIf { tagBoxBgRipple } ?: 0f,
                        10f.takeIf { tagBoxBgRipple } ?: 0f,
                    )
                } else {
                    tagBackgroundDrawable.setStroke(
                        bgStrokeWidth,
                        tagBoxBgColor,
                        10f.takeIf { tagBoxBgRipple } ?: 0f,
                        10f.takeIf { tagBoxBgRipple } ?: 0f,
                    )
                }
            }

            tag.background = tagBackgroundDrawable

        }

        // The cleared marker is rejected by identity; any other value that is not a SegmentCleaner
        // fails the cast with ClassCastException.
        @JvmStatic
        fun requireSegment(segment: Any?): SegmentCleaner = if (segment === SEGMENT_CLEARED_MARKER) {
            throw IllegalStateException("Does not contain segment")
        } else {
            segment as SegmentCleaner
        }

        // Resumes a continuation with a result. It dispatches when the dispatcher requires it,
        // queues on the running unconfined loop, or else runs inline while draining the event
        // loop.
        @JvmStatic
        fun resumeWithDispatch(
            continuation: CoroutineResumer<Any?>,
            data: Any?,
            onCancellation: ((cause: Throwable) -> Unit)?
        ) {
            if (continuation is DispatchThreadCoroutine<Any?>) {
                val exceptionOrNull = SafeResult.exceptionOrNull(data)
                // A success result is stored as is, or wrapped with onCancellation when given. A
                // failure result becomes an ExceptionHolder around its exception.
                val state = if (exceptionOrNull == null) {
                    if (onCancellation != null)
                        CompletedWithCancellation(data, onCancellation) else
                        data
                } else {
                    ExceptionHolder(exceptionOrNull, false)
                }
                val dispatchThreadCoroutine = continuation
                val dispatcher = dispatchThreadCoroutine.dispatcher
                val resumer = dispatchThreadCoroutine.continuation
                // The state and resumeMode are stored on the coroutine before dispatchTask,
                // because the dispatched task reads them later.
                if (dispatcher.isDispatchNeeded(dispatchThreadCoroutine.context)) {
                    dispatchThreadCoroutine.state = state
                    dispatchThreadCoroutine.resumeMode = 1
                    dispatcher.dispatchTask(dispatchThreadCoroutine.context, dispatchThreadCoroutine)
                    return
                }
                val eventLoop = EventLoopHolder.getEventLoop()
                // When the loop is already running unconfined, the task is queued rather than
                // resumed on the current stack.
                if (eventLoop.isUnconfinedActive()) {
                    dispatchThreadCoroutine.state = state
                    dispatchThreadCoroutine.resumeMode = 1
                    eventLoop.enqueueTask(dispatchThreadCoroutine)
                    return
                }
                // This is paired with a decrement on both the normal and the handler-error exits.
                eventLoop.incrementUseCount(true)
                try {
                    var cancelled = false
                    val job = dispatchThreadCoroutine.context[Job]
                    // A job that is no longer active resumes the continuation with its
                    // cancellation exception instead of data.
                    if (job != null && !job.isActive()) {
                        val cancellationException = job.getCancellationException()
                        dispatchThreadCoroutine.cancelCompletedResult(state, cancellationException)
                        dispatchThreadCoroutine.resumeWith(ResultUtils.failure(cancellationException))
                        cancelled = true
                    }
                    if (!cancelled) {
                        val coroutineContext = resumer.context
                        // Thread context elements are installed for the resume, and the finally
                        // block puts the old values back.
                        val oldValue = ThreadContextKt.updateThreadContext(coroutineContext, dispatchThreadCoroutine.countOrElement)
                        val coroutine: ThreadLocalCoroutine? = if (oldValue !== ThreadContextKt.NO_THREAD_ELEMENTS) {
                            CoroutineContextUtils.recoverStackTrace(
                                resumer,
                                coroutineContext,
                                oldValue
                            )
                        } else null
                        try {
                            resumer.resumeWith(data)
                        } finally {
                            if (coroutine == null || coroutine.isValid()) {
                                ThreadContextKt.restoreThreadContext(coroutineContext, oldValue)
                            }
                        }
                    }
                    // Runs queued tasks until none remain, including those enqueued during this
                    // resume.
                    do {
                    } while (eventLoop.processNextTask())
                } catch (e: Throwable) {
                    try {
                        dispatchThreadCoroutine.handleException(e, null)
                    } catch (handlerError: Throwable) {
                        eventLoop.decrementUseCount(true)
                        throw handlerError
                    }
                }
                eventLoop.decrementUseCount(true)
            } else {
                continuation.resumeWith(data)
            }
        }

        // Takes the longest duration plus startDelay. For example, 300ms with a 100ms delay and
        // 350ms with none gives 400ms.
        @JvmStatic
        fun playAllTogether(set: AnimatorSet, animators: ArrayList<Animator>) {
            var maxDuration = 0L
            for (i in animators.indices) {
                val animator = animators[i]
                maxDuration = maxOf(maxDuration, (animator.duration + animator.startDelay))
            }
            // An empty animator as long as the longest one keeps the set running until all have finished
            val durationAnimator = ValueAnimator.ofInt(0, 0).apply {
                duration = maxDuration
            }
            // The caller's list is changed in place, with the timing animator first.
            animators.add(0, durationAnimator)

            set.playTogether(animators)

        }

        // Copies in iteration order. size is only used to pick the first array length, so a
        // collection that yields more or fewer elements still gets an exact-length result.
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size: Int = collection.size
            if (size == 0) return EMPTY_ARRAY
            val iterator = collection.iterator()
            if (!iterator.hasNext()) return EMPTY_ARRAY
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    // check if another element would make array oversized
                    if (!iterator.hasNext()) return result
                    // make an oversized array
                    var newSize = (i * 3 + 1).ushr(1)
                    // Growth is about 1.5 times, so i=4 gives (13)>>>1=6. If i*3+1 overflows,
                    // newSize is not above i and is capped at Int.MAX_VALUE-2.
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // shrink to size if needed
                    return result.copyOf(i)
                }
            }
        }

        // Follows the toArray(T[]) convention: the given array is filled when it is large enough,
        // otherwise a new array of its component type is made.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> toTypedObjectArray(collection: Collection<*>, array_: Array<T?>): Array<T?> {
            val size = collection.size
            // An empty collection marks the end by putting null at index 0 of a non-empty given
            // array.
            if (size == 0) {
                return if (array_.isNotEmpty()) {
                    array_[0] = null
                    array_
                } else array_
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return if (array_.isNotEmpty()) {
                    array_[0] = null
                    array_
                } else array_
            }

            var array: Array<T?> = if (size <= array_.size) {
                array_
            } else {
                java.lang.reflect.Array.newInstance(array_.javaClass.componentType, size) as Array<T?>
            }

            var i = 0
            while (true) {
                array[i++] = iterator.next() as T
                if (i >= array.size) {
                    // check if another element would make array oversized
                    if (!iterator.hasNext()) {
                        return array
                    }
                    // make an oversized array
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    array = array.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // shrink to size if needed
                    if (array === array_) {
                        // When the given array has room left over, null right after the last
                        // element marks the end.
                        array_[i] = null
                        return array_
                    }
                    return array.copyOf(i)
                }
            }
        }

        @JvmField
        val UNDEFINED_MARKER = SlotMarker("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED_MARKER = SlotMarker("REUSABLE_CLAIMED")

        // The check is by identity, so an equal but distinct object returns false.
        @JvmStatic
        fun isMarker(x: Any?): Boolean = x === SEGMENT_CLEARED_MARKER

        @JvmStatic
        fun isStartTag(parser: XmlPullParser): Boolean =
            parser.eventType == XmlPullParser.START_TAG

        // The name comparison is exact and case-sensitive.
        @JvmStatic
        fun isEndTagNamed(
            parser: XmlPullParser,
            name: String,
        ): Boolean = parser.eventType == XmlPullParser.END_TAG && parser.name == name


        @JvmStatic
        fun isStartTagNamed(
            parser: XmlPullParser,
            name: String,
        ): Boolean = isStartTag(parser) && parser.name == name

        // Returns the value of the first attribute whose name matches, or null. Off a START_TAG,
        // attributeCount is -1, so the loop is skipped and the result is null.
        @JvmStatic
        fun findAttributeValue(
            parser: XmlPullParser,
            name: String,
        ): String? {
            val attributeCount = parser.attributeCount
            for (i in 0..<attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

    }
}
