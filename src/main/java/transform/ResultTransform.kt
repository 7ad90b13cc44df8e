package transform

/**
 * Receives a loaded list, or null on failure.
 */
typealias ResultTransform<T> = (List<T>?) -> Unit
