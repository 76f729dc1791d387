package com.qualerix.sdk.tatooine.lite.rbase.rbase

/** The scene servers' environments: development, test, pre-release and production. */
enum class RKLiteEnv {
    DEV, TEST, PRE, PRO
}
