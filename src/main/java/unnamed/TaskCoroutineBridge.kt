/*
 * Singleton grouping three separate helpers. The first runs a coroutine block and resolves its
 * result through the completion. The second is a lenient %s formatter. The third is a pair of
 * interface methods: one turns a task's bundle into a CloudMessage, the other reads a value from a
 * shared holder.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.cloudmessaging.CloudMessage
import java.util.logging.Level
import java.util.logging.Logger

object TaskCoroutineBridge: cy0, xy9
{
    @JvmStatic
    fun invokeCoroutine(completion : vl5 ,receiver : vl5? ,block  : Function2<vl5? ,vl5 ,Any?>) : Any?
    {
        var result  : Any? = try
        {
            block.invoke(receiver ,completion)
        }
        catch (throwable : Throwable)
        {
            // A throwing block becomes an rr0 result instead of propagating, so the completion
            // still receives it.
            rr0(throwable ,false)
        }

        val coroutineSuspendedTemp  : Any? = ez0.COROUTINE_SUSPENDED
        if (result !== coroutineSuspendedTemp)
        {
            // A non-suspended result goes through completion.f0. If that returns oe3.b, the
            // suspended marker is returned; a returned rr0 has its throwable rethrown.
            result = completion.f0(result)
            if (result === oe3.b) return coroutineSuspendedTemp
            if (result is rr0) throw result.a
            return oe3.c(result)
        }
        return coroutineSuspendedTemp
    }

    @JvmStatic
    fun format(s : String? , vararg objects: Any?) : String
    {
        // The arguments are replaced in place by their lenient string forms
        @Suppress("UNCHECKED_CAST")
        val parts  = objects as Array<Any?>
        var i = 0
        while (i < parts.size)
        {
            val value = parts[i]
            // A null becomes the text null. A toString that throws is logged as a warning and
            // replaced by the class name, identity hash and exception class in angle brackets.
            parts[i] = if (value == null) "null" else try
            {
                value.toString()
            }
            catch (e : Exception)
            {
                val of = value.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING ,"com.google.common.base.Strings" ,"lenientToString" ,"Exception during lenientFormat for $of" ,e)
                "<" + of + " threw " + e.javaClass.name + ">"
            }
            i++
        }

        val template = s!!
        val result  = StringBuilder(template.length + parts.size * 16)
        var templateStart = 0; var i1 = 0
        while (i1 < parts.size)
        {
            // Each %s takes the next argument. For example, format("a%sb", 1, 2) gives a1b [2]:
            // arguments beyond the placeholders are appended in brackets, and unused %s markers
            // stay as written.
            val nextTemplateStart  = template.indexOf("%s" ,templateStart)
            if (nextTemplateStart == -1) break
            result.append(template ,templateStart ,nextTemplateStart).append(parts[i1++])
            templateStart = nextTemplateStart + 2
        }
        result.append(template ,templateStart ,template.length)
        if (i1 < parts.size)
        {
            result.append(" [").append(parts[i1++])

            while (i1 < parts.size) result.append(", ").append(parts[i1++])
            result.append(']')

        }
        return result.toString()
    }

    override fun a(task : Task<*>) : Any?
    {
        // Returns null when the task's bundle holds no notification_data intent.
        val intent   = (task.k() as Bundle).getParcelable<Intent?>("notification_data") ?: return null
        return CloudMessage(intent)
    }

    override fun b() : Any?
    {
        return (aob.b.get() as vnb).K()
    }
}
