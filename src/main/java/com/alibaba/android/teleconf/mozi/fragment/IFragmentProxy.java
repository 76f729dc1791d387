package com.alibaba.android.teleconf.mozi.fragment;

import androidx.fragment.app.FragmentManager;

/**
 * The page a conference view sits on, as the view needs it: the page's tracking spm and the
 * fragment manager that shows its panels.
 */
public interface IFragmentProxy {

    String getSourcePageSpm();

    FragmentManager getHostFragmentManager();
}
