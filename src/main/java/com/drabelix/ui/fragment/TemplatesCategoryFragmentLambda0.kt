/*
 * Handles a tap on one template category tab. The classId given at construction picks an entry of
 * the fragment's ready_made_templates list. A new TemplateItemAdapter is built over that entry's
 * templatesWithAds and set on rvTemplatesList. selectTemplate then highlights the tab's label, and
 * the two native ad calls run last. Every branch repeats these steps and overwrites the fragment's
 * templateListWithAds and templateCollectionAdapter fields, so the fragment's other code sees the
 * list and adapter of the tab tapped last.
 */
package com.drabelix.ui.fragment

import android.graphics.Color
import android.view.View
import com.drabelix.adapter.TemplateItemAdapter

// classId tells which category tab this listener was attached to
class TemplatesCategoryFragmentLambda0(
    private val fragment: TemplatesCategoryFragment,
    private val classId: Int
) : View.OnClickListener {

    /**
     * The view argument is never read and the branch depends on classId alone, so each tab needs
     * its own listener instance.
     */
    override fun onClick(view: View?) {
        // Tab numbers do not follow list order: 0 reads entry 0, 1 reads entry 3, 2 reads entry 6
        // and 3 reads entry 2. Any other value, negative or larger, falls to the Party branch and
        // reads entry 1. get throws IndexOutOfBoundsException when the list is shorter than the
        // index, so the Wedding tab needs at least seven entries.
        when (classId) {
            0 -> { // Trending
                fragment.templateListWithAds =
                    fragment.templatesCollection.ready_made_templates.get(0).templatesWithAds

                // The !! throws if templatesWithAds is null, and requireContext throws once the
                // fragment is detached. Each click builds a fresh adapter instead of handing new
                // data to the old one.
                fragment.templateCollectionAdapter = TemplateItemAdapter(
                    fragment.requireContext(), fragment,fragment.templateListWithAds!!
                )
                fragment.binding.rvTemplatesList.adapter =
                    fragment. templateCollectionAdapter

                // Color.parseColor takes the #RRGGBB strings used in every branch and throws
                // IllegalArgumentException on a malformed one.
                fragment.selectTemplate(
                    fragment.binding.txtTrendingName,
                    Color.parseColor("#C10B1A")
                )
                // The ad calls run only after the new adapter is assigned, so ad code that later
                // reads fragment.templateCollectionAdapter reaches the adapter now on screen.
                fragment.loadAndShowFirstNativeAd()
                fragment.setUpSecondNativeAd()
            }

            1 -> { // Engagement
                fragment.templateListWithAds =
                    fragment.templatesCollection.ready_made_templates.get(3).templatesWithAds

                fragment.templateCollectionAdapter = TemplateItemAdapter(
                    fragment.requireContext(), fragment,fragment.templateListWithAds!!
                )
                fragment.binding.rvTemplatesList.adapter =
                    fragment. templateCollectionAdapter

                fragment.selectTemplate(
                    fragment.binding.txtEngagementName,
                    Color.parseColor("#FA6C9A")
                )
                fragment.loadAndShowFirstNativeAd()
                fragment.setUpSecondNativeAd()
            }

            2 -> { // Wedding
                fragment.templateListWithAds =
                    fragment.templatesCollection.ready_made_templates.get(6).templatesWithAds

                fragment.templateCollectionAdapter = TemplateItemAdapter(
                    fragment.requireContext(), fragment,fragment.templateListWithAds!!
                )
                fragment.binding.rvTemplatesList.adapter =
                    fragment.templateCollectionAdapter

                fragment.selectTemplate(
                    fragment.binding.txtWeddingName,
                    Color.parseColor("#DC1818")
                )
                fragment.loadAndShowFirstNativeAd()
                fragment.setUpSecondNativeAd()
            }

            3 -> { // Birthday
                fragment.templateListWithAds =
                    fragment.templatesCollection.ready_made_templates.get(2).templatesWithAds

                fragment.templateCollectionAdapter = TemplateItemAdapter(
                    fragment.requireContext(), fragment,fragment.templateListWithAds!!
                )
                fragment.binding.rvTemplatesList.adapter =
                    fragment. templateCollectionAdapter

                fragment.selectTemplate(
                    fragment.binding.txtBirthdayName,
                    Color.parseColor("#FF595B")
                )
                fragment.loadAndShowFirstNativeAd()
                fragment.setUpSecondNativeAd()
            }

            else -> { // Party (default)
                fragment.templateListWithAds =
                    fragment.templatesCollection.ready_made_templates.get(1).templatesWithAds

                // Create adapter
                fragment.templateCollectionAdapter = TemplateItemAdapter(
                    fragment.requireContext(), fragment,fragment.templateListWithAds!!
                )
                fragment.binding.rvTemplatesList.adapter =
                    fragment.templateCollectionAdapter

                fragment.selectTemplate(
                    fragment.binding.txtPartyName,
                    Color.parseColor("#4B01E0")
                )
                fragment.loadAndShowFirstNativeAd()
                fragment.setUpSecondNativeAd()
            }
        }
    }
}
