package com.valtabex.queqcustomer.fragment.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.BoardListener

/**
 * Base of the main screen's tab pages. A page inflates its layout through inflateFragment and,
 * once its view exists, calls setToolbar to wire the board toolbar its layout includes (back,
 * category title, search); its clicks go to the host's BoardListener.
 */
abstract class TabSelectionFragment : BaseFragment() {

    protected fun inflateFragment(@LayoutRes layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(layoutId, container, false)

    /**
     * Back pops this page; the title opens the host's category choice. A tab page lists no
     * shops, so its toolbar has no search.
     */
    protected open fun setToolbar() {
        val root = view ?: return
        root.findViewById<View>(R.id.ibtBack)?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        root.findViewById<View>(R.id.tvTitleCategory)?.setOnClickListener {
            getBoardListener()?.onClickTitleCategory()
        }
        root.findViewById<View>(R.id.ibtSearch)?.visibility = View.GONE
    }

    protected fun getBoardListener(): BoardListener? = activity as? BoardListener
}
