package com.alibaba.android.user.contact.organization.base;

import androidx.fragment.app.Fragment;

/** A page of the contact screens, shown in a contact activity's fragment container. */
public abstract class BaseContactFragment extends Fragment {
}
