/*
 * Collects unrelated helpers: argument checks, permission titles, date parsing, a pass-through
 * resource transform, and a reflective text dump of ProtoMessage objects. dumpFieldAsText walks
 * public fields and has/get accessor pairs, recursing into nested messages and array elements, and
 * writes each leaf as a snake_case name and a quoted or plain value. One prefix buffer and one
 * output buffer are threaded through the whole walk. Each named nested message indents by two
 * spaces and restores the prefix when it closes.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Deprecated("")
object MiscUtils : ResourceConverter {
    /**
     * Throws at the first null among the first size elements and names its index. A size larger
     * than the array throws ArrayIndexOutOfBoundsException.
     */
    fun checkNoNullElements(size: Int, array: Array<Any?>) {
        for (i in 0..<size) {
            if (array[i] == null) {
                throw NullPointerException("at index " + i)
            }
        }
    }

    /**
     * Accepts 1 and above. Zero or a negative value throws IllegalArgumentException, and the
     * message includes that value.
     */
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    /**
     * For the listed permissions, a NullPointerException is thrown once
     * VisionHelper.requireCommunicator returns. Other strings and null return without effect.
     */
    fun ensurePermissionAvailable(str: String?) {
        when (str) {
            "android.permission.CAMERA",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.GET_ACCOUNTS",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_CONTACTS",
            "android.permission.CALL_PHONE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_IMAGES" -> {
                VisionHelper.requireCommunicator()
                throw NullPointerException()
            }
        }
    }

    /**
     * The two media permissions and external storage share one storage title. Unknown strings and
     * null give an empty string.
     */
    fun getPermissionTitle(str: String?): String {
        return when (str) {
            "android.permission.CAMERA" -> ResourceUtils2.getString(R.string.permission_camera_title)
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_EXTERNAL_STORAGE" -> ResourceUtils2.getString(R.string.permission_storage_title)

            "android.permission.ACCESS_FINE_LOCATION" -> ResourceUtils2.getString(R.string.permission_location_title)
            "android.permission.GET_ACCOUNTS" -> ResourceUtils2.getString(R.string.permission_contacts_title)
            "android.permission.RECORD_AUDIO" -> ResourceUtils2.getString(R.string.permission_microphone_title)
            "android.permission.READ_CONTACTS" -> ResourceUtils2.getString(R.string.permission_read_contacts_title)
            "android.permission.CALL_PHONE" -> ResourceUtils2.getString(R.string.permission_phone_title)
            else -> ""
        }
    }

    /**
     * Returns the input handle unchanged and ignores the options.
     */
    override fun transform(delegate: ResourceHandle, copy: ConversionOptions): ResourceHandle {
        return delegate
    }

    /**
     * Parses only a yyyy-MM-dd date in the formatter's default time zone, so the result is local
     * midnight. Text that cannot be parsed from its start throws ParseException.
     */
    fun parseDateToMillis(dateStr: String): Long? {
        val date: Date? = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)
        return date?.time
    }

    /**
     * Dump a [ProtoMessage] object into a string.
     *
     * @param fieldName name of the field.  if `null` the object has
     * no name.
     * @param _object the object to dump.
     * @param prefix prefix that is added before each line.  Should be
     * spaces to align fields.
     * @param output the output to add the dump to.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun dumpFieldAsText(
        fieldName: String?, _object: Any?, prefix: StringBuffer?, output: StringBuffer
    ) {
        // Null values print nothing, whether they come from fields, array elements or getters, so
        // unset values are left out of the dump.
        if (_object == null) {
            return
        }
        if (_object is ProtoMessage) {
            // The prefix must be non-null for messages. Its length is saved so the indentation
            // added here can be cut back at the end.
            val l = prefix!!.length
            // A null field name marks the top-level message, whose fields print at the caller's
            // indentation with no enclosing "name <" and ">" lines.
            if (fieldName != null) {
                output.append(prefix)
                output.append(toSnakeCase(fieldName))
                output.append(" <\n")
                prefix.append("  ")
            }
            val clazz: Class<*> = _object.javaClass
            val fields: Array<out Field?> = clazz.fields
            for (f in fields) {
                val modifiers = f!!.modifiers
                val name = f.name
                // Only public, non-static fields are dumped. cachedSize and names that start or
                // end with an underscore are skipped.
                if (name != "cachedSize" && ((modifiers and Modifier.PUBLIC) == Modifier.PUBLIC) && ((modifiers and Modifier.STATIC) != Modifier.STATIC) && !name.startsWith(
                        "_"
                    ) && !name.endsWith("_")
                ) {
                    val fieldType: Class<*> = f.type

                    val value = f[_object]
                    // Arrays other than byte[] are unrolled into one entry per element under the
                    // same field name, and a null array prints nothing. A byte[] falls through and
                    // prints as one escaped string.
                    if (fieldType.isArray && fieldType.getComponentType() != Byte::class.javaPrimitiveType) {
                        val len =
                            if (value == null) 0 else java.lang.reflect.Array.getLength(value)
                        for (j in 0..<len) {
                            val `object` = java.lang.reflect.Array.get(value, j)
                            dumpFieldAsText(name, `object`, prefix, output)
                        }
                    } else {
                        dumpFieldAsText(name, value, prefix, output)
                    }
                }
            }
            // Accessor properties are added next. For each public setX method, X is printed only
            // if hasX exists and returns true and getX also exists. A missing accessor skips that
            // property.
            val methods: Array<out Method?> = clazz.methods
            for (m in methods) {
                val methodName = m!!.name
                if (methodName.startsWith("set")) {
                    val value = methodName.substring("set".length)
                    val method: Method = try {
                        clazz.getMethod(
                            if (value.isNotEmpty()) "has$value" else "has"
                        )
                    } catch (e: NoSuchMethodException) {
                        continue
                    }
                    // hasX must return a Boolean. Any other result type makes this cast throw.
                    val has = method.invoke(_object) as Boolean
                    if (!has) {
                        continue
                    }
                    val get: Method = try {
                        clazz.getMethod(
                            if (value.isNotEmpty()) "get$value" else "get"
                        )
                    } catch (e: NoSuchMethodException) {
                        continue
                    }
                    // The property name keeps its leading capital, which toSnakeCase lowers, so
                    // getUserId dumps as user_id.
                    dumpFieldAsText(value, get.invoke(_object), prefix, output)
                }
            }
            if (fieldName != null) {
                // Restores the saved indentation so the parent's later fields line up again.
                prefix.setLength(l)
                output.append(prefix)
                output.append(">\n")
            }
        } else {
            // A leaf needs a name. A leaf value passed with a null field name throws
            // NullPointerException here.
            val lname = toSnakeCase(fieldName!!)
            output.append(prefix)
            output.append(lname)
            output.append(": ")
            if (_object is String) {
                var _object = _object
                // Strings longer than 200 characters are cut to 200 plus "[...]", except those
                // starting with http, which are kept whole.
                if (!_object.startsWith("http") && (_object.length > 200)) {
                    _object = _object.substring(0, 200) + "[...]"
                }
                // Escaping runs after truncation, so the 200 limit counts raw characters, not
                // escape sequences.
                _object = sanitizeUtf8(_object)

                output.append("\"")
                output.append(_object)
                output.append("\"")
            } else if (_object is ByteArray) {
                output.append('"')
                for (i in _object.indices) {
                    // Masking to 0..255 makes negative bytes read as unsigned values.
                    val b = _object[i].toInt() and 0xff
                    // Backslash and double quote get a backslash before them. Bytes outside
                    // 32..126 become three-digit octal escapes, so byte 10 prints as \012 and byte
                    // 255 as \377.
                    if (b == '\\'.code || b == '"'.code) {
                        output.append('\\')
                    } else if (b < 32 || b >= 127) {
                        output.append(String.format("\\%03o", b))
                        continue
                    }
                    output.append(b.toChar())
                }
                output.append('"')
            } else {
                // Numbers, booleans and other non-string values print in their string form.
                output.append(_object)
            }
            output.append("\n")
        }
    }

    private fun sanitizeUtf8(_object: String): String {
        val sb = StringBuilder(_object.length)
        for (i in _object.indices) {
            val c = _object[i]
            if ((c >= ' ') && (c <= '~') && (c != '\"') && (c != '\'')) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

    /**
     * Lowers the first character and puts an underscore before each later uppercase letter, so
     * fooBar and FooBar both become foo_bar. URL becomes u_r_l, and an empty name stays empty.
     */
    fun toSnakeCase(fieldName: String): String {
        val result = StringBuffer()
        var i = 0
        while (i < fieldName.length) {
            var c = fieldName.get(i)
            if (i != 0) {
                if (Character.isUpperCase(c)) {
                    result.append('_')
                    c = Character.toLowerCase(c)!!
                }
            } else {
                c = Character.toLowerCase(c)!!
            }
            result.append(c)
            i++
        }
        return result.toString()
    }
}
