/*
 * Feeds a ViewPager2 two fixed pages: the file import page at position 0 and the import list at
 * position 1. Both are created ahead of time and held in a SparseArray. initFragments must run
 * before the adapter is attached, because until then getItemCount is 0 and no page is shown.
 */
package cn.cyroro.translate.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.cyroro.translate.ui.translate.file.ImportFileFragment
import cn.cyroro.translate.ui.translate.file.ImportListFragment

class ImportPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = SparseArray<Fragment>()

    fun initFragments() {
        fragments.put(0, ImportFileFragment().also {
            it.arguments = Bundle()
        })
        fragments.put(1, ImportListFragment().also {
            it.arguments = Bundle()
        })
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size()
}
