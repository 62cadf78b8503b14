/*
 * Hosts a spinning image in a DialogFragment stretched over the whole window. The showing flag is
 * set in show and cleared by dismiss, dismissAllowingStateLoss and onDismiss, so each show adds at
 * most one copy and each close path leaves the instance ready for the next show. clickCancelAble
 * keeps the cancel choice so onCreate and onViewCreated can apply it once the dialog exists.
 */
package com.valtabex.queqcustomer.customview.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valtabex.queqcustomer.databinding.CustomDialogLoadingBinding

/**
 * Full-screen loading overlay shown while a request runs. One instance may be shown and dismissed
 * many times; show() does nothing while it is already showing, and dismiss() nothing while it is not.
 */
class DialogLoadingView : DialogFragment() {

    private var binding: CustomDialogLoadingBinding? = null
    private var clickCancelAble = true
    private var showing = false

    /**
     * false keeps back presses and outside taps from closing the overlay.
     */
    fun setClickCancelAble(cancelAble: Boolean) {
        clickCancelAble = cancelAble
        // isCancelable takes effect now; the field keeps the value for onCreate and for the
        // outside-touch rule set in onViewCreated, which run later.
        isCancelable = cancelAble
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = clickCancelAble
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return CustomDialogLoadingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(clickCancelAble)
        // Pivots at 0.5 of the view's own size turn the image around its centre, one full turn
        // every 1000 ms, repeated forever at constant speed.
        binding?.imageLoading?.startAnimation(RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart has shown the dialog, so the window is resized to fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // After onSaveInstanceState a commit would throw IllegalStateException, so the call is
        // dropped and showing stays false.
        if (showing || manager.isStateSaved) return
        showing = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (!showing) return
        showing = false
        // Closes through dismissAllowingStateLoss so a call after state has been saved does not
        // throw.
        super.dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        if (!showing) return
        showing = false
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Back or an outside tap closes the dialog without going through dismiss(), so the flag is
        // cleared here too.
        showing = false
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        binding?.imageLoading?.clearAnimation()
        binding = null
        super.onDestroyView()
    }
}
