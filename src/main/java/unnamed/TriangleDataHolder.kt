/*
 * Gives Gson the TriangleData type through a TypeToken subclass.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.snippets.TriangleData

class TriangleDataHolder : TypeToken<TriangleData>()
