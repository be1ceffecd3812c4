/*
 * Stand-in for TensorFlow Lite (org.tensorflow.lite), whose native engine can't run here: the
 * tensor element types that the app names.
 */
package org.tensorflow.lite;

public enum DataType {
    FLOAT32,
    UINT8
}
