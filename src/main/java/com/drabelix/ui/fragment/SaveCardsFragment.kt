/*
 * Lists saved invitation images in a two-column grid and lets the user open, share or delete them.
 * onViewCreated picks the storage folder and, on releases before Android 11, checks the write
 * permission before calling showSavedInvitations. showSavedInvitations rebuilds fileNames,
 * saveFileName and savedBitmaps, then installs a new adapter. The adapters call back into this
 * fragment, which rebuilds a full path from the shared path field plus a file name. For that
 * reason path must be set in onViewCreated before any callback runs.
 */
package com.drabelix.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.events.invitation.stylishcardmaker.free.R
import com.events.invitation.stylishcardmaker.free.databinding.NewDeleteDialogeBinding
import com.drabelix.adapter.SavedInvitationAdapter
import com.drabelix.adapter.SaveinvitaionadapterNew
import com.drabelix.listener.ActivityNavigationListener
import com.drabelix.listener.SavesInvitationClickListener
import com.drabelix.modals.ActivityNavigationEventData
import com.drabelix.modals.NavigationActivityName
import com.drabelix.ui.EditInvitationCardActivityLambda5
import java.io.File

class SaveCardsFragment : Fragment(), SavesInvitationClickListener, LifecycleObserver {
    var mRecyclerView: RecyclerView? = null
    /**
     * Images decoded on Android 11 and later, kept in the same order as fileNames; emptied at the
     * start of every rebuild.
     */
    val savedBitmaps = ArrayList<Bitmap>()
    var path: File? = null
    var cur: Cursor? = null
    /**
     * Holds list positions as strings (for example "0", "1"), not file names.
     */
    val saveFileName = ArrayList<String>()
    var dataColumn = 0
    /**
     * Read inside showSavedInvitations only after an isInitialized check, because the folder may
     * not exist yet.
     */
    lateinit var fileNames: Array<String>
    var tvMessage: TextView? = null

    var navigationEventListener: ActivityNavigationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement ActivityNavigationListener, otherwise this cast throws.
        navigationEventListener = activity as ActivityNavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_save_cards, container, false)
    }

    override fun onDeleteClicked(fileName: String?) {
        val filePath = path!!.path + "/" + fileName
        val file = File(filePath)
        val dialog = Dialog(requireContext(), R.style.custom_dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val binding = NewDeleteDialogeBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val Tv_Yes = dialog.findViewById<TextView>(R.id.tvYes)
        val Tv_No = dialog.findViewById<TextView>(R.id.tvNo)
        // The file is deleted only after confirmation; a successful delete reloads the grid so the
        // item disappears, and a file that no longer exists produces no message.
        Tv_Yes.setOnClickListener {
            dialog.dismiss()
            if (file.exists()) {
                if (file.delete()) {
                    Toast.makeText(requireContext(), "Invitation deleted", Toast.LENGTH_SHORT)
                        .show()
                    savedBitmaps.clear()
                    showSavedInvitations()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Error, Invitation not deleted",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        Tv_No.setOnClickListener(EditInvitationCardActivityLambda5(dialog, 2))
        dialog.show()
    }

    override fun onInvitationClicked(position: Int) {
        try {
            // position indexes fileNames, which on Android 11 and later is in media store order
            // (newest first), so it matches savedBitmaps; an out-of-range position is only logged.
            val filePath = path!!.path + "/" + fileNames[position]
            val data = ActivityNavigationEventData(
                NavigationActivityName.SAVE_CARD_PREVIEW_ACTIVITY,
                null, null, filePath
            )
            navigationEventListener?.onNavigationEvent(data)
        } catch (e: IndexOutOfBoundsException) {
            Log.d("TAG", "onInvitationClicked: " + e.message)
        }
    }

    override fun onShareClicked(filepath: String) {
        val filePath = path!!.path + "/" + filepath
        val myfile = File(filePath)
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for this app, or getUriForFile throws.
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                myfile
            )
        // The read-permission flag lets the chosen app open the content URI; if the fragment has
        // no activity, nothing is started.
        val sendIntent: Intent? = activity?.let {
            ShareCompat.IntentBuilder(it)
                .setType("image/jpg")
                .setStream(uri)
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        sendIntent?.let { startActivity(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TAG", "3-onViewCreated-> SaveCardFragment")
        mRecyclerView = view.findViewById(R.id.fav_recycler_view)
        tvMessage = view.findViewById(R.id.tv_message)
        // Before Android 11 the folder is an Invitations directory in external storage; from
        // Android 11 it is replaced by the public Pictures directory.
        var file = Environment.getExternalStorageDirectory()
        path = File(file, "Invitations")
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            path = File(file.toString())
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        mRecyclerView!!.layoutManager = gridLayoutManager
        mRecyclerView!!.setHasFixedSize(true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Without the permission, only a request is made here and the list is not loaded.
            if (activity?.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        99
                    )
                }
            } else {
                showSavedInvitations()
            }
        } else {
            showSavedInvitations()
        }
    }

    fun showSavedInvitations() {
        saveFileName.clear()
        savedBitmaps.clear()
        // If the folder is missing, fileNames keeps its earlier value or stays uninitialized.
        if (path != null && path!!.exists()) {
            fileNames = path?.list()!!
        }
        if (::fileNames.isInitialized) {
            // Records the positions of names containing "Invitation"; for ["a.jpg",
            // "Invitation_1.jpg"] saveFileName becomes ["1"]. On Android 11 and later this result
            // is replaced below.
            for (i in fileNames.indices) {
                if (fileNames[i].contains("Invitation")) {
                    saveFileName.add(i.toString())
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
            )
            // Matches images whose stored path contains the folder path anywhere, so images in
            // subfolders also match; rows are sorted newest taken first.
            cur = requireContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                "_data like '%$path%'", null, "datetaken DESC"
            )
            val shownNames = ArrayList<String>()
            if (cur!!.moveToFirst()) {
                // The column index is looked up once and reused for every row.
                dataColumn = cur!!.getColumnIndex(MediaStore.Images.Media.DATA)
                do {
                    val imagePath = cur!!.getString(dataColumn)
                    val file = File(imagePath)
                    val name = file.name
                    Log.e("check", "path: " + cur!!.getString(dataColumn))
                    Log.e("check", "Name: $name")
                    // Only files whose name contains "Invitation" are decoded and shown, so
                    // bitmaps and names stay aligned row for row.
                    if (name.contains("Invitation")) {
                        val myBitmap = BitmapFactory.decodeFile(cur!!.getString(dataColumn))
                        savedBitmaps.add(myBitmap)
                        shownNames.add(name)
                    }
                } while (cur!!.moveToNext())
            } else {
                Log.e("ye", "yeyey")
            }
            // The cursor is closed after reading and before the adapter is built; the bitmaps and
            // names already copied out are used instead.
            cur!!.close()
            // rows are in the media store's order: name them in the same order
            fileNames = shownNames.toTypedArray()
            saveFileName.clear()
            // Positions 0 to n-1 as strings; three shown images give "0", "1", "2".
            saveFileName.addAll(shownNames.indices.map { it.toString() })

            // Always true on this branch, since fileNames was assigned just above.
            if (::fileNames.isInitialized) {
                val adapter = SavedInvitationAdapter(
                    requireContext(), path, savedBitmaps,
                    this, saveFileName, fileNames
                )
                mRecyclerView!!.adapter = adapter
                // The empty-list message shows exactly when no image was decoded.
                if (savedBitmaps.isNotEmpty()) {
                    tvMessage!!.visibility = View.GONE
                } else {
                    tvMessage!!.visibility = View.VISIBLE
                }
            }
        } else {
            // This adapter gets the full directory listing; the "Invitation" filter held in
            // saveFileName is not passed to it.
            if (::fileNames.isInitialized) {
                if (fileNames.isNotEmpty()) {
                    tvMessage!!.visibility = View.GONE
                } else {
                    tvMessage!!.visibility = View.VISIBLE
                }
                val adapter = SaveinvitaionadapterNew(
                    requireContext(),
                    path,
                    fileNames,
                    this
                )
                mRecyclerView!!.adapter = adapter
            }
        }
    }

}
