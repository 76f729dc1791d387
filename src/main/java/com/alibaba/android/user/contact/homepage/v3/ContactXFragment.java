package com.alibaba.android.user.contact.homepage.v3;

import androidx.fragment.app.Fragment;

/**
 * The contacts tab's home page (v3). Its page is not in this slice; the home's theme tells it
 * apart from the other tabs' pages.
 */
public class ContactXFragment extends Fragment {
}
