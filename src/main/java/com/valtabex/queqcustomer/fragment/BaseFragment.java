package com.valtabex.queqcustomer.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. BaseActivity asks its fragments in turn whether they handle the
 * back key before it acts on it itself.
 */
public class BaseFragment extends Fragment {

    public BaseFragment() {
    }

    /**
     * @return true when the fragment has handled the back key. By default a fragment leaves it to
     * the activity.
     */
    public boolean onBackPressed() {
        return false;
    }
}
