/*
 * Static helpers that convert between px and dp using display density, read dimension and color
 * resources, and show or hide the soft keyboard for an EditText through InputMethodManager.
 */
package com.midarel.uilib.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class UIUtil {
    companion object {
        @JvmStatic
        fun getPxSize(context: Context, dimenId: Int): Int {
            // getDimensionPixelSize rounds to whole pixels and keeps a nonzero size nonzero.
            return context.resources.getDimensionPixelSize(dimenId)
        }

        @JvmStatic
        fun getDpSize(context: Context, dimenId: Int): Float {
            // getDimension returns unrounded pixels, and dividing by density gives back the dp
            // value, so a 16dp dimension returns 16.0 on any screen.
            return pxToDp(context, context.resources.getDimension(dimenId))
        }

        @JvmStatic
        fun getColor(context: Context, colorId: Int): Int {
            // The two-argument getColor exists from API 23 and takes a null theme. Older devices
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= 23) {
                return context.resources.getColor(colorId, null)
            } else {
                return context.resources.getColor(colorId)
            }
        }

        /**
         * dp转px
         *
         * @param dp
         * @return
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // This uses system display metrics rather than a Context, and toInt truncates: 3dp at
            // density 1.5 gives 4.5, which becomes 4.
            val ds = Resources.getSystem().displayMetrics.density
            return (dp * ds).toInt()
        }

        /**
         * px转dp
         *
         * @param px
         * @return
         */
        @JvmStatic
        fun pxToDp(context: Context, px: Float): Float {
            // The result is an unrounded Float, so 30px at density 3 returns 10; getDpSize
            // inherits this.
            return px / context.resources.displayMetrics.density
        }

        /**
         * 显示软键盘
         *
         * @param context
         */
        @JvmStatic
        fun showSoftInput(context: Context, edit: EditText) {
            owner@ run {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags 0 requests neither an implicit nor a forced show.
                inputMethodManager.showSoftInput(edit, 0)
            }
        }

        /**
         * 隐藏软键盘
         *
         * @param context
         */
        @JvmStatic
        fun hideSoftInput(context: Context, edit: EditText) {
            owner@ run {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The EditText's window token identifies the window, so the edit must be attached.
                // A detached view has a null token and nothing is hidden.
                inputMethodManager.hideSoftInputFromWindow(edit.windowToken, 0)
            }
        }
    }
}
