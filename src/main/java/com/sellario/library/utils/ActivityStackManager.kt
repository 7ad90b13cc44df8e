/*
 * Keeps one process-wide stack of Activity references. Callers push activities onto it and later
 * finish them by reference, by exact runtime class or all at once. Entries are matched by
 * reference, by runtime class or by a substring of their toString() text. Each finishing path
 * calls Activity.finish() and drops the entry, so only those paths shrink the stack. Null entries
 * are accepted and skipped, except by the class-based finish, which asserts non-null with !!.
 */
package com.sellario.library.utils

import android.app.Activity
import java.util.Stack

/**
 * 功能： activity堆栈控制管理工具
 *
 */
class ActivityStackManager private constructor() {
    /**
     * Stack extends Vector, so each single call here is synchronized; the last element is the most
     * recently added Activity.
     */
    private val activityStack: Stack<Activity?> = Stack()

    /**
     * 判断堆栈是否包含 这个activity
     *
     * @param className String
     * @return Boolean
     */
    fun containsActivity(className: String?): Boolean {
        // Matching uses a substring of each entry's toString() text, so className must be non-null
        // once a non-null entry is reached.
        val size = activityStack.size
        for (i in 0 until size) {
            if (activityStack[i] != null){
                val activity = activityStack[i].toString()
                if (activity.contains(className!!)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        // Nulls and repeats are both accepted, and a repeated Activity takes two slots.
        activityStack.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return
     */
    fun currentActivity(): Activity? {
        // Returns null both for an empty stack and when the last entry itself is null.
        return if (activityStack.isEmpty()) {
            null
        } else activityStack.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        // The activity is removed from the stack. lastElement() throws NoSuchElementException when the
        // stack is empty.
        val activity: Activity? = activityStack.lastElement()
        if (activity != null) {
            finishActivity(activity)
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // remove(Object) drops only the first slot holding this reference, so a repeated entry
            // leaves its later copies behind.
            activityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // 遍历副本，finishActivity会从堆栈中移除元素
        for (activity in activityStack.toList()) {
            // Compares exact runtime classes, so subclasses of cls are not finished; a null entry
            // makes the !! assertion throw.
            if (activity!!.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        val it = activityStack.iterator()
        while (it.hasNext()) {
            //这里面如果要使用循环remove元素,只能使用iterator().这个循环remove()方法
            val activity: Activity? = it.next()
            if (activity != null) {
                activity.finish()
                // Null entries are left in place, so the stack can still be non-empty after this
                // loop.
                it.remove()
            }
        }
    }

    /**
     * 结束MainActivity以外的所有Activity
     */
    fun finishAllActivityExceptMain() {
        val it = activityStack.iterator()
        while (it.hasNext()) {
            //这里面如果要使用循环remove元素,只能使用iterator().这个循环remove()方法
            val activity: Activity? = it.next()
            // Keeps any entry whose toString() text contains MainActivity and finishes and removes
            // every other non-null entry.
            if (activity != null && !activity.toString().contains("MainActivity")) {
                activity.finish()
                it.remove()
            }
        }
    }

    /**
     * print all activity
     */
    fun printAllActivity() {
        val it = activityStack.iterator()
        while (it.hasNext()) {
            val activity: Activity? = it.next()
            if (activity != null) {
                LogUtils.logDebug("COMMON_TAG", "堆栈中的Activity  : $activity")
            }
        }
    }

    private object InstanceHolder {
        /**
         * Created on first access of InstanceHolder through getInstance; the private constructor
         * makes this the only instance.
         */
        val instance = ActivityStackManager()
    }

    companion object {
        fun getInstance(): ActivityStackManager = InstanceHolder.instance
    }
}
