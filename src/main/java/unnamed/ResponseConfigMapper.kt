package unnamed

import android.os.Bundle

import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponseConfig
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

class ResponseConfigMapper() : cm3.a<z7>, ns0, xd2<Resource2, HomeListGenericResponseConfig?>, e70.a<e70>, ql4 {

    /**
     * All three arguments are ignored; the result matches the no-argument constructor.
     */
    constructor(event: z7.a?, source: vm3?, data: qw3?) : this()

    /**
     * Only SUCCESS yields a config; any other status, or null data, gives null. Data of another
     * type throws ClassCastException.
     */
    override fun apply(input: Resource2): HomeListGenericResponseConfig? {
        if (input.status == Resource2.Status2.SUCCESS) {
            val response = input.data as HomeListGenericResponse?
            return response?.pageConfig
        }
        return null
    }

    override fun c(bundle: Bundle): e70 {
        // The -1 default makes a missing key count as not equal to 1.
        qi.a(bundle.getInt(f55.a, -1) == 1)
        val value = bundle.getFloat(vr4.d, -1.0f)
        // -1.0f marks a missing key, so a stored -1.0f also selects the no-argument vr4().
        return if (value == -1.0f) vr4() else vr4(value)
    }

    // Failures are ignored.
    override fun d(it: Exception) {
    }

    override fun e(dd: dd5): Any {
        return FirebaseSessionsRegistrar.c(dd)
    }

    override fun invoke(listener: z7) {
        listener.r()
    }

    companion object {
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, data: LayoutConfigData?, suffix: String?): String {
            // StringBuilder appends "null" for null arguments, so either null value still produces
            // text.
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
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }
    }
}
