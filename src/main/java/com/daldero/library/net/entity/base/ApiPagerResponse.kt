package com.daldero.library.net.entity.base

/**
 * One page of a plain list answer.
 */
class ApiPagerResponse<T>(val list: ArrayList<T> = ArrayList(), val currentPage: Int = 1) {
    val isRefresh: Boolean get() = currentPage == 1
    val isEmpty: Boolean get() = list.isEmpty()
}
