/*
 * Shows a popup holding a vertical RecyclerView of strings and reports which row the user picks.
 * The popover builds its view from LayoutPopoverSelectBinding and gives the strings to its
 * SelectAdapter through setData. It also registers an internal adapter listener. When a different
 * row is tapped, the adapter moves its highlight and calls that listener, which passes the
 * position and text to the SelectPopoverListener and dismisses the popup. setSelectPopoverListener
 * has to be called before any row is tapped, because the listener field is lateinit.
 */
package com.midarel.uilib.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midarel.uilib.R
import com.midarel.uilib.databinding.ItemSelectPopoverBinding
import com.midarel.uilib.databinding.LayoutPopoverSelectBinding

class SelectPopover : PopupWindow {

    var adapter: SelectAdapter

    var binding: LayoutPopoverSelectBinding

    private lateinit var listener: SelectPopoverListener

    /**
     * Keeps one selected index and paints each row with one of two background colours, which are
     * read from resources when the adapter is built.
     */
    class SelectAdapter constructor(ctx: Context) :
        RecyclerView.Adapter<SelectAdapter.VH>() {

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var root: View = itemView
            var tv = itemView.findViewById<AppCompatTextView>(R.id.tv)
        }

        var list: MutableList<String> = arrayListOf()
        lateinit var listener: SelectAdapterItemClickListener

        /**
         * On API 23 and later the getColor overload that takes a theme is used, with no theme
         * given. Older releases use the deprecated one-argument form.
         */
        var selectColor: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ctx.resources.getColor(R.color.select_popover_list_item_select_bg, null)
        } else {
            @Suppress("DEPRECATION")
            ctx.resources.getColor(R.color.select_popover_list_item_select_bg)
        }
        var unSelectColor: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ctx.resources.getColor(R.color.select_popover_list_item_unselect_bg, null)
        } else {
            @Suppress("DEPRECATION")
            ctx.resources.getColor(R.color.select_popover_list_item_unselect_bg)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                ItemSelectPopoverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }

        /**
         * Starts at 0, so the first row is highlighted before any tap.
         */
        var selectPosition: Int = 0
        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.tv.text = list[position]
            holder.root.setBackgroundColor(if (position == selectPosition) selectColor else unSelectColor)
            // Tapping the row that is already selected does nothing. Otherwise, say row 2 is
            // selected and row 5 is tapped: selectPosition becomes 5, rows 5 and 2 are rebound so
            // their colours swap, and then the listener gets (5, list[5]).
            holder.root.setOnClickListener {
                val old = selectPosition
                if (old != position) {
                    selectPosition = position
                    notifyItemChanged(selectPosition)
                    notifyItemChanged(old)
                    listener?.onItemClick(position, list[position])
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Replaces the contents of the existing list in place, so the adapter keeps the same list
         * object.
         */
        fun refreshData(list: List<String>) {
            this.list.clear()
            this.list.addAll(list)
        }

        fun setSelectAdapterItemClickListener(listener: SelectAdapterItemClickListener) {
            this.listener = listener
        }

        interface SelectAdapterItemClickListener {
            fun onItemClick(position: Int, obj: String)
        }
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutPopoverSelectBinding.inflate(LayoutInflater.from(context), null, false)
        // The adapter needs a non-null context to read its colours, so a null context throws here.
        adapter = SelectAdapter(context!!)
        contentView = binding.root
        binding.iv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.iv.adapter = adapter

        // This internal listener is the only link from a row tap to the outer
        // SelectPopoverListener and to closing the popup.
        adapter.setSelectAdapterItemClickListener(object :
            SelectAdapter.SelectAdapterItemClickListener {
            override fun onItemClick(position: Int, obj: String) {
                listener.selectItem(position, obj)
                dismiss()
            }

        })
    }
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    fun initSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setData(list: List<String>) {
        adapter.refreshData(list)
    }


    fun setSelectPopoverListener(listener: SelectPopoverListener) {
        this.listener = listener
    }

    interface SelectPopoverListener {
        fun selectItem(position: Int, obj: String)
    }
}
