package com.midarel.lib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.R;

/**
 * Adds, replaces and removes fragments in a container. Fragments added with a back-stack name
 * are closed again with popFragment or the back key.
 */
public class FragmentMangerHelper {

    /**
     * Adds the screen's first fragment, not on the back stack.
     */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag) {
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Adds a fragment over the current one, sliding in from the right, on the back stack under
     * backStackName.
     */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag, String backStackName) {
        addFragment(fm, containerId, fragment, tag, backStackName, R.anim.move_right_in, R.anim.move_left_out);
    }

    /**
     * Like the above, with enterAnim when it opens and exitAnim when it is popped.
     */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag, String backStackName,
                                   int enterAnim, int exitAnim) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(enterAnim, 0, 0, exitAnim);
        ft.add(containerId, fragment, tag);
        ft.addToBackStack(backStackName);
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds a fragment on the back stack under backStackName, without animation.
     */
    public static void addFragmentNoAnim(FragmentManager fm, int containerId, Fragment fragment, String tag, String backStackName) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment, tag);
        ft.addToBackStack(backStackName);
        ft.commitAllowingStateLoss();
    }

    /**
     * Puts fragment in the container in place of what it holds, without animation and not on the
     * back stack.
     */
    public static void replaceFragmentNoAnimation(FragmentManager fm, int containerId, Fragment fragment) {
        fm.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Closes the fragment on top of the back stack.
     */
    public static void popFragment(FragmentManager fm) {
        fm.popBackStack();
    }
}
