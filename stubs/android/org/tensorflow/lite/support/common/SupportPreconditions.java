/* Stand-in for TensorFlow Lite Support's SupportPreconditions (see org.tensorflow.lite.DataType). */
package org.tensorflow.lite.support.common;

/**
 * Only checkNotNull here; the library's class also has checkArgument, checkState and other checks.
 */
public final class SupportPreconditions {

    private SupportPreconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
