/*
 * Keeps a process-wide map from tag names to TagLogger instances and an optional PlayerControls
 * used for reporting. When getInstance is asked for an unregistered tag, it reports the thread
 * name and the known tags, sends a TagInitializeException analytics event, hides the controls and
 * then looks the tag up again.
 */
package unnamed

import com.library.zomato.jumbo2.tables.JEvent

object TagRegistry2 {

    val tagInstances = HashMap<String, TagLogger>()

    var logger: PlayerControls? = null

    /**
     * Returns a new list of the keys, in HashMap iteration order rather than insertion order.
     */
    fun getTags(): ArrayList<String> {
        val keys = ArrayList<String>()
        for ((key, value) in tagInstances) {
            keys.add(key)
        }
        return keys
    }

    fun getInstance(TAG: String): TagLogger {

        if (tagInstances.containsKey(TAG)) {
            return tagInstances[TAG]!!
        } else {
            val exception = RetrofitManager.TagNotInitializedException("$TAG has not been initialized")

            logger?.setTag(Thread.currentThread().name)
            logger?.setTag(SerializationUtils.toJson(getTags(), TAG).orEmpty())
            logger?.onWarning(exception)

            val eventBuilder = JEvent.Builder()
            eventBuilder.eventTag = "TagInitializeException"
            eventBuilder.eventName = SerializationUtils.toJson(getTags(), TAG)
            AnalyticsTracker2.trackEvent(eventBuilder.build())
            logger?.hide()

            // still fails if the tag was not registered meanwhile
            return tagInstances[TAG]!!
        }
    }

    /**
     * Returns a new map, which is empty when the logger's params are null or empty, so the result
     * is never null; showControls runs on every call.
     */
    fun getParams(TAG: String): HashMap<String, Any>? {
        val paramsMap = HashMap<String, Any>()

        getInstance(TAG).params?.let { map ->
            if (map.isEmpty()) {
                null
            } else {
                map
            }
        }?.let {
            paramsMap.putAll(it)
        }

        logger?.showControls()
        return paramsMap
    }
}
