/*
 * Data-binding adapters that let layout attributes fill views: a one-line summary of a category
 * list, a Glide image load from a possibly relative path, price text whose first character gets
 * its own size, and a view's selected flag. Each one is a @JvmStatic function on the companion
 * object, so generated binding code can call it without an instance.
 */
package com.dorronor.waimaibiz.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.dorronor.waimaibiz.R
import com.dorronor.waimaibiz.model.Api
import com.dorronor.waimaibiz.model.SubCateInfoBean

class DatabindingAdapter {
    companion object {
        @BindingAdapter("formatCateList")
        @JvmStatic
        fun formatCateList(textView: TextView, cateList: List<SubCateInfoBean>?) {
            // A null or empty list returns early and leaves whatever text the view already shows.
            if (cateList.isNullOrEmpty()) {
                return
            }

            if (cateList.size == 1) {
                textView.text = cateList[0].title
            } else {
                // With several entries, the cate_format string gets the first title and the total
                // count; for example, three categories whose first title is "Drinks" become
                // cate_format filled with "Drinks" and 3.
                textView.text = textView.resources.getString(R.string.cate_format,
                        cateList[0].title, cateList.size)
            }
        }

        @BindingAdapter("android:imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // A null URL starts no load and keeps the image already in the view.
            if (url == null) {
                return
            }
            // Relative paths are resolved against the image host
            val imageUrl = if (!url.startsWith("http")) {
                Api.SCHEME + "images.example/" + url
            } else {
                url
            }
            Glide.with(view.context).load(imageUrl).into(view)
        }

        @BindingAdapter("android:priceFormat", "android:currencySignSize", requireAll = true)
        @JvmStatic
        fun setPrice(view: TextView, price: String?, currencySignSize: Int) {
            if (price != null) {
                // The price string goes through Utils.parseDouble and then the shared number
                // formatter before any styling is applied.
                val format = NumberFormatUtils.getInstance().format(Utils.parseDouble(price))
                val spannableString = SpannableString(format)
                val absoluteSizeSpan = AbsoluteSizeSpan(currencySignSize, true)
                // Only the first character, range 0 to 1, gets currencySignSize, in dp because the
                // span's dip flag is true; requireAll means the adapter runs only when both
                // attributes are bound.
                spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = spannableString
            }
        }

        @BindingAdapter("isSelected")
        @JvmStatic
        fun setSelected(view: View, selected: Boolean?) {
            // A null binding value counts as not selected.
            view.isSelected = selected ?: false
        }
    }
}
