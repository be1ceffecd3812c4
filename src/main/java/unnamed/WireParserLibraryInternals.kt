package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import java.io.IOException

/**
 * The library half of WireParser, moved here unchanged: protobuf-lite's array decoders and
 * AndroidX Lifecycle's lifecycleScope under obfuscated names, which no file of the app calls. It
 * stays out of the build.
 */
class WireParserLibraryInternals : xy9 {
  override fun b(): Any? {
    // The cast throws ClassCastException when nrb.b holds anything other than a jrb.
    return (nrb.b.get() as jrb).g()
  }

  companion object {

    /**
     * Returns the coroutine scope bound to the owner's lifecycle, creating and publishing it on first use.
     */
    @JvmStatic
    fun lifecycleScope(owner: mk3): LifecycleCoroutineScopeImpl {
      val lifecycle = owner.N()
      while (true) {
        val existing = lifecycle.a_4.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
          return existing
        }
        // Each pass builds a fresh scope. A scope that loses the race is dropped without the call
        // below.
        val newScope = LifecycleCoroutineScopeImpl(lifecycle, qo8.a().f(ws3.a.V()))
        // Only the instance that wins the race gets registered; losers retry and return the winner.
        if (lifecycle.a_4.compareAndSet(null, newScope)) {
          // Only the scope that was published reaches this call, so it runs once per published
          // scope.
          v60.h(newScope, ws3.a.V(), androidx.lifecycle.h(newScope, null), 2)
          return newScope
        }
      }
    }

    /**
     * Reads a `uint64`, `int64`, `int32`, `uint32`, `sint32`, or `sint64` field value from the
     * buffer.
     */
    @JvmStatic
    fun readVarint64(data: ByteArray, position: Int, registers: ab9): Int {
      var position = position
      // Read the varint a byte at a time.
      var shift = 0
      var result: Long = 0
      while (true) {
        // Reads until a byte with the high bit clear, and the array end is the only bound. Bytes
        // 0x96 0x01 give 0x16 | (1 shl 7) = 150.
        val b = data[position++]
        result = result or (b.toLong() and 0x7FL shl shift)
        if (b.toInt() and 0x80 == 0) {
          // The value goes to registers.b, and the return value is the position just past the
          // varint.
          registers.b = result
          return position
        }
        shift += 7
      }
    }

    /**
     * Reads a `fixed64`, `sfixed64` field value from the buffer.
     */
    @JvmStatic
    fun readFixed64(data: ByteArray, pos: Int): Long {
      // Little-endian: byte 0 is least significant. Masking with 0xff stops negative bytes from
      // sign-extending.
      return (
        (data[pos].toInt() and 0xff).toLong()
          or ((data[pos + 1].toInt() and 0xff).toLong() shl 8)
          or ((data[pos + 2].toInt() and 0xff).toLong() shl 16)
          or ((data[pos + 3].toInt() and 0xff).toLong() shl 24)
          or ((data[pos + 4].toInt() and 0xff).toLong() shl 32)
          or ((data[pos + 5].toInt() and 0xff).toLong() shl 40)
          or ((data[pos + 6].toInt() and 0xff).toLong() shl 48)
          or ((data[pos + 7].toInt() and 0xff).toLong() shl 56)
        )
    }

    /**
     * Reads a `string` field value from the buffer.
     */
    @JvmStatic
    @Throws(vp9::class)
    fun readString(data: ByteArray, position: Int, registers: ab9): Int {
      // Despite its name, length is the position after the size prefix. The size itself lands in
      // registers.a.
      val length = readVarint32(data, position, registers)
      val size = registers.a
      if (size < 0) {
        throw vp9.b()
      }

      if (size == 0) {
        registers.c = ""
        return length
      }

      // The size is not checked against data here, so an out-of-range size makes the String
      // constructor throw.
      registers.c = String(data, length, size, jp9.a)
      return length + size
    }

    /**
     * Reads a `string` field value from the buffer, requiring that the UTF-8 bytes are a valid UTF-8 sequence.
     */
    @JvmStatic
    @Throws(vp9::class)
    fun readStringRequireUtf8(data: ByteArray, position: Int, registers: ab9): Int {
      var newPosition = readVarint32(data, position, registers)
      val stringSize = registers.a
      // Catch negative sizes so we don't overflow/underflow below.
      if (stringSize < 0) {
        throw vp9.b()
      }

      if (stringSize == 0) {
        registers.c = ""
        return newPosition
      }

      val bufferLength = data.size
      // Any negative operand makes the OR negative, so one test covers a bad position, a bad size
      // and a read past the end. With length 10, index 4 and size 8, 10 - 4 - 8 = -2 and this
      // throws.
      if ((newPosition or stringSize or (bufferLength - newPosition - stringSize)) < 0) {
        throw ArrayIndexOutOfBoundsException(
          String.format("buffer length=%d, index=%d, size=%d", bufferLength, newPosition, stringSize)
        )
      }

      val endPos = newPosition + stringSize

      // Decode UTF-8 bytes to UTF-16 in one pass inline to construct the String.
      val chars = CharArray(stringSize)
      // dst never exceeds stringSize because no UTF-8 sequence yields more chars than it has
      // bytes. Four bytes become two chars.
      var dst = 0

      // Map initial ASCII bytes, which are by-far the most common.
      while (newPosition < endPos) {
        val byte1 = data[newPosition]
        // A negative signed byte has its high bit set, so it starts or continues a multi-byte
        // sequence.
        if (byte1 < 0) {
          break
        }
        newPosition++
        chars[dst++] = byte1.toInt().toChar()
      }
      while (newPosition < endPos) {
        val byte1 = data[newPosition++]
        if (byte1 >= 0) {
          chars[dst++] = byte1.toInt().toChar()

          // Copy the rest of an ASCII run without going through the multi-byte branches.
          while (newPosition < endPos) {
            val b = data[newPosition]
            if (b < 0) {
              break
            }
            newPosition++
            chars[dst++] = b.toInt().toChar()
          }
        } else if (byte1 < -32) {
          // This branch gets bytes 0x80 to 0xDF. Continuation bytes and the leads 0xC0 and 0xC1
          // are all below -62 and are rejected below. One more byte must remain.
          if (newPosition >= endPos) {
            throw vp9.a()
          }
          val byte2 = data[newPosition++]
          // Overlong encodings and bad continuation bytes are rejected.
          if (byte1 < -62 || mv4.d(byte2)) {
            throw vp9.a()
          }
          chars[dst++] = (((byte1.toInt() and 0x1F) shl 6) or (byte2.toInt() and 0x3F)).toChar()
        } else if (byte1 < -16) {
          if (newPosition >= endPos - 1) {
            throw vp9.a()
          }
          val byte2 = data[newPosition++]
          val byte3 = data[newPosition++]
          if (mv4.d(byte2) ||
            // overlong
            (byte1.toInt() == -32 && byte2 < -96) ||
            // surrogate
            (byte1.toInt() == -19 && byte2 >= -96) ||
            mv4.d(byte3)
          ) {
            throw vp9.a()
          }
          chars[dst++] = (
            ((byte1.toInt() and 0x0F) shl 12) or ((byte2.toInt() and 0x3F) shl 6) or (byte3.toInt() and 0x3F)
            ).toChar()
        } else {
          if (newPosition >= endPos - 2) {
            throw vp9.a()
          }

          val byte2 = data[newPosition++]
          val byte3 = data[newPosition++]
          val byte4 = data[newPosition++]
          // The shift test rejects overlong forms, code points above U+10FFFF and leads above
          // 0xF4. For lead 0xF0 (byte1 shl 28 is 0), byte2 0x8F gives -1 shr 30 = -1 and fails,
          // while 0x90 gives 0. For lead 0xF4 (shl 28 gives 0x40000000), byte2 0x90 gives 1 and
          // fails.
          if (mv4.d(byte2) ||
            ((byte2.toInt() + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
            mv4.d(byte3) ||
            mv4.d(byte4)
          ) {
            throw vp9.a()
          }
          val codePoint = ((byte1.toInt() and 0x07) shl 18) or
            ((byte2.toInt() and 0x3F) shl 12) or
            ((byte3.toInt() and 0x3F) shl 6) or
            (byte4.toInt() and 0x3F)

          // Code points above the BMP are stored as a high/low surrogate pair.
          chars[dst] = ((codePoint ushr 10) + 55232).toChar()
          // For U+1F600, codePoint ushr 10 is 0x7D, which gives 0xD83D. The low ten bits 0x200
          // give 0xDE00.
          chars[dst + 1] = ((codePoint and 0x03FF) + 56320).toChar()
          dst += 2
        }
      }
      // Only the first dst chars hold output, and dst can be less than stringSize.
      registers.c = String(chars, 0, dst)

      // endPos equals the final newPosition because every branch checks that its bytes fit.
      return endPos
    }

    /**
     * Reads a `group` field value from the buffer.
     *
     * @param schema the schema of the nested message.
     * @param fieldNumber the tag that ends the group.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mergeGroup(
      schema: z3a,
      data: ByteArray,
      position: Int,
      limit: Int,
      fieldNumber: Int,
      registers: ab9,
    ): Int {
      val messageSchema = schema as sy9
      val message = messageSchema.j()
      // The parsed message is put in registers.c only after g(message) has run on it.
      val endPos = messageSchema.x(message, data, position, limit, fieldNumber, registers)
      messageSchema.g(message)
      registers.c = message

      return endPos
    }

    /**
     * Reads a `message` field value from the buffer.
     *
     * @param schema the schema of the nested message.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mergeMessage(
      schema: z3a,
      data: ByteArray,
      position: Int,
      limit: Int,
      registers: ab9,
    ): Int {
      //
      // Read the message length.
      //
      var length = data[position].toInt()
      var bufferPos = position + 1
      // A negative first byte has the continuation bit set, so the slow path reads the rest.
      if (length < 0) {
        bufferPos = readVarint32Slow(length, data, bufferPos, registers)
        length = registers.a
      }
      // The check is against limit, not data.size. Comparing with limit - bufferPos avoids
      // overflow in bufferPos + length.
      if (length < 0 || length > limit - bufferPos) {
        throw vp9.d()
      }

      //
      // Merge the message.
      //
      val message = schema.j()
      val endPos = bufferPos + length
      // h parses only from bufferPos up to endPos.
      schema.h(message, data, bufferPos, endPos, registers)
      schema.g(message)
      registers.c = message

      return endPos
    }

    /**
     * Reads a repeated `message` field value from the buffer and adds each element to the given list.
     *
     * @param schema the schema of the nested message.
     * @param mutableRepeatedFields a pre-existing collection of repeated fields.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mergeRepeatedMessage(
      schema: z3a,
      wire: Int,
      data: ByteArray,
      pos: Int,
      limit: Int,
      mutableRepeatedFields: cp9,
      args: ab9,
    ): Int {
      var pos = pos
      // The caller has already consumed the first element's tag, so its message is read directly.
      pos = mergeMessage(schema, data, pos, limit, args)
      mutableRepeatedFields.add(args.c)

      while (pos < limit) {
        // nextPos skips the tag. On a mismatch pos still points at that tag, so the caller reads
        // it again.
        val nextPos = readVarint32(data, pos, args)
        // wire is compared with the whole tag, field number and wire type together.
        if (wire != args.a) {
          break
        }
        pos = mergeMessage(schema, data, nextPos, limit, args)
        mutableRepeatedFields.add(args.c)
      }

      return pos
    }

    /**
     * Reads a `bytes` field value from the buffer.
     */
    @JvmStatic
    @Throws(vp9::class)
    fun readBytes(buffer: ByteArray, offset: Int, args: ab9): Int {
      val length = readVarint32(buffer, offset, args)
      val size = args.a
      if (size < 0) {
        throw vp9.b()
      }
      // The size is checked against buffer.size, not a caller-supplied limit.
      if (size > buffer.size - length) {
        throw vp9.d()
      }
      if (size == 0) {
        // Empty values use ue9.b rather than ue9.D.
        args.c = ue9.b
        return length
      }

      args.c = ue9.D(length, size, buffer)
      return length + size
    }

    /**
     * Reads a varint32, taking the single-byte case inline.
     */
    @JvmStatic
    fun readVarint32(data: ByteArray, position: Int, registers: ab9): Int {
      val bufferPos = position + 1
      val firstByte = data[position]
      // A non-negative signed byte has no continuation bit, so it is the whole value, 0 to 127.
      if (firstByte >= 0) {
        registers.a = firstByte.toInt()
        return bufferPos
      }
      return readVarint32Slow(firstByte.toInt(), data, bufferPos, registers)
    }

    /**
     * Given the current position in a buffer and given the first byte that was already read, reads the remainder of the
     * varint.
     *
     * @param firstByte the first byte of the varint.
     * @return the position after the varint.
     */
    @JvmStatic
    fun readVarint32Slow(
      firstByte: Int,
      data: ByteArray,
      position: Int,
      registers: ab9,
    ): Int {
      var position = position
      // Bytes 0xAC 0x02 give 0x2C | (2 shl 7) = 300.
      var result = firstByte and 0x7f
      var b: Int
      var shift = 7
      run {
        b = data[position++].toInt()
        result = result or (b and 0x7F shl shift)
        if (b and 0x80 == 0) {
          registers.a = result
          return position
        }
      }
      shift = 14
      run {
        b = data[position++].toInt()
        result = result or (b and 0x7F shl shift)
        if (b and 0x80 == 0) {
          registers.a = result
          return position
        }
      }
      shift = 21
      run {
        b = data[position++].toInt()
        result = result or (b and 0x7F shl shift)
        if (b and 0x80 == 0) {
          registers.a = result
          return position
        }
      }
      shift = 28
      run {
        b = data[position++].toInt()
        // At shift 28 only four bits of this byte fit in an Int. Higher bits are shifted out.
        result = result or (b and 0x7F shl shift)
        if (b and 0x80 == 0) {
          registers.a = result
          return position
        }
      }

      // Discard upper 32 bits.
      while (true) {
        // Negative int32 values are written as ten-byte varints. The remaining bytes are skipped
        // until one has its high bit clear.
        if (data[position++].toInt() and 0x80 == 0) {
          registers.a = result
          return position
        }
      }
    }

    /**
     * Reads a repeated, non-packed varint32 field and adds each value to the given int list.
     */
    @JvmStatic
    fun readRepeatedVarint32(
      wire: Int,
      data: ByteArray,
      pos: Int,
      limit: Int,
      mutableRepeatedFields: cp9,
      registers: ab9,
    ): Int {
      val intList = mutableRepeatedFields as en9
      // The caller has already consumed the first value's tag.
      var newPosition = readVarint32(data, pos, registers)
      intList.e(registers.a)
      while (newPosition < limit) {
        val nextPos = readVarint32(data, newPosition, registers)
        // On a mismatch newPosition still points at that tag, so the caller reads it again.
        if (wire != registers.a) {
          break
        }
        newPosition = readVarint32(data, nextPos, registers)
        intList.e(registers.a)
      }
      return newPosition
    }

    /**
     * Reads a length-delimited run of packed varint32 values into the given int list.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readPackedVarints(
      data: ByteArray,
      pos: Int,
      mutableRepeatedFields: cp9,
      registers: ab9,
    ): Int {
      val intList = mutableRepeatedFields as en9
      var pos = pos
      pos = readVarint32(data, pos, registers)
      // packedLimit is the prefix length plus the position after the prefix.
      val packedLimit = registers.a + pos
      while (pos < packedLimit) {
        pos = readVarint32(data, pos, registers)
        intList.e(registers.a)
      }
      // A final varint that runs past packedLimit leaves pos beyond it, and this throws.
      if (pos != packedLimit) {
        throw vp9.d()
      }

      return pos
    }

    /**
     * Reads a field that has no known schema entry and stores its value in [unknownFields].
     */
    @JvmStatic
    @Throws(vp9::class)
    fun mergeUnknownField(
      tag: Int,
      data: ByteArray,
      position: Int,
      limit: Int,
      unknownFields: u7a,
      registers: ab9,
    ): Int {
      // Field number 0 is never valid.
      if (tag ushr 3 == 0) throw vp9("Protocol message contained an invalid tag (zero).")

      // Wire types 4, 6 and 7 reach the else branch and throw.
      return when (tag and 0x07) {
        0 -> {
          val newPosition = readVarint64(data, position, registers)
          unknownFields.c(tag, registers.b)
          newPosition
        }
        1 -> {
          unknownFields.c(tag, readFixed64(data, position))
          // There is no bound check here. readFixed64 throws if fewer than eight bytes remain.
          position + 8
        }
        2 -> {
          val newPosition = readVarint32(data, position, registers)
          val size = registers.a
          if (size < 0) {
            throw vp9.b()
          }
          if (size > data.size - newPosition) {
            throw vp9.d()
          }
          if (size == 0) {
            unknownFields.c(tag, ue9.b)
          } else {
            unknownFields.c(tag, ue9.D(newPosition, size, data))
          }
          newPosition + size
        }
        3 -> {
          // Same field number with wire type 4: tag 0x0B (field 1, start group) gives 0x0C.
          val endGroupTag = tag and 7.inv() or 4
          val groupFields = u7a.b()
          var newPos = position
          var lastTag = 0
          while (newPos < limit) {
            newPos = readVarint32(data, newPos, registers)
            lastTag = registers.a
            if (lastTag == endGroupTag) {
              break
            }
            // Nested fields, including nested groups, are merged into groupFields by recursion.
            newPos = mergeUnknownField(lastTag, data, newPos, limit, groupFields, registers)
          }
          // Reaching limit without the end tag, or going past it, throws.
          if (newPos > limit || lastTag != endGroupTag) {
            throw vp9.c()
          }
          unknownFields.c(tag, groupFields)
          newPos
        }
        5 -> {
          unknownFields.c(tag, readFixed32(data, position))
          position + 4
        }
        else -> throw vp9("Protocol message contained an invalid tag (zero).")
      }
    }

    /**
     * Skips over the value of a field with the given tag and returns the position after it.
     */
    @JvmStatic
    @Throws(vp9::class)
    fun skipField(
      tag: Int,
      buffer: ByteArray,
      nextPos: Int,
      end: Int,
      registers: ab9,
    ): Int {
      val number = tag ushr 3

      if (number == 0) throw vp9("Protocol message contained an invalid tag (zero).")

      return when (tag and 0x07) {
        0 -> readVarint64(buffer, nextPos, registers)
        1 -> nextPos + 8
        2 -> {
          val readVarint32Pos = readVarint32(buffer, nextPos, registers)
          readVarint32Pos + registers.a
        }
        3 -> {
          // Despite its name, this is the end-group tag, built like endGroupTag above.
          val startGroupWireNormalizedFormOfField: Int = tag and 7.inv() or 4
          var newTag = 0
          var newPos: Int = nextPos
          while (newPos < end) {
            newPos = readVarint32(buffer, newPos, registers)
            newTag = registers.a
            if (newTag == startGroupWireNormalizedFormOfField) {
              break
            }
            newPos = skipField(newTag, buffer, newPos, end, registers)
          }

          if (newPos > end || newTag != startGroupWireNormalizedFormOfField) {
            throw vp9.c()
          }

          newPos
        }
        5 -> nextPos + 4
        else -> throw vp9("Protocol message contained an invalid tag (zero).")
      }
    }

    /**
     * Reads a `fixed32`, `sfixed32`, or `float` field value from the buffer.
     */
    @JvmStatic
    fun readFixed32(data: ByteArray, pos: Int): Int {
      return ((data[pos].toInt() and 0xff)
            or ((data[pos + 1].toInt() and 0xff) shl 8)
            or ((data[pos + 2].toInt() and 0xff) shl 16)
            or ((data[pos + 3].toInt() and 0xff) shl 24))
    }
  }
}
