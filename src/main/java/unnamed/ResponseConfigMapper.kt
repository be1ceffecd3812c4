/*
 * Maps a Resource2 to the page config of its HomeListGenericResponse and yields null for any
 * status other than SUCCESS. The companion's helpers append values to a StringBuilder owned by the
 * caller.
 */
package unnamed

import androidx.arch.core.util.Function
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponseConfig
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

class ResponseConfigMapper() : Function<Resource2<*>, HomeListGenericResponseConfig?> {

    override fun apply(input: Resource2<*>): HomeListGenericResponseConfig? {
        if (input.status == Resource2.Status2.SUCCESS) {
            // A null data gives a null config, and data of another type makes the cast throw
            // ClassCastException.
            val response = input.data as HomeListGenericResponse?
            return response?.pageConfig
        }
        return null
    }

    companion object {
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, data: LayoutConfigData?, suffix: String?): String {
            // A null data or suffix is written as the text null, as StringBuilder does for null
            // arguments.
            builder.append(data)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendTextPair(
            builder: StringBuilder,
            first: TextData?,
            firstSuffix: String?,
            second: TextData?,
            secondSuffix: String?
        ) {
            // Only mutates the builder; callers read the text from it afterwards.
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }
    }
}
