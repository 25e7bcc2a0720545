/*
 * Each constant lists, in order, the characters a changing character may step through.
 */
package com.midarel.uilib.view.rollingtextview

/**
 * 可能支持字符变换的顺序
 */
object CharOrder{
    const val Binary = "01"

    const val Number = "0123456789"

    const val Hex = "0123456789ABCDEF"

    const val Alphabet = "abcdefghijklmnopqrstuvwxyz"

    const val UpperAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
}
