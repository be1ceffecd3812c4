/*
 * Lets Retrofit service methods return LiveData<Resource<T>>: get declines any other raw return
 * type with null, checks the nested generic shape, and builds a ResponseCallAdapter for the body
 * type T.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory(val TAG: String): CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val tw: Type
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // The cast assumes the LiveData return type is parameterized; a raw LiveData would throw
        // ClassCastException here.
        tw = getParameterUpperBound(0, returnType as ParameterizedType)
        // Each require throws IllegalArgumentException with its message when the shape does not
        // match.
        require(getRawType(tw) == Resource::class.java) { "type must be a resource" }
        require(tw is ParameterizedType) { "resource must be parameterized" }
        val bodyType = getParameterUpperBound(0, tw)
        annotations.firstOrNull { it is MethodMarker }
        TagRegistry2.logger?.onRefresh()
        return ResponseCallAdapter<Any>(TAG, bodyType!!, false)
    }

}
