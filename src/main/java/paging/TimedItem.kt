package paging

/**
 * Where a page of a paged answer stands.
 */
class TimedItem(val currentPage: Int = 1, val totalPage: Int = 0) {
    val pageCount: Int get() = totalPage
}
