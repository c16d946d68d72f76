package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.ui.mine.account.viewmodel.CreditLevelViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditLevelNewActivity : BaseComposeActivity() {
    companion object {
        const val EXTRA_KEY_CREDIT_TYPE = "credit_type"

        fun newInstance(context: Context, type: String): Intent {
            val intent = Intent(context, CreditLevelNewActivity::class.java)
            intent.putExtra(EXTRA_KEY_CREDIT_TYPE, type)
            return intent
        }
    }

    @Composable
    override fun Content() {
        // A missing extra becomes an empty string, so the page still opens and the view model
        // receives "" as its type.
        val creditType = intent.getStringExtra(EXTRA_KEY_CREDIT_TYPE) ?: ""

        CreditLevelPage(creditType) {
            finish()
        }
    }
}

@Composable
private fun ContentComponent(
    context: Context,
    model: CreditLevelViewModel,
) {
    val detail = model.mPageData.data ?: CreditLevelDetail()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScrollView(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CurrentLevelNewComponent(model)

        val visibleHistory = model.mHistoryEvents
            .filter { it.targetLevel in 1..4 || it.targetLevel == -2 }

        UpgradeTimelineComponent(
            events = model.mHistoryEvents,
            targetTitle = model.mTitleName.value
        )

        // The battle and deposit sections are shown only when a deposit-frozen event exists.
        if (model.mHasDepositFrozenEvent) {
            BattleComponent()
            Spacer(Modifier.height(20.dp))

            DepositComponent(model = model)
        }

        // The qualification sections appear only when at least one level is in 1..4; both
        // components read the model, not the filtered list.
        model.mLevel
            .filter { it.creditLevel in 1..4 }
            .takeIf { it.isNotEmpty() }
            ?.let {
                QualificationsComponent(model)
                QualificationsContentComponent(model)
            }

        BenefitsComponent(context,model)
        Spacer(Modifier.height(16.dp))
        AttractItemComponent(context)
    }
}
