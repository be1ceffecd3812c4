package unnamed

import android.os.Bundle

import com.google.firebase.sessions.FirebaseSessionsRegistrar

/**
 * The library half of ResponseConfigMapper, moved here unchanged: ExoPlayer bundle, Firebase
 * sessions and listener callbacks under obfuscated library names, which no file of the app calls.
 * It stays out of the build.
 */
class ResponseConfigMapperLibraryInternals() : cm3.a<z7>, ns0, e70.a<e70>, ql4 {

    /**
     * All three arguments are ignored; the result matches the no-argument constructor.
     */
    constructor(event: z7.a?, source: vm3?, data: qw3?) : this()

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
}
