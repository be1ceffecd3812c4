/*
 * Connects extendable generated messages to the extension schema base. It detects extension
 * support with a type check. Reads return the message's extensions field directly, while writes go
 * through the message's getMutableExtensions. It freezes the set when the message becomes
 * immutable and finds extensions by number through a lookup registry.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema extends ExtensionSchemaBase<GeneratedMessageBase.ExtensionDescriptor> {
  @Override
  public final boolean hasExtensions(MessageLite prototype) {
    // Messages of any other type report no extensions; the methods below cast without checking, so
    // they must only receive ExtendableMessage instances.
    return prototype instanceof GeneratedMessageBase.ExtendableMessage;
  }

  @Override
  public final ExtensionSet<GeneratedMessageBase.ExtensionDescriptor> getExtensions(Object message) {
    return ((GeneratedMessageBase.ExtendableMessage) message).extensions;
  }

  @Override
  public final ExtensionSet<GeneratedMessageBase.ExtensionDescriptor> getMutableExtensions(Object message) {
    // Goes through the message's own method rather than reading the extensions field that
    // getExtensions returns.
    return ((GeneratedMessageBase.ExtendableMessage) message).getMutableExtensions();
  }

  @Override
  public final void makeImmutable(Object message) {
    ((GeneratedMessageBase.ExtendableMessage) message).extensions.makeImmutable();
  }

  @Override
  public final int extensionNumber(Map.Entry<?, ?> extension) {
    final GeneratedMessageBase.ExtensionDescriptor fieldDescriptor = (GeneratedMessageBase.ExtensionDescriptor) extension.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  public final void serializeExtension(Map.Entry extension) throws IOException {
    final GeneratedMessageBase.ExtensionDescriptor fieldDescriptor = (GeneratedMessageBase.ExtensionDescriptor) extension.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  public final GeneratedMessageBase.GeneratedExtension findExtensionByNumber(
      ExtensionLookup extensionRegistry, MessageLite defaultInstance, int number) {
    // The registry takes the number first and the default instance second, the reverse of this
    // method's parameter order.
    return extensionRegistry.findByNumber(number, defaultInstance);
  }
}
