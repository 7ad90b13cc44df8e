/*
 * Creates threads named with the given prefix plus a counter starting at 1, so "io" yields io1,
 * io2 and so on.
 */
package com.sellario.library.utils

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(val name: String) : ThreadFactory {
    private val count = AtomicInteger(0)
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable)
        thread.name = name + count.addAndGet(1)
        return thread
    }
}
