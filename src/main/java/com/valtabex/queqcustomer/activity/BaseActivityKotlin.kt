/*
 * Hosts the shared fragment-navigation helpers for activities that extend this base class,
 * together with an optional edge-to-edge inset setup. Each helper opens a transaction on
 * supportFragmentManager, adds, removes or replaces a fragment in a container view, and commits
 * it. Some helpers slide fragments in from the right, some reverse that motion, and one slides a
 * fragment out to the bottom. Most helpers catch IllegalStateException, print it and drop that
 * transaction; the two previousReplace methods catch nothing.
 */
package com.valtabex.queqcustomer.activity

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.valtabex.queqcustomer.R

open class BaseActivityKotlin : AppCompatActivity() {

    /**
     * Runs only on API 35 and above; on older versions no listener is set. Subclasses must call it
     * themselves. The decor view is padded by the system bar insets, and returning CONSUMED stops
     * child views from receiving those insets again.
     */
    protected fun setWindowInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = barInsets.left,
                    top = barInsets.top,
                    right = barInsets.right,
                    bottom = barInsets.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
        }
    }



    /**
     * The cast to T is unchecked, so a wrong T fails only where the caller uses the result. When
     * no fragment has this tag, findFragmentByTag returns null and that null is passed on.
     */
    fun <T> getFragmentByTag(tag: String): T {
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * The pop is queued rather than run at once. If the fragment manager has already saved its
     * state, the exception is printed and nothing is popped.
     */
    fun popBackStack() {
        try {
            supportFragmentManager.popBackStack()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * No back-stack entry is recorded, so Back does not undo this add. A commit after state is
     * saved throws, and the fragment is then never added.
     */
    fun addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(containerViewId, fragment, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun addFragmentAnim(containerViewId: Int, fragment: Fragment, tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The four animations are enter, exit, popEnter and popExit. Because this transaction
            // is pushed on the back stack under the given tag, Back plays pull_in_left and
            // push_out_right to reverse the slide.
            transaction.setCustomAnimations(
                R.anim.pull_in_right,
                R.anim.push_out_left,
                R.anim.pull_in_left,
                R.anim.push_out_right
            )
            transaction.add(containerViewId, fragment, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * When no fragment has the tag, nothing is committed.
     */
    fun removeFragment(tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun removeBottomFragment(tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                val transaction = fragmentManager.beginTransaction()
                // Only enter and exit animations are set, so the removed fragment slides out
                // toward the bottom.
                transaction.setCustomAnimations(R.anim.push_in_nonanim, R.anim.push_out_bottom)
                transaction.remove(fragment)
                transaction.commit()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Replace removes every fragment currently in the container before adding the new one. With no
     * back stack entry, the old fragments cannot be restored with Back.
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(containerViewId, fragment)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun replaceFragment(containerViewId: Int, fragment: Fragment, tag: String?) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(containerViewId, fragment, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * This method is open, so subclasses may override how back-stack navigation is done. Back
     * reverses this slide-in-from-right replace.
     */
    open fun replaceFragmentToBackStack(containerViewId: Int, fragment: Fragment, tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.pull_in_right,
                R.anim.push_out_left,
                R.anim.pull_in_left,
                R.anim.push_out_right
            )
            transaction.replace(containerViewId, fragment, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing happens while the activity is finishing. commitAllowingStateLoss does not throw
     * after state is saved, but the change may be lost if the activity is recreated.
     */
    fun replaceFragmentAllowingStateLoss(containerViewId: Int, fragment: Fragment, tag: String) {
        try {
            if (!isFinishing) {
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(containerViewId, fragment, tag)
                transaction.commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun replaceFragmentInRight(containerViewId: Int, fragment: Fragment) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Only enter and exit animations are given. This replace is not on the back stack, so
            // no pop animations are needed.
            transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left)
            transaction.replace(containerViewId, fragment)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun replaceFragmentInRight(containerViewId: Int, fragment: Fragment, tag: String) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left)
            transaction.replace(containerViewId, fragment, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * This reverses the slide used by the methods above, with the new fragment entering from the
     * left. Unlike those methods, nothing is caught here, so any IllegalStateException reaches the
     * caller.
     */
    fun previousReplace(containerViewId: Int, fragment: Fragment) {
        val fragmentManager = supportFragmentManager

        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.pull_in_left, R.anim.push_out_right)
        transaction.replace(containerViewId, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * This is the same reverse slide, and the fragment is tagged so getFragmentByTag or
     * removeFragment can find it later.
     */
    fun previousReplace(containerViewId: Int, fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager

        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.pull_in_left, R.anim.push_out_right)
        transaction.replace(containerViewId, fragment, tag)
        transaction.commitAllowingStateLoss()
    }
}
