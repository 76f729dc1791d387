package com.alibaba.android.user.contact.organization.base;

/** What a contact list's presenter tells its page while it loads. */
public interface IPresenterListener {
    void showProgress();

    void showContent();

    void showError(String message, String toast);

    void showEmptyView();

    void canScroll(boolean canScroll);

    void onSuccess(boolean fromDB, int openSearchType);
}
