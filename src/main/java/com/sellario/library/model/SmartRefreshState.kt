/*
 * Carries three refresh flags, successful, loadMore and empty; each defaults to false when not
 * given.
 */
package com.sellario.library.model

data class SmartRefreshState(
    val successful: Boolean = false,
    val loadMore: Boolean = false,
    val empty: Boolean = false
)
