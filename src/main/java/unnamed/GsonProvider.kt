/*
 * Declares a type that exposes a Gson instance, which may be null.
 */
package unnamed

import com.google.gson.Gson

interface GsonProvider {
   val gson:Gson?
}
