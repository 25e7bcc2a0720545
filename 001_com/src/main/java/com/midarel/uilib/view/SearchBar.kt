/*
 * Combines a SearchBarView, a single-line edit text, a clear button and an action icon into one
 * search field, and relays text, editor and click events to an optional
 * SearchBarStatusChangeListener. The SearchBarView status drives the field: status 1 hides it and
 * the keyboard, and any other status shows and focuses it. The text watcher and editor action
 * listener are attached only when isAnimation is set true. Hiding the cursor on empty text calls
 * recoverAnimation, which acts only in status 2.
 */
package com.midarel.uilib.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.midarel.uilib.R
import com.midarel.uilib.databinding.LayoutSearchBarBinding
import com.midarel.uilib.util.UIUtil

class SearchBar : ConstraintLayout {

    private lateinit var binding: LayoutSearchBarBinding

    private var actionIconId = 0

    var onSearchBarStatusChangeListener: SearchBarStatusChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutSearchBarBinding.inflate(LayoutInflater.from(context), this)

        binding.sbv.setStatusChangeListener(object : SearchBarView.SearchBarViewStatusChangeListener {
            override fun onStatusChange(status: Int) {
                isCloseIconShow(status)
                if (status == 1) {
                    setCursorVisible(false)
                    binding.et.visibility = GONE
                    UIUtil.hideSoftInput(context, binding.et)
                } else {
                    binding.et.visibility = VISIBLE
                    binding.et.requestFocus()
                    setCursorVisible(true)
                    binding.et.isFocusable = true
                    binding.et.isFocusableInTouchMode = true
                    // The keyboard is requested only when the bar is visible and has been laid out
                    // with a nonzero height.
                    if (visibility == VISIBLE && height != 0) {
                        UIUtil.showSoftInput(context, binding.et)
                    }
                }
            }

            override fun onClick() {
                onSearchBarStatusChangeListener?.onClick()
            }

        })
        binding.et.setSingleLine()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar)

        val isAnimation = typedArray.getBoolean(R.styleable.SearchBar_searchBarIsAnimation, true)
        typedArray.recycle()

        // Clearing the text fires the watcher when it is attached, which hides this button; focus
        // and the cursor are then restored.
        binding.ivClose.setOnClickListener {
            binding.et.setText("")
            binding.et.requestFocus()
            setCursorVisible(true)
        }

        binding.et.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    setCursorVisible(true)
                }
                // Returning false leaves the touch to the edit text's own handling.
                return false
            }
        })

        // Property initializers such as textWatcher run before a secondary constructor body, so
        // the watcher exists when this setter attaches it.
        this.isAnimation = isAnimation
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onSearchBarStatusChangeListener?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This first visibility is provisional: isCloseIconShow below decides, showing the
            // button only for non-empty text when the status is not 1.
            if (s == null || s.isNotEmpty()) {
                binding.ivClose.visibility = VISIBLE
            } else {
                binding.ivClose.visibility = GONE
            }
            onSearchBarStatusChangeListener?.onTextChanged(s, start, before, count)
            isCloseIconShow(binding.sbv.status)
        }

        override fun afterTextChanged(s: Editable?) {
            onSearchBarStatusChangeListener?.afterTextChanged(s)
        }
    }

    @get:JvmName("getIsAnimation")
    @set:JvmName("setIsAnimation")
    var isAnimation: Boolean
        get() = binding.sbv.isAnimation
        set(value) {
            // Setting true attaches the watcher and an editor action listener; setting false only
            // updates the SearchBarView and detaches nothing.
            binding.sbv.setIsAnimation(value)
            if (value) {
                binding.et.addTextChangedListener(textWatcher)
                binding.et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        setCursorVisible(false)
                        recoverAnimation()
                        this@SearchBar.onSearchBarStatusChangeListener?.onEditorAction(
                            v,
                            actionId,
                            event
                        )
                        // Returning false lets the default action handling continue after the
                        // cursor is hidden and the listener is notified.
                        return false
                    }
                })
            }
        }

    /**
     * Configures the action icon, not the clear button: a resource id of 0 hides it, and a click
     * hides the cursor before calling onActionClick.
     */
    fun setCloseIcon(actionIconId: Int) {
        this.actionIconId = actionIconId
        binding.ivAction.setImageResource(actionIconId)
        binding.ivAction.setOnClickListener {
            setCursorVisible(false)
            onSearchBarStatusChangeListener?.onActionClick()
        }
        if (actionIconId != 0) {
            binding.ivAction.visibility = VISIBLE
        } else {
            binding.ivAction.visibility = GONE
        }
    }

    fun recoverAnimation() {
        // Does nothing while text is present or in any status other than 2.
        if (TextUtils.isEmpty(getEditString()) && binding.sbv.status == 2) {
            binding.sbv.recoverAnimation()
        }
    }

    private fun isCloseIconShow(Status: Int) {
        var visibility = VISIBLE
        if (Status == 1 || TextUtils.isEmpty(getEditString())) {
            visibility = GONE
        }
        binding.ivClose.visibility = visibility
    }


    fun getEditString(): String {
        return binding.et.text.toString()
    }

    fun setEditString(string: String?) {
        setEditString(string, true)
    }

    fun setEditString(string: String?, isTextWatcher: Boolean) {
        // Detach the watcher so this change is not reported to the listener
        if (!isTextWatcher) {
            binding.et.removeTextChangedListener(textWatcher)
        }

        // With animation on, non-empty text arriving in status 1 starts the SearchBarView
        // animation before the text is set.
        if (isAnimation && binding.sbv.status == 1 && !TextUtils.isEmpty(string)) {
            binding.sbv.touchAndStartAnimation()
        }
        // Null becomes empty text, and the selection then moves to the end so the cursor follows
        // the new text.
        if (string == null) {
            binding.et.setText("")
        } else {
            binding.et.setText(string)
        }
        val text = binding.et.text
        if (text != null) {
            binding.et.setSelection(text.length)
        }

        if (!isTextWatcher) {
            binding.et.addTextChangedListener(textWatcher)
        }
    }

    fun setHintString(hint: String) {
        binding.sbv.searchText = hint
    }

    fun getCloseIcon(): ImageView {
        return binding.ivAction
    }

    fun getSbv(): SearchBarView {
        return binding.sbv
    }

    fun setCursorVisible(isVisible: Boolean) {
        // Both the editor action and the action icon click reach recoverAnimation through this
        // check.
        if (!isVisible && TextUtils.isEmpty(getEditString())) {
            recoverAnimation()
        }
        binding.et.isCursorVisible = isVisible
    }

    /**
     * Each callback has an empty default body, so a subclass overrides only the events it needs.
     */
    abstract class SearchBarStatusChangeListener {
        open fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        open fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        open fun afterTextChanged(s: Editable?) {}
        open fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) {}
        open fun onClick() {}
        open fun onActionClick() {}
    }
}
