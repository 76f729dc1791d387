/*
 * Converts byte counts to megabytes: 3145728 bytes give 3.0.
 */
package com.qualerix.sdk.tatooine.lite

private const val BYTES_PER_MEGABYTE = 1024f * 1024f

/**
 * Bytes as megabytes (1 MB = 1024 * 1024 bytes).
 */
fun bytesToMegabytes(bytes: Long): Float = bytes / BYTES_PER_MEGABYTE

/**
 * Takes fractional byte counts too.
 */
fun bytesToMegabytes(bytes: Float): Float = bytes / BYTES_PER_MEGABYTE
