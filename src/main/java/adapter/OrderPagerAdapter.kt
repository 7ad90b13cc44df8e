package adapter

/**
 * The same pager adapter under the import some screens use.
 */
typealias OrderPagerAdapter = pager.OrderPagerAdapter
