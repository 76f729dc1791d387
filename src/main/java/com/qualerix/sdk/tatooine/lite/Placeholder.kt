/*
 * Declares an empty class that has no members, state or behavior.
 */
package com.qualerix.sdk.tatooine.lite

class Placeholder
