/*
 * Shows four export targets for a card in a bottom sheet. Each tap passes the matching ExportCard
 * value to the hosting activity and closes the sheet. The host listener is captured in onCreate
 * and the layout is inflated in onCreateView. onViewCreated then styles the dialog window and
 * wires the taps, which needs the binding to exist first.
 */
package com.drabelix.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.events.invitation.stylishcardmaker.free.R
import com.events.invitation.stylishcardmaker.free.databinding.ContentExportCardBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabelix.listener.ExportCardItemClickListener
import com.drabelix.modals.ExportCard

class ModalExportCardIntoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: ContentExportCardBottomDialogBinding
    var mExportCardItemClickListener: ExportCardItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the hosting activity does not implement ExportCardItemClickListener,
        // so only such activities can host this sheet.
        this.mExportCardItemClickListener = activity as ExportCardItemClickListener
        setStyle(STYLE_NORMAL, R.style.TutorialBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentExportCardBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if no dialog exists. Translucent status plus a transparent status
        // bar color lets the sheet's window draw under the status bar.
        requireDialog().window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requireDialog().window?.statusBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)

        binding.iconDownloadGallery.setOnClickListener {
            // The choice is forwarded before dismiss runs, so the host gets it while the fragment
            // is still attached.
            mExportCardItemClickListener?.onExportCardClick(ExportCard.GALLERY)
            dismiss()
        }
        binding.iconShareMore.setOnClickListener {
            mExportCardItemClickListener?.onExportCardClick(ExportCard.MORE)
            dismiss()
        }
        binding.iconShareWa.setOnClickListener {
            mExportCardItemClickListener?.onExportCardClick(ExportCard.WHATSAPP)
            dismiss()
        }
        binding.icShareFacebook.setOnClickListener {
            mExportCardItemClickListener?.onExportCardClick(ExportCard.FACEBOOK)
            dismiss()
        }

    }

}
