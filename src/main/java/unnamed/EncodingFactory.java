/*
 * Factory that builds an Encoder only for encodings listed in its supported set. Each Encoder it
 * creates shares this factory's encoding strategy and decoder factory, while the key URI, encoding
 * and cache key provider come from each create call.
 */
package unnamed;

import java.util.Set;

public final class EncodingFactory implements EncoderFactory {
    public final Set<Encoding> supportedEncodings;
    public final EncodingStrategy encodingStrategy;
    public final DecoderFactory decoderFactory;

    /** Creates an EncodingFactory. */
    public EncodingFactory(
            Set<Encoding> supportedEncodings,
            DefaultEncodingStrategy encodingStrategy,
            DecoderFactory decoderFactory) {
        this.supportedEncodings = supportedEncodings;
        this.encodingStrategy = encodingStrategy;
        this.decoderFactory = decoderFactory;
    }

    @Override
    public final Encoder create(
            String keyUri, Encoding encoding, CacheKeyProvider cacheKeyProvider) {
        // Rejects an unsupported encoding before anything is built, and the message lists the
        // whole supported set so the caller can see the allowed values.
        if (!this.supportedEncodings.contains(encoding)) {
            String errFormatString =
                    "%s is not supported byt this factory. Supported encodings are: %s.";
            String errMsg = String.format(errFormatString, encoding, this.supportedEncodings);
            throw new IllegalArgumentException(errMsg);
        }

        // A new Encoder is returned on every call, so successful calls never yield the same
        // instance.
        return new Encoder<>(
                this.encodingStrategy,
                keyUri,
                encoding,
                cacheKeyProvider,
                this.decoderFactory);
    }

}
