/*
 * Shared encoder for ErrorInfoEvent objects; its static initializer builds field descriptors for
 * options and errorCode with tags 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class ErrorInfoEncoder implements ObjectEncoder {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    // Builds the field descriptors in tag order.
    static {
        ProtoDescriptor.Builder options = new ProtoDescriptor.Builder("options");
        FieldDescriptorBuilder3 optionsTag = new FieldDescriptorBuilder3();
        optionsTag.intEncoding = 1;
        // PropertyChain.next takes the options tag builder and descriptor builder and returns the
        // builder for errorCode, so the chain follows tag order.
        ProtoDescriptor.Builder errorCode = PropertyChain.next(optionsTag, options, "errorCode");
        FieldDescriptorBuilder3 errorCodeTag = new FieldDescriptorBuilder3();
        errorCodeTag.intEncoding = 2;
        PropertyChainEnd.finish(errorCodeTag, errorCode);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ErrorInfoEvent errorInfoEvent = (ErrorInfoEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
