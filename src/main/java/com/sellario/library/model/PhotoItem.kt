/*
 * Holds one photo's path, URL, key and dimensions, all mutable.
 */
package com.sellario.library.model

data class PhotoItem(
    var path: String? = "",
    var url: String? = "",
    var key: String? = "",
    var po: Int = 0,
    var width: Int = 0,
    var height: Int = 0
) {


}
