// Stands in for Compose foundation's PagerState (DefaultPagerState) and its Saver (KEY): the current
// page, the page count from pageState's provider, and the drag in progress.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/** PagerLayoutInfo: how the pager lays its pages out. */
class PagerLayoutInfo(@JvmField val orientation: LayoutOrientation)

class PagerState(currentPage: Int, currentPageOffsetFraction: Float, pageCount: ValueProvider) {
    @JvmField
    val pageState: MutableState<ValueProvider> = mutableStateOf(pageCount)
    private val page = mutableIntStateOf(currentPage)
    /** Pixels the pages are dragged by now (positive: toward the previous page). */
    @JvmField
    val drag = mutableFloatStateOf(0f)

    fun currentPage(): Int = page.intValue

    /** layoutInfo, upDownDifference (the drag as a packed offset) and reverseLayout of the horizontal pager. */
    fun layout(): PagerLayoutInfo = PagerLayoutInfo(LayoutOrientation.Horizontal)

    fun position(): Long = Offsets.of(drag.floatValue, 0f)

    fun isReversed(): Boolean = false

    fun pageCount(): Int = pageState.value.provide() as Int

    suspend fun animateScrollToPage(page: Int) {
        scrollTo(page)
    }

    suspend fun scrollToPage(page: Int) {
        scrollTo(page)
    }

    fun scrollTo(page: Int) {
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount() - 1))
    }

    companion object {
        /** Saves the current page; the page count is set again by the caller after a restore. */
        @JvmField
        val KEY: Saver<PagerState, Any> = listSaver({ state -> listOf(state.currentPage()) },
            { PagerState(it[0], 0f, ValueProvider { 0 }) })
    }
}
