package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that hides the drawer by setting isShowDrawer to false. It never suspends, so it
 * finishes on its first resume.
 */
internal class CloseDrawerCoroutine constructor(
    private val phaseSaleViewModel: PhaseSaleCarListV3ViewModel,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<kotlin.Unit?>, kotlin.Any?> {
    /**
     * 0 is the only valid state. Any other value means it was resumed before it was started.
     */
    private var label: kotlin.Int = 0

    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
        when (label) {
            0 -> {
                // A failure carried in result is thrown before the drawer state is touched.
                result.throwOnFailure()
                phaseSaleViewModel.isShowDrawer.value = false
                return Unit
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(
        value: kotlin.Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return CloseDrawerCoroutine(phaseSaleViewModel, completion as Continuation<Any?>)
    }

    /**
     * Each call creates a new instance, so the same block can be launched again.
     */
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit?>
    ): kotlin.Any? {
        return (create(
            scope,
            continuation as Continuation<*>
        ) as CloseDrawerCoroutine).invokeSuspend(kotlin.Unit)
    }
}
