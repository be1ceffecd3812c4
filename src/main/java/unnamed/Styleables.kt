package unnamed

import com.calvizo.storeob.R

/**
 * The attribute arrays that the atom molecules read their XML attributes with, each in the order
 * of the indices that its view reads.
 */
object Styleables {
    /** 0: the flipper's auto start, 1: the hint. */
    @JvmField
    val VSearchBar: IntArray = R.styleable.VSearchBarAtom

    /** 0: the stepper size. */
    @JvmField
    val stepperV3Attrs: IntArray = R.styleable.ZStepperV3
}
