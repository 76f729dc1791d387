/*
 * Enum pairing each constant with a string id.
 */
package com.alibaba.android.user.contact.orgmanager.data

/**
 * Since id is a var, reassigning it changes it everywhere the constant is used.
 */
enum class CubeId(var id: String) {
    WORK_CLIENT("work_client")
}
