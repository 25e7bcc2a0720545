/*
 * Holds two Android package-name string constants in a companion object.
 */
package com.midarel.lib.consts

class BaseLibConst {
    companion object AppPackageName {
        const val PACKAGE_NAME_QFC = "com.midarel.yft"

        const val PACKAGE_NAME_TNC = "com.cn.elvilix"
    }
}
