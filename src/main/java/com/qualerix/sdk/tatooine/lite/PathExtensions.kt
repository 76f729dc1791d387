/*
 * Pulls out the text after the last dot of a path, after dropping any query part.
 */
package com.qualerix.sdk.tatooine.lite

object PathExtensions {
    /**
     * 从输入的路径或URL字符串中提取文件扩展名。
     *
     * 如果包含"?"，会忽略"?"及其后的所有内容。
     *
     * @param input 表示路径或URL的字符串
     * @return 如果找到，则返回文件扩展名，否则返回null
     */
    fun extractExtension(input: String): String? {
        if (input.isEmpty()) return null

        // 忽略?及后面的额外参数
        val sourcePath = if (input.contains('?')) {
            input.split('?').first()
        } else {
            input
        }

        // 扩展名为最后一个.后面的部分
        val dotIndex = sourcePath.lastIndexOf(".")
        // For "a/b.png?x=1" the path is "a/b.png" and the result is "png". "dir.v/file" gives
        // "v/file", and "name." gives an empty string.
        return if (dotIndex >= 0) {
            sourcePath.substring(dotIndex + 1)
        } else {
            null
        }
    }
}
