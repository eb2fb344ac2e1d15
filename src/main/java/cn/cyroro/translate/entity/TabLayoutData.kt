/*
 * Feeds a title-only tab to FlycoTabLayout's CustomTabEntity interface. Both icon getters return 0
 * instead of a resource id.
 */
package cn.cyroro.translate.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabLayoutData(val title: String) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
