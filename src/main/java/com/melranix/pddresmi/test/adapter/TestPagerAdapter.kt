/*
 * Pages through questions by id, building a TestFragment for the id at each position.
 * FragmentStateAdapter creates and restores these pages.
 */
package com.melranix.pddresmi.test.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melranix.pddresmi.test.TestFragment

class TestPagerAdapter(
    fragment: Fragment,
    val questionIdList: List<Int>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = questionIdList.size

    override fun createFragment(position: Int): TestFragment =
        TestFragment.newInstance(questionIdList[position])

}
