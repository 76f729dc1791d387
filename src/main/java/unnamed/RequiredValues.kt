package unnamed

/** The value stored under key; a key not stored yet is a state error, not a null. */
fun getRequired(map: Map<String, Any>, key: String): Any =
    map[key] ?: throw IllegalStateException("$key is not computed yet")
