// Stand-in for paging-compose's LazyPagingItems (androidx.paging.compose, not served here): the items and load
// states of a PagingData flow as Compose state, presented by paging-common's PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Collects [flow] in [scope] from its creation on. */
class LazyPagingItems<T : Any>(flow: Flow<PagingData<T>>, scope: CoroutineScope) {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot().items
        }
    }

    private var items by mutableStateOf(emptyList<T>())

    private val notLoading = LoadState.NotLoading(false)

    var loadState by mutableStateOf(
        CombinedLoadStates(notLoading, notLoading, notLoading, LoadStates(notLoading, notLoading, notLoading))
    )
        private set

    val itemCount: Int get() = items.size

    init {
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        scope.launch { presenter.loadStateFlow.filterNotNull().collect { loadState = it } }
    }

    /** The item at [index]; reading it lets the presenter load the next page when the end comes near. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** The item at [index] without loading more. */
    fun peek(index: Int): T? = items[index]

    fun refresh() = presenter.refresh()
}
