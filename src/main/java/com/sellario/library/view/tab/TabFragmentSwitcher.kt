package com.sellario.library.view.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts every fragment into the container view [containerViewId] once, hidden, and then shows only
 * the one picked by setFragments. The first fragment is shown at the start.
 */
class TabFragmentSwitcher(
    private val fm: FragmentManager,
    private val containerViewId: Int,
    private val fragments: List<Fragment>
) {
    var currentTab = 0
        private set

    init {
        val transaction = fm.beginTransaction()
        fragments.forEach {
            transaction.add(containerViewId, it)
            transaction.hide(it)
        }
        transaction.commit()
        setFragments(0)
    }

    fun setFragments(index: Int) {
        if (index !in fragments.indices) return
        val transaction = fm.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
        currentTab = index
    }
}
