package com.daldero.library.net.entity.base

import paging.TimedItem

/**
 * The server's answer for one page of a list: the items and where the page stands.
 */
class ApiEncryptPageResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val encryptData: ArrayList<T> = ArrayList(),
    val pageInfo: TimedItem = TimedItem()
)
