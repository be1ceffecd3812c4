/*
 * Shared encoder for ImageMetricsEvent objects; its static initializer describes four fields,
 * imageFormat, originalImageSize, compressedImageSize and isOdmlImage, with tags 1 to 4.
 */
package unnamed;

import java.io.IOException;

public final class ImageMetricsEncoder implements ObjectEncoder {
    public static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();

    // Builds the field descriptors in tag order.
    static {
        ProtoDescriptor.Builder imageFormat = new ProtoDescriptor.Builder("imageFormat");
        FieldDescriptorBuilder imageFormatTag = new FieldDescriptorBuilder();
        imageFormatTag.intEncoding = 1;
        // Each DescriptorChain.next call takes the previous field's tag builder and descriptor
        // builder plus the next field name. A new field therefore goes into this chain at its tag
        // position, and DescriptorChainEnd takes the last one.
        ProtoDescriptor.Builder originalImageSize = DescriptorChain.next(imageFormatTag, imageFormat, "originalImageSize");
        FieldDescriptorBuilder originalImageSizeTag = new FieldDescriptorBuilder();
        originalImageSizeTag.intEncoding = 2;
        ProtoDescriptor.Builder compressedImageSize = DescriptorChain.next(originalImageSizeTag, originalImageSize, "compressedImageSize");
        FieldDescriptorBuilder compressedImageSizeTag = new FieldDescriptorBuilder();
        compressedImageSizeTag.intEncoding = 3;
        ProtoDescriptor.Builder isOdmlImage = DescriptorChain.next(compressedImageSizeTag, compressedImageSize, "isOdmlImage");
        FieldDescriptorBuilder isOdmlImageTag = new FieldDescriptorBuilder();
        isOdmlImageTag.intEncoding = 4;
        // Only the final field goes to DescriptorChainEnd instead of DescriptorChain.next.
        DescriptorChainEnd.finish(isOdmlImageTag, isOdmlImage);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ImageMetricsEvent imageMetricsEvent = (ImageMetricsEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
