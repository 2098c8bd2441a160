/*
 * Robolectric tests of the templates tab and the editor a template opens. templatesTab starts a
 * HomeTabActivity, idles it twice and takes the first TemplatesCategoryFragment among its
 * fragments; the tests then read and click that fragment's adapter and binding directly. A
 * template reaches AiInvitationCardMakerActivity as the serializable extra key_selected_card,
 * taken either from the intent the click started or built in the test.
 */
package com.drabelix

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import com.drabelix.flying.sticker.CustomDrawableSticker
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.modals.TemplateX
import com.drabelix.modals.TextSticker
import com.drabelix.modals.UnifiedAd
import com.drabelix.ui.AiInvitationCardMakerActivity
import com.drabelix.ui.HomeTabActivity
import com.drabelix.ui.fragment.TemplatesCategoryFragment
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    @Before
    fun setUp() {
        AppHost.prepare()
    }

    private fun templatesTab(): Pair<HomeTabActivity, TemplatesCategoryFragment> {
        val home = AppHost.start(HomeTabActivity::class.java)
        AppHost.idle(2)
        // first() fails the test if the activity holds no such fragment yet.
        return home to home.supportFragmentManager.fragments.filterIsInstance<TemplatesCategoryFragment>().first()
    }

    @Test
    fun tabListsTheFirstCategoryWithAdSlotsAndChipsSwitchCategory() {
        val (_, fragment) = templatesTab()
        val list = fragment.templateCollectionAdapter.categoryList
        assertEquals(12, list.size)
        // Ad slots shift template positions: position 3 comes after the ad at position 2, so it
        // holds the third template, as the next test expects.
        assertTrue(list[2] is UnifiedAd && list[11] is UnifiedAd)
        assertEquals("trending", (list[0] as TemplateX).template_identifier)
        fragment.binding.layoutItemParty.performClick()
        assertEquals("party", (fragment.templateCollectionAdapter.categoryList[0] as TemplateX).template_identifier)
        fragment.binding.layoutItemTrending.performClick()
        assertEquals("trending", (fragment.templateCollectionAdapter.categoryList[0] as TemplateX).template_identifier)
    }

    @Test
    fun templateOpensTheEditorWithItsTextsAndPictures() {
        val (home, fragment) = templatesTab()
        // findViewHolderForAdapterPosition gives null for a row not laid out, and !! turns that
        // into a failure.
        val row = fragment.binding.rvTemplatesList.findViewHolderForAdapterPosition(3)!!.itemView
        row.findViewById<View>(R.id.invitation_card).performClick()
        AppHost.idle(1)
        // Robolectric records the started intent instead of launching it, so the test starts the
        // editor itself with that intent.
        val intent = shadowOf(home).nextStartedActivity
        val template = intent.getSerializableExtra("key_selected_card") as TemplateX
        assertEquals("Trending 3", template.template_name)
        val editor = AppHost.start(AiInvitationCardMakerActivity::class.java, intent)
        AppHost.idle(2)
        val stickers = editor.mStickerView!!.stickers
        assertEquals(3, stickers.size)
        val title = stickers[0] as CustomTextSticker
        assertEquals("You're Invited", title.text)
        assertEquals(editor.getColor(R.color.gold), title.color)
        assertEquals(editor.fontProvider!!.getTypeface(editor.fonts!![3]), title.typeface)
        assertTrue(stickers[2] is CustomDrawableSticker)
        val view = editor.mStickerView!!
        // The expected left is a fraction of the view's width: at 0.1 on a 1000 pixel view, the
        // title starts at x 100.
        assertEquals(0.1f * view.width, title.mappedBound.left, 0.5f)
    }

    @Test
    fun heartOnATemplateSurvivesReopeningTheTab() {
        val (_, fragment) = templatesTab()
        // The heart is set on one tab and read back from a newly started one, so the favourite
        // must be kept outside the fragment; the second click clears it again.
        fragment.binding.rvTemplatesList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fav_invitation).performClick()
        val (_, reopened) = templatesTab()
        val invitations = reopened.templateCollectionAdapter.invitations!!
        assertEquals(listOf("1"), invitations.map { it.cardInfo })
        reopened.binding.rvTemplatesList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fav_invitation).performClick()
        assertTrue(templatesTab().second.templateCollectionAdapter.invitations!!.isEmpty())
    }

    @Test
    fun textWithAnUnknownColourNameIsBlack() {
        // Only the first argument, a colour name with no match, is under test; the rest fill the
        // constructor.
        val text = TextSticker("no_such_colour", "0", "100", "0.2", "0.3", "Hi", "20", "300")
        val template = TemplateX("1", "trending", "tpl_trending_1", "tpl_trending_1", "T", listOf(text))
        // The template and intent are built by hand, so this test needs no tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), AiInvitationCardMakerActivity::class.java).putExtra("key_selected_card", template)
        val editor = AppHost.start(AiInvitationCardMakerActivity::class.java, intent)
        AppHost.idle(2)
        assertEquals(Color.BLACK, (editor.mStickerView!!.stickers.single() as CustomTextSticker).color)
    }
}
