/*
 * Feeds a ViewPager from an in-memory list of fragments that only grows, and each add refreshes
 * the pager. Only the current page is resumed, as the behaviour flag asks. Item ids follow
 * fragment identity, and setPrimaryItem records the page the pager makes current in showFragment.
 */
package pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per added fragment, in the order added. Each fragment is its own item, so a new adapter
 * on the same fragment manager shows its own fragments, not an earlier one's. showFragment is the
 * page the pager shows now, null until the pager has set one.
 */
class OrderPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    private val fragments = ArrayList<Fragment>()

    var showFragment: Fragment? = null
        private set

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // ViewPager expects notifyDataSetChanged whenever getCount changes, and the added page
        // appears only after it.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * FragmentPagerAdapter finds an existing fragment by a tag built from this id, so the id
     * follows the instance and not the position.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The as? cast leaves showFragment null if the pager passes anything other than a
        // fragment.
        showFragment = `object` as? Fragment
    }
}
