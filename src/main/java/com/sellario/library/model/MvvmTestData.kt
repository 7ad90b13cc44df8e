/*
 * Mutable holder for name and content text, both nullable but starting empty.
 */
package com.sellario.library.model

class MvvmTestData {
    var name: String? = ""
    var content: String? = ""
}
