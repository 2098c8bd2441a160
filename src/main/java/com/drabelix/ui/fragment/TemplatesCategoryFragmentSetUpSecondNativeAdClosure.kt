package com.drabelix.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.drabelix.modals.UnifiedAd
import kotlinx.coroutines.launch

// Requests the native ad of a template list's ad slot when the list binds it: classId 1 the top slot, 0 the bottom one.
class TemplatesCategoryFragmentSetUpSecondNativeAdClosure(
    private val fragment: TemplatesCategoryFragment,
    private val unifiedAd: UnifiedAd,
    private val classId: Int
) : (Boolean) -> Unit {
    override fun invoke(isAnimation: Boolean) {
        if (!fragment.isAdded) return
        when (classId) {
            1 -> fragment.lifecycleScope.launch(block = TemplatesCategoryFragmentRequestNativeAdClosure(fragment, unifiedAd))
            else -> fragment.lifecycleScope.launch(block = TemplatesCategoryFragmentRequestBottomNativeAdClosure(fragment, unifiedAd))
        }
    }
}
