package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RendererAdapterTest {

    private fun page(vararg titles: String): List<UniversalItemData> {
        val items = titles.joinToString(",") { """{"title": {"text": "$it"}}""" }
        val json = """[{"type": "image_text_snippet_type_8", "image_text_snippet_type_8": {"items": [$items]}}]"""
        val results: List<SnippetResponseData?> =
            Gson().fromJson(json, object : TypeToken<List<SnippetResponseData?>>() {}.type)
        return SnippetLayoutUtils.toArrayList(results)
    }

    private fun shownTitles(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 10000)
        return (0 until rv.childCount).map { i ->
            val child = rv.getChildAt(i)
            assertTrue(child is ZImageTextSnippetType8)
            collectTexts(child).first { it.isNotEmpty() }
        }
    }

    private fun collectTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { collectTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun serverListIsRenderedOneViewPerSnippetAndLoadMoreAppends() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = RendererAdapter<UniversalItemData>(listOf(ImageTextSnippetType8Delegate(null)))
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(rv)

        adapter.setItems(page("First", "Second"))
        assertEquals(listOf("First", "Second"), shownTitles(rv))

        // The next page is appended after the items already shown.
        adapter.addItems(page("Third"))
        assertEquals(listOf("First", "Second", "Third"), shownTitles(rv))
    }
}
