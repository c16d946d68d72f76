package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberLevelActivity : Hilt_MemberLevelActivity() {

    companion object {
        private const val INTENT_LEVEL = "level"

        fun newInstance(
            context: Context,
            level: Int,
        ): Intent {
            val intent = Intent(context, MemberLevelActivity::class.java)
            // This is read back under the same key in onIntentData.
            intent.putExtra(INTENT_LEVEL, level)
            return intent
        }
    }

    private var mLevel = -1

    override fun onIntentData() {
        super.onIntentData()
        // This is -1 when the intent has no level extra, and MemberLevelPage receives that value
        // unchanged.
        mLevel = intent.getIntExtra(INTENT_LEVEL, -1)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MemberLevelPage(mLevel) { onBackClick() }
    }


}
