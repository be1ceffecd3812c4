/*
 * Stand-in for TensorFlow Lite's Interpreter (see DataType). The model runs in TensorFlow Lite's
 * native engine, which this machine doesn't have, so building an interpreter fails and the app
 * falls back to manual capture, as it does when on-device analysis can't be set up.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter implements AutoCloseable {

    public Interpreter(ByteBuffer model, Options options) {
        throw new UnsupportedOperationException("TensorFlow Lite's native engine is not available");
    }

    public Tensor getInputTensor(int index) {
        throw new IllegalStateException("no model");
    }

    public Tensor getOutputTensor(int index) {
        throw new IllegalStateException("no model");
    }

    public void run(Object input, Object output) {
        throw new IllegalStateException("no model");
    }

    @Override
    public void close() {
    }

    public static class Options {
    }
}
