package com.midarel.uilib.view.rollingtextview

/**
 * 滚动进度数据
 */
data class NextProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double
)
