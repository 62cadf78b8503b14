/*
 * Shows the editable profile from a Response_Profile and forwards every account action to the
 * host's ProfileListener. onCreate copies the birth date and gender into fields, because only the
 * pickers change them. Name, phone and e-mail are read live from the text fields through name(),
 * phone() and email(). onViewCreated fills the views, then adds the change watchers and finally
 * resets isChangeProfile, so filling the fields is not counted as an edit. The picture-visibility
 * toggle and the language are written to PreferencesManager right away rather than through
 * saveChange, and they do not set isChangeProfile.
 */
package com.valtabex.queqcustomer.fragment.profile

import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.valtabex.dataresponse.Response_Profile
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.activity.BaseActivity
import com.valtabex.queqcustomer.databinding.FragmentSettingBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.ProfileListener
import com.valtabex.utils.getDateLocal
import service.library.app.DialogCreate
import service.library.util.ValidateUtils
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Settings and profile editing: name, birth date, gender, phone, e-mail and picture, whether the
 * shop may see the picture, the language, and the account actions (password, park profile, logout,
 * delete). Any edit sets isChangeProfile; saveChange checks the phone and e-mail and hands the
 * fields to ProfileListener.onUpdateProfile. The host must implement ProfileListener and gives the
 * picked picture back through setImageProfile.
 */
class SettingFragment2 : BaseFragment() {

    companion object {
        /**
         * Bundle key written by newInstance and read both in onCreate and in onViewCreated.
         */
        private const val PROFILE = "PROFILE"

        /** Gender codes as the profile stores them, in the order of R.array.gender. */
        private val GENDER_CODES = arrayOf("M", "F", "O")

        /**
         * A null profile is allowed; every field then starts empty and the picture shows the
         * placeholder.
         */
        fun newInstance(profile: Response_Profile?) = SettingFragment2().apply {
            arguments = Bundle().apply { putSerializable(PROFILE, profile) }
        }
    }

    /** True once a field was edited and not yet saved. */
    var isChangeProfile = false

    /**
     * View-scoped: set in onCreateView and nulled in onDestroyView; the helpers reach it through
     * safe calls.
     */
    private var binding: FragmentSettingBinding? = null
    private var profileListener: ProfileListener? = null
    /**
     * Birth date in yyyy-MM-dd form, or empty when there is none. It lives on the fragment rather
     * than the view, so a rebuilt view still shows the last pick.
     */
    private var birthDate = ""
    /**
     * Gender code from GENDER_CODES, or whatever code the profile held; showGender displays an
     * unknown code as it is.
     */
    private var gender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only birth date and gender are taken here; onViewCreated reads the same argument again
        // for the text fields.
        val profile = (arguments?.getSerializable(PROFILE) as Response_Profile?)?.profile_data
        birthDate = profile?.birth_date ?: ""
        gender = profile?.gender ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSettingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val preferences = PreferencesManager.getInstance(context)
        val profile = (arguments?.getSerializable(PROFILE) as Response_Profile?)?.profile_data

        binding.tvName.setText(profile?.name ?: "")
        binding.etPhone.setText(profile?.telephone_no ?: "")
        binding.etEmail.setText(profile?.email ?: "")
        showBirthDate()
        showGender()
        // An imageBoardShow of 1 shows the "show image" text; any other value shows the "don't
        // show" text.
        showPictureSetting(preferences.imageBoardShow)
        // "en" shows the English label; any other stored value, including none, shows the Thai
        // one.
        binding.tvLang.text = getString(
            if (preferences.language == "en") R.string.txt_choose_language_en else R.string.txt_choose_language_th)
        Glide.with(this).load(profile?.picture_url)
            .signature(ObjectKey(File(profile?.picture_url ?: "").lastModified()))
            .placeholder(R.drawable.image_placeholder_q)
            .error(R.drawable.image_placeholder_q)
            .into(binding.imProfile)
        binding.tvCreditPoint.visibility = View.GONE
        // The password lives with e-mail accounts, the park profile with park members.
        binding.layoutChangePass.visibility = if (preferences.isEmailUser) View.VISIBLE else View.GONE
        // The park profile row is hidden while parkMemberToken is empty or null.
        binding.layoutEditParkProfile.visibility =
            if (ValidateUtils.isEmpty(preferences.parkMemberToken)) View.GONE else View.VISIBLE

        // One watcher is shared by the three text fields, and any change, including deleting text,
        // marks the profile as edited. It is added after the setText calls above.
        val markChanged = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isChangeProfile = true
            }
        }
        binding.tvName.addTextChangedListener(markChanged)
        binding.etPhone.addTextChangedListener(markChanged)
        binding.etEmail.addTextChangedListener(markChanged)

        binding.ibtBack.setOnClickListener { activity?.onBackPressed() }
        binding.buttonSave.setOnClickListener {
            QueQApplication.analyticsTrackEvent(activity, "12_1 Save Button")
            saveChange()
        }
        binding.layoutBirthDate.setOnClickListener { pickBirthDate() }
        binding.layoutGender.setOnClickListener { pickGender() }
        binding.ibNewImage.setOnClickListener { pickPicture() }
        binding.imProfile.setOnClickListener { pickPicture() }
        binding.layoutShoeIm.setOnClickListener {
            // Flips 1 to 0 and any other value to 1, stores the result at once and refreshes the
            // label.
            val show = if (preferences.imageBoardShow == 1) 0 else 1
            preferences.setImageBoardShow(show)
            showPictureSetting(show)
        }
        binding.layoutLang.setOnClickListener { pickLanguage() }
        binding.layoutChangePass.setOnClickListener { profileListener?.onChangePasswordClick() }
        binding.layoutEditParkProfile.setOnClickListener { profileListener?.onEditParkProfileClick() }
        binding.buttonTermsConditions.setOnClickListener { profileListener?.onTermsConditionsClick() }
        binding.buttonPrivacy.setOnClickListener { profileListener?.onBindPrivacyView() }
        binding.buttonFanpage.setOnClickListener { profileListener?.onFanPageClick() }
        binding.buttonComment.setOnClickListener { profileListener?.onCommentClick() }
        binding.btLogout.setOnClickListener {
            QueQApplication.analyticsTrackEvent(activity, "12_1 Logout Button")
            // Logout and delete pass the current, possibly unsaved, field values straight to the
            // host without saveChange's checks.
            profileListener?.onLogoutClick(name(), birthDate, gender, phone(), email())
        }
        binding.buttonDeleteAccount.setOnClickListener {
            profileListener?.onDeleteAccount(name(), birthDate, gender, phone(), email())
        }
        // Filling the fields above counts as no edit.
        isChangeProfile = false
    }

    /**
     * Trimmed text of each field; returns an empty string once the view is gone.
     */
    private fun name() = binding?.tvName?.text?.toString()?.trim() ?: ""
    private fun phone() = binding?.etPhone?.text?.toString()?.trim() ?: ""
    private fun email() = binding?.etEmail?.text?.toString()?.trim() ?: ""

    /**
     * Sends the edited profile to the host. A phone number must have 10 digits and an e-mail must
     * be valid; either may be left empty. A refused field shows an alert and nothing is sent.
     */
    fun saveChange() {
        // With no activity, nothing is checked or sent, and isChangeProfile stays as it was.
        val activity = activity ?: return
        val phone = phone()
        val email = email()
        // After trimming, "0812345678" passes, while "081-234-5678" (12 characters) or a 9-digit
        // number shows the phone alert.
        if (phone.isNotEmpty() && (phone.length != 10 || !phone.all { it.isDigit() })) {
            DialogCreate.Alert(activity, getString(R.string.takeaway_phone_error))
            return
        }
        if (email.isNotEmpty() && !ValidateUtils.isEmail(email)) {
            DialogCreate.Alert(activity, getString(R.string.tx_login_email_erro))
            return
        }
        // Cleared before the host is called, so the flag reads as saved whatever the host's update
        // then does.
        isChangeProfile = false
        profileListener?.onUpdateProfile(name(), birthDate, gender, phone, email)
    }

    /**
     * Shows the cropped picture the host picked; the host uploads it on save.
     */
    fun setImageProfile(uri: Uri) {
        val binding = binding ?: return
        // The file's modification time is the cache signature, so a new picture written to the
        // same path is loaded afresh.
        Glide.with(this).load(uri).signature(ObjectKey(File(uri.path ?: "").lastModified())).into(binding.imProfile)
    }

    private fun showBirthDate() {
        // An empty date shows blank; otherwise getDateLocal reformats it, for example "1990-03-07"
        // becomes a "7 Mar 1990"-style text.
        binding?.tvBirth?.text = if (birthDate.isEmpty()) "" else getDateLocal(birthDate, "yyyy-MM-dd", "d MMM yyyy")
    }

    private fun showGender() {
        val labels = resources.getStringArray(R.array.gender)
        // "F" gives index 1 and shows labels[1]. An empty or unknown code gives -1, and so does an
        // index past the label array; then the raw code is shown.
        val index = GENDER_CODES.indexOf(gender)
        binding?.textGender?.text = if (index in labels.indices) labels[index] else gender
    }

    private fun showPictureSetting(show: Int) {
        binding?.tvShowIm?.text = getString(if (show == 1) R.string.txt_show_image else R.string.txt_nonshow_image)
    }

    private fun pickBirthDate() {
        val context = context ?: return
        val calendar = Calendar.getInstance()
        // Opens on the stored date when it splits into three integers. For example, "1990-03-07"
        // sets 1990, month 2 (Calendar months count from 0) and day 7. Anything else, such as an
        // empty string, opens on today.
        birthDate.split("-").takeIf { it.size == 3 }?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 3 }?.let {
            calendar.set(it[0], it[1] - 1, it[2])
        }
        DatePickerDialog(context, { _, year, month, day ->
            birthDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            isChangeProfile = true
            showBirthDate()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Dates after the current moment cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun pickGender() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setItems(R.array.gender) { dialog, which ->
                gender = GENDER_CODES[which]
                isChangeProfile = true
                showGender()
                dialog.dismiss()
            }
            .show()
    }

    private fun pickPicture() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setItems(arrayOf(getString(R.string.txt_take_photo), getString(R.string.txt_choose_from_library))) { dialog, which ->
                if (which == 0) profileListener?.onTakePictureClick() else profileListener?.onOpenGalleryClick()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Switches the app between Thai and English; the screen is built again in the new language.
     */
    private fun pickLanguage() {
        val activity = activity ?: return
        // Must follow the same order as the two labels below, because the tapped index selects the
        // code.
        val codes = arrayOf("th", "en")
        AlertDialog.Builder(activity)
            .setItems(arrayOf(getString(R.string.txt_choose_language_th), getString(R.string.txt_choose_language_en))) { dialog, which ->
                dialog.dismiss()
                val preferences = PreferencesManager.getInstance(activity)
                // Picking the language already in use does nothing, which avoids a needless
                // recreate.
                if (preferences.language != codes[which]) {
                    preferences.setLanguage(codes[which])
                    (activity as? BaseActivity)?.setDefaultLanguage(codes[which])
                    // Rebuilding the activity also rebuilds this fragment, so every string appears
                    // in the new language.
                    activity.recreate()
                }
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        QueQApplication.analyticsTrackScreenView(activity, "12_1 Setting")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileListener) {
            profileListener = context
        } else {
            // A host that is not a ProfileListener fails at attach rather than on the first click.
            throw RuntimeException("$context must implement ProfileListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        profileListener = null
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed; later safe calls on it
        // do nothing.
        binding = null
        super.onDestroyView()
    }
}
