/*
 * Checks that a BaseAdapter subclass with one delegate per item class renders a mixed list through
 * the matching delegate. Each delegate from adapterDelegateViewBinding wraps a bare TextView in a
 * binding and writes its item into the text. The test hosts the adapter in a RecyclerView and
 * measures and lays it out so that rows are created and bound. It then reads the texts back in
 * order and compares view types.
 */
package com.renmetor.base.base

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {
    class TitleBean(val title: String) : DisplayableItem
    class PriceBean(val price: Int) : DisplayableItem
    /**
     * A hand-written ViewBinding whose root is the TextView itself, so no layout file is inflated.
     */
    class TextBinding(private val view: TextView) : ViewBinding {
        override fun getRoot(): TextView = view
    }

    @Test
    fun listBindsEachItemWithItsDelegate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = object : BaseAdapter(activity) {
            init {
                delegatesManager.addDelegate(adapterDelegateViewBinding<TitleBean, TextBinding>(
                    { _, parent -> TextBinding(TextView(parent.context)) },
                    onBindingViewHolder = { item, _, binding -> binding.root.text = "title ${item.title}" }
                ))
                // The price delegate is added second, and the test expects its rows to report view
                // type 1.
                delegatesManager.addDelegate(adapterDelegateViewBinding<PriceBean, TextBinding>(
                    { _, parent -> TextBinding(TextView(parent.context)) },
                    onBindingViewHolder = { item, position, binding -> binding.root.text = "price ${item.price} at $position" }
                ))
            }
        }
        adapter.setItems(listOf(TitleBean("A"), PriceBean(5), TitleBean("B")))
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        // No rows exist until a measure and layout pass runs, so without these calls childCount
        // would be 0 and the text list empty.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)

        val texts = (0 until recycler.childCount).map { (recycler.getChildAt(it) as TextView).text.toString() }
        // The price binder receives position 1, which gives "price 5 at 1".
        assertEquals(listOf("title A", "price 5 at 1", "title B"), texts)
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
        assertEquals(1, adapter.getItemViewType(1))
    }
}
