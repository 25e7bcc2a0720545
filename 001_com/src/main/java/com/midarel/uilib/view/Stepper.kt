/*
 * A custom ConstraintLayout with a minus button, a number field and a plus button. It keeps the
 * number between a minimum and a maximum and moves it by a fixed step. Each button click changes
 * currentNum, clamped to the bounds. notifyNum then writes the value to the field and enables or
 * disables the buttons to match the bounds. The listener is told of every plus or minus click,
 * after the number has been updated.
 */
package com.midarel.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.midarel.uilib.databinding.LayoutStepperBinding

import java.util.concurrent.atomic.AtomicInteger

/**
 * desc : 步进器自定义Layout
 */
class Stepper : ConstraintLayout {

    var binding: LayoutStepperBinding

    // 步进器监听器
    private var listener: OnStepperListener? = null
    // 当前数量 默认0
    private var currentNum: AtomicInteger = AtomicInteger(0)
    // 最小值 默认0
    private var minNum: Int = 0
    // 最大值 默认10
    private var maxNum: Int = 10
    // 步长 默认1
    private var step: Int = 1

    /**
     * 步进器监听
     */
    interface OnStepperListener {
        fun onStepperPlus()
        fun onStepperMinus()
    }

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx, attrs, defStyleAttr
    ) {
        // Inflating with this as the parent attaches the layout's views directly to the stepper.
        binding = LayoutStepperBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    private fun init() {
        binding.ivStepperMinus.setOnClickListener {
            if (currentNum.get() > minNum) {
                // 当前数量大于最小数量 可以减
                currentNum.set(maxOf(currentNum.get() - step, minNum))
                notifyNum()
            }
            // Called on every minus click, whether or not the number changed.
            listener?.onStepperMinus()
        }
        binding.ivStepperPlus.setOnClickListener {
            if (currentNum.get() < maxNum) {
                // 当前数量小于最大数量 可以加
                currentNum.set(minOf(currentNum.get() + step, maxNum))
                notifyNum()
            }
            listener?.onStepperPlus()
        }
        notifyNum()
    }

    /**
     * 数量发生变化
     */
    @Synchronized
    private fun notifyNum() {
        binding.etNum.setText(currentNum.get().toString())

        // Each button is toggled only when its enabled state has to change, so repeated calls at
        // the same value leave the views as they are.
        if (currentNum.get() <= minNum && binding.ivStepperMinus.isEnabled) {
            // 减号置灰
            binding.ivStepperMinus.isEnabled = false
        } else if (currentNum.get() > minNum && !binding.ivStepperMinus.isEnabled) {
            // 减号恢复可用
            binding.ivStepperMinus.isEnabled = true
        }

        if (currentNum.get() >= maxNum && binding.ivStepperPlus.isEnabled) {
            // 加号置灰
            binding.ivStepperPlus.isEnabled = false
        } else if (currentNum.get() < maxNum && !binding.ivStepperPlus.isEnabled) {
            // 加号恢复可用
            binding.ivStepperPlus.isEnabled = true
        }
    }

    /**
     * 设置数量
     */
    fun setNum(count: Int) {
        // Values outside the current range are ignored; with min 0 and max 10, setNum(11) keeps
        // the old number.
        if (count in minNum..maxNum) {
            currentNum.set(count)
            notifyNum()
        }
    }

    /**
     * 设置最小数量
     */
    fun setMinNum(count: Int) {
        // Only stores the bound. The shown number and button states are not recomputed until the
        // next click or setNum call.
        this.minNum = count
    }

    /**
     * 设置最大数量
     */
    fun setMaxNum(count: Int) {
        this.maxNum = count
    }

    /**
     * 设置步长
     */
    fun setStep(step: Int) {
        this.step = step
    }

    /**
     * 获取数量输入框
     */
    fun getEtNum() : EditText {
        return binding.etNum
    }



    /**
     * 设置步进器监听
     */
    fun setListener(listener: OnStepperListener) {
        this.listener = listener
    }
}
