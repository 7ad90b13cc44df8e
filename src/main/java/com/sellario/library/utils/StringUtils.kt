package com.sellario.library.utils

/**
 * The string helper MapUtils calls from this package.
 */
typealias StringUtils = util.StringUtils
