package com.sellario.library.utils

/**
 * The validator under the name the tab views and ReleaseContentActivity import.
 */
typealias InputValidator = ValidationUtils
