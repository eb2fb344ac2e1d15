package cn.cyroro.translate.entity

import o0000oOo.o0ooOOo_2

class TabLayoutData(val title: String) : o0ooOOo_2 {
    override fun getTabTitle(): String {
        return title
    }

    /**
     * Both icon getters return 0, so tabs vary by title only.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
