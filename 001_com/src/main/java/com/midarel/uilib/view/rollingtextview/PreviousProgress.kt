package com.midarel.uilib.view.rollingtextview

/**
 * 滚动进度数据
 */
data class PreviousProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
    val currentChar: Char = 0.toChar(),
    val currentWidth: Float = 0f
)
