/*
 * Shows a list of FAQ entries in a RecyclerView, each with an HTML-formatted question in a
 * TextView and an answer rendered in a WebView. add replaces the whole list. The view type of each
 * position is a layout resource id, which onCreateViewHolder inflates directly, so any non-Faq
 * item falls back to the empty layout. Tapping a row's container, or lifting a finger on its
 * answer WebView, sends ITEM_SELECTED with the Faq to the IBaseCallback.
 */
package com.welrolin.jncworld.ui.adapter

import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Faq
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemFaqBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback

class FaqAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class FaqAdapterAction {
        ITEM_SELECTED
    }

    /**
     * Typed as Any so that rows other than Faq can be held, though add only ever inserts Faq
     * items.
     */
    private val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id produced by getItemViewType, so it is passed straight to
        // DataBindingUtil.inflate.
        return if (viewType == R.layout.item_faq) {
            val binding: ItemFaqBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                viewType,
                parent,
                false
            )

            FaqViewHolder(binding)
        } else {
            val binding: ItemEmptyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                viewType,
                parent,
                false
            )

            EmptyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder has nothing to bind, so only Faq rows are filled.
        when (holder) {
            is FaqViewHolder -> holder.bind(items[position] as Faq)
        }
    }

    override fun getItemId(position: Int): Long {
        // Faq rows use their own id; any other row gets the current time in milliseconds scaled by
        // 0.001, e.g. 1,000,000 ms gives 1000.
        return when (val item = items[position]) {
            is Faq -> item.id.toLong()
            else -> (System.currentTimeMillis() * 0.001f).toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Faq -> R.layout.item_faq
            else -> R.layout.item_empty
        }
    }


    /**
     * Clears before adding, so each call replaces the list rather than appending to it; an empty
     * list leaves the adapter empty.
     */
    fun add(itemArray: ArrayList<Faq>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }


    inner class FaqViewHolder(private val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Faq) {
            with(binding) {
                binding.itemFaqQuestionTextView.text = HtmlCompat.fromHtml(item.question, FROM_HTML_MODE_COMPACT)

                binding.itemFaqAnswerWebView.settings.javaScriptEnabled = true
                // The answer is wrapped in a full HTML document, encoded to UTF-8 bytes and then
                // to Base64, so loadData reads it as base64 content and does not treat characters
                // such as '%' or '#' in the markup specially.
                binding.itemFaqAnswerWebView.loadData(
                    Base64.encodeToString(completeHtmlFrom(item.answer).toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                    "text/html; charset=utf-8",
                    "base64"
                )
                // A transparent background lets the row's own background show behind the answer
                // text.
                binding.itemFaqAnswerWebView.setBackgroundColor(Color.TRANSPARENT)
                binding.itemFaqAnswerWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
                binding.itemFaqAnswerWebView.isVerticalScrollBarEnabled = false
                binding.itemFaqAnswerWebView.isHorizontalScrollBarEnabled = false

                // Returning false leaves the event to the WebView, while ACTION_UP on the answer
                // still counts as selecting the row.
                binding.itemFaqAnswerWebView.setOnTouchListener{ _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_UP -> callback.onAction(
                            FaqAdapterAction.ITEM_SELECTED,
                            item
                        )
                    }

                    false
                }

                binding.itemFaqContainerLayout.setOnClickListener {
                    callback.onAction(FaqAdapterAction.ITEM_SELECTED, item)
                }
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inserts bodyContents unchanged inside the body, with styles for body text and h2 headings;
     * the font is imported from an external stylesheet, so it only applies when that URL can load.
     */
    private fun completeHtmlFrom(bodyContents: String): String {
        return """<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN"
        "http://www.w3.org/TR/html4/loose.dtd">

        <html>
        <head>
        <style type="text/css">
        @import url('https://fonts.cdnfonts.com/css/satoshi');

        @font-face {
            font-family: 'Satoshi', sans-serif;
        }

        body { 
            font-family: "Satoshi"; 
            font-style: normal;
            font-weight: 500;
            font-size: 14.8px;
            line-height: 20.3px;
            color: rgba(37, 38, 38, 0.6);
        }
        
        h2 { 
            font-family: 'Satoshi';
            font-style: normal;
            font-weight: 700;
            font-size: 15px;
            color: black;
        }

        </style>
        </head>

        <body> $bodyContents </body>

        </html>

        """
    }
}
