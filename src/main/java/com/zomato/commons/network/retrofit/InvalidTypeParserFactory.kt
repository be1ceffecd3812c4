/*
 * Wraps Gson type adapters so that a value which fails to parse is reported, skipped and returned
 * as null, instead of aborting the whole response. read delegates to the next adapter in the
 * chain. On any throwable it classifies the failure: network-caused ones send one analytics event,
 * while parse faults may capture the raw JSON by reflection and then send a crash record, an
 * analytics event and an error log. Both paths end with a warning.
 */
package com.zomato.commons.network.retrofit

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.commons.helpers.StackTrace
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import javax.net.ssl.SSLException
import okhttp3.internal.connection.RouteException
import okhttp3.internal.http2.StreamResetException
import org.chromium.net.NetworkException
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker2
import unnamed.JsonTreeReader
import unnamed.NetworkInitializer
import unnamed.NetworkUtils
import unnamed.Origin
import unnamed.SerializationUtils
import unnamed.TagRegistry2
import unnamed.TypeAdapterFactory

/**
 * errorSource's name becomes the action of reported events, and tag picks the registry instance
 * and the Gson used while reporting.
 */
open class InvalidTypeParserFactory(@JvmField val errorSource: Origin, @JvmField val tag: String) : TypeAdapterFactory {

  /**
   * Declared final so subclasses keep the wrapping; it returns a wrapper for every type and never
   * null.
   */
  final override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {

    // Passing this factory as the one to skip makes Gson return the next adapter in its chain, not
    // this wrapper again.
    val delegate = gson.getDelegateAdapter(this, type)

    return object : TypeAdapter<T>() {

      // Consumes one value at the reader's current position, recursing through nested arrays and
      // objects; when hasNext is false, it reads nothing.
      fun skipValue(reader: JsonReader) {
        if (reader.hasNext()) {
          val token = reader.peek()
          when {
            token === JsonToken.STRING -> reader.nextString()
            token === JsonToken.BEGIN_ARRAY -> {
              reader.beginArray()
              while (reader.hasNext()) skipValue(reader)
              reader.endArray()
            }
            token === JsonToken.BEGIN_OBJECT -> {
              reader.beginObject()
              while (reader.hasNext()) skipValue(reader)
              reader.endObject()
            }
            token === JsonToken.END_ARRAY -> reader.endArray()
            token === JsonToken.END_OBJECT -> reader.endObject()
            token === JsonToken.NUMBER -> reader.nextString()
            token === JsonToken.BOOLEAN -> reader.nextBoolean()
            token === JsonToken.NAME -> {
              reader.nextName()
              skipValue(reader)
            }
            token === JsonToken.NULL -> reader.nextNull()
            else -> Unit
          }
        }
      }

      // Any throwable from the delegate, errors included, lands in this catch, so the caller gets
      // null for the value rather than an exception.
      override fun read(reader: JsonReader?): T? {
        return try {
          delegate.read(reader)
        } catch (e: Throwable) {

          // when takes the first matching branch, so MalformedJsonException and EOFException count
          // as reportable even though they are IOException subclasses. In the fallback, an
          // IOException or NetworkException is non-reportable only when its message contains a
          // listed phrase, and a null message counts as reportable. Example:
          // SocketTimeoutException is an InterruptedIOException and gives false, while a plain
          // IOException saying "stream was reset" gives true, since that phrase is checked only
          // for NetworkException.
          fun isReportableError(throwable: Throwable, errorString: String?): Boolean {
            return when (throwable) {
              is MalformedJsonException -> true
              is EOFException -> true
              is JsonParseException -> true
              is IllegalStateException -> true
              is NumberFormatException -> true
              is IllegalArgumentException -> true
              is SSLException, is InterruptedIOException,
              is SocketException, is RouteException, is StreamResetException,
              is OutOfMemoryError -> false
              else -> (throwable !is IOException || errorString?.let {
                (!it.contains("The request was canceled!")
                        && !it.contains("Brotli stream decoding failed")
                        && !it.contains("Exception in CronetUrlRequest"))
              } ?: true) && (throwable !is NetworkException || errorString?.let {
                (!it.contains("The request was canceled!")
                        && !it.contains("Brotli stream decoding failed")
                        && !it.contains("Exception in CronetUrlRequest")
                        && !it.contains("CronetTimeoutException")
                        && !it.contains("timeout")
                        && !it.contains("Connection reset")
                        && !it.contains("Software caused connection abort")
                        && !it.contains("stream was reset"))
              } ?: true)
            }
          }

          try {
            val cause = if (e.cause != null) e.cause!!::class.java.canonicalName else ""
            val reportable = isReportableError(e, e.message)
            // Network-caused failures get a single analytics event, with no JSON capture and no
            // crash tracking.
            if (!reportable) {
              AnalyticsTracker2.sendEvent(
                JEvent.Builder()
                  .setCategory("PARSING_NETWORK_EXCEPTION")
                  .setLabel(e.localizedMessage)
                  .setValue(e.message)
                  .setAction(errorSource.name)
                  .setPre_network_error(Log.getStackTraceString(e))
                  .setPre_network_exception(e.javaClass.canonicalName)
                  .setResult(cause)
                  .apply {
                    TagRegistry2.logger!!.prepare()
                    addKeyValue(7, "")
                  }
                  .build()
              )
            } else {
              // Stays an empty string unless the capture below fills it; its text and length are
              // then sent with the PARSING_EXCEPTION event.
              var jsonString: String? = ""
              // Raw JSON is captured only when the logger's isPlaying is exactly true; false or
              // null sends a json_logging_disabled marker instead.
              if (true != TagRegistry2.logger!!.isPlaying) {
                AnalyticsTracker2.sendEvent(
                  JEvent.Builder()
                    .setCategory("PARSING_EXCEPTION_JSON_LOGGING")
                    .setLabel(reader!!::class.java.name) // tells the reader class
                    .setValue("json_logging_disabled")
                    .build()
                )
              } else {
                try {
                  val readerClass = reader!!::class.java
                  // Read the raw input held by the reader so the failing JSON can be logged
                  if (reader is JsonTreeReader) {
                    AnalyticsTracker2.sendEvent(
                      JEvent.Builder()
                        .setCategory("PARSING_EXCEPTION_JSON_LOGGING")
                        .setLabel("JsonTreeReader")
                        .build()
                    )
                    // Reads the tree reader's private stack field by reflection; if that field is
                    // absent, control passes to the catch below.
                    val jsonField = readerClass.getDeclaredField("stack")
                    jsonField.isAccessible = true
                    // The whole stack array printed as text is kept unless the array has a first
                    // element, whose text then replaces it.
                    jsonString = (jsonField.get(reader) as Array<*>?).contentToString()
                    val jsonStringObjectArray = jsonField.get(reader) as Array<*>?
                    if (jsonStringObjectArray != null && jsonStringObjectArray.size > 0) {
                      jsonString = jsonStringObjectArray[0].toString()
                    }
                  } else {
                    AnalyticsTracker2.sendEvent(
                      JEvent.Builder()
                        .setCategory("PARSING_EXCEPTION_JSON_LOGGING")
                        .setLabel("JsonReader")
                        .build()
                    )
                    // For a streaming reader, the private char buffer is read by reflection, and
                    // the entire array becomes the logged text, not just its unread part.
                    val jsonField = readerClass.getDeclaredField("buffer")
                    jsonField.isAccessible = true
                    jsonString = String(jsonField.get(reader) as CharArray)
                  }
                } catch (e1: Exception) {
                  // A failed capture is itself reported, naming the reader class and the original
                  // failure's class; the parse error report still follows.
                  AnalyticsTracker2.sendEvent(
                    JEvent.Builder()
                      .setCategory("PARSING_EXCEPTION_JSON_LOGGING")
                      .setLabel(reader!!::class.java.name) // tells the reader class
                      .setValue(Log.getStackTraceString(e1))
                      .setAction(e1.message)
                      .setPre_network_error(e.javaClass.canonicalName)
                      .build()
                  )
                  TagRegistry2.logger!!.onWarning(e1)
                }
              }
              try {
                val crashEvent = AnalyticsEvent2.CrashEventBuilder()
                  .setEventName("PARSING_ERROR")
                  .setAppId(TagRegistry2.logger!!.getAppId())
                  .apply {
                    TagRegistry2.logger!!.prepare()
                  }
                  .setNetworkIsp("")
                  .setUserId(TagRegistry2.getInstance(tag).userId)
                  .setDeviceIName(String.format("%s %s", Build.MANUFACTURER, Build.MODEL))
                  .setDeviceOs(Build.VERSION.SDK_INT.toString())
                  .setNetworkTypeFromAging(NetworkUtils.getMobileNetworkType(NetworkInitializer.appContext!!))
                  .setCarrierName(NetworkUtils.getCarrierName(NetworkInitializer.appContext!!))
                  .setCarrierId(NetworkUtils.carrierType)
                  .setCrashMessage(e.message)
                  .setAdditionalInfo(SerializationUtils.getGson(tag).toJson(StackTrace(
                    Log.getStackTraceString(e),"",0)))
                  .setConnectedTo(NetworkUtils.isNetworkConnected(NetworkInitializer.appContext!!))
                  .setType(AnalyticsEvent2.CrashEventType.PARSING_ERROR)
                  .build()
                AnalyticsTracker2.trackCrash(crashEvent,null)
                AnalyticsTracker2.sendEvent(
                  JEvent.Builder()
                    .setCategory("PARSING_EXCEPTION")
                    .setLabel(e.localizedMessage)
                    .setValue(e.message)
                    .setAction(errorSource.name)
                    .setPre_network_error(Log.getStackTraceString(e))
                    .setPre_network_exception(e.javaClass.canonicalName)
                    .setResult(cause)
                    .apply {
                      TagRegistry2.logger!!.prepare()
                      addKeyValue(7, "")
                      // Slots 8 and 9 carry the captured JSON and its length as text.
                      addKeyValue(8, jsonString)
                      addKeyValue(9, jsonString?.length?.toString() ?: "null")
                    }
                    .build()
                )
                TagRegistry2.logger!!.onError(e)
              } catch (e2: Exception) {
                TagRegistry2.logger!!.onWarning(e2)
              }
            }
          } catch (e3: Exception) {
            // An Exception during reporting is only warned about, so it does not stop the skip and
            // the null return below.
            TagRegistry2.logger!!.onWarning(e3)
          }
          TagRegistry2.logger!!.onWarning(e)
          // Skipping consumes the value at the reader's current position, so the enclosing adapter
          // can carry on reading.
          skipValue(reader!!)
          null
        }
      }

      // Writing has no recovery: it goes straight to the delegate, and any exception propagates.
      override fun write(writer: JsonWriter?, value: T?) {
        delegate.write(writer, value)
      }

    }
  }
}
