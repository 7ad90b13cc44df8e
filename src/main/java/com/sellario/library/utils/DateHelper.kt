package com.sellario.library.utils

/**
 * The date helper under the name AppUtils uses for getNext7Days.
 */
typealias DateHelper = DateUtils2
