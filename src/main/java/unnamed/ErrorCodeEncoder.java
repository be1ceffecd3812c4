/*
 * Encoder for ErrorCodeData values that is used through one shared INSTANCE. Its static block runs
 * once when the class loads, giving each field its own ProtobufTag. It passes each tag to
 * DescriptorChain.next along with the previous builder to start the next field's builder, and ends
 * the chain with DescriptorFinisher.finish.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {

  /**
   * Single shared instance, so the static descriptor setup runs only once per class load.
   */
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  // Builds the descriptors of the errorCode, imageInfo and isColdCall fields, tagged 1 to 3.
  static {
    FieldDescriptor.Builder errorCodeBuilder = new FieldDescriptor.Builder("errorCode");
    ProtobufTag errorCodeTag = new ProtobufTag();
    errorCodeTag.tag = 1;
    FieldDescriptor.Builder imageInfoBuilder =
        DescriptorChain.next(errorCodeTag, errorCodeBuilder, "imageInfo");
    ProtobufTag imageInfoTag = new ProtobufTag();
    imageInfoTag.tag = 2;
    FieldDescriptor.Builder isColdCallBuilder =
        DescriptorChain.next(imageInfoTag, imageInfoBuilder, "isColdCall");
    ProtobufTag isColdCallTag = new ProtobufTag();
    isColdCallTag.tag = 3;
    DescriptorFinisher.finish(isColdCallTag, isColdCallBuilder);
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    ErrorCodeData value = (ErrorCodeData) obj;
    EncoderContext encoderContext = (EncoderContext) ctx;
    throw null;
  }
}
