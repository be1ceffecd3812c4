package unnamed

import com.calvizo.storeob.R

/** The attribute arrays of the OTP field, in the order of the indices that it reads. */
object Styleable {
    /** See the ZOtpEditText styleable for the indices. */
    @JvmField
    val ZOtpEditText: IntArray = R.styleable.ZOtpEditText
}
