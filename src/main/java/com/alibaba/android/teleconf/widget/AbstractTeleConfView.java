package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * One piece of a conference page (a setting row, a tab, a title button): made with no arguments,
 * then bound to the page's InitContext, which inflates its layout once and hands it to bindItem.
 * The page adds getView() where the piece goes.
 */
public abstract class AbstractTeleConfView {

    protected View contentView;
    protected InitContext initContext;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Inflates the layout against the page's root (not attached to it) the first time, then binds
     * the piece to initContext. Binding again keeps the view and binds it anew.
     */
    public void bindInitContext(@NonNull InitContext initContext) {
        this.initContext = initContext;
        if (contentView == null) {
            contentView = LayoutInflater.from(initContext.getContext())
                    .inflate(getLayoutId(), initContext.getRootView(), false);
        }
        bindItem(initContext);
    }

    /** Fills the inflated view from the page's context; subclasses call super first. */
    public void bindItem(@NonNull InitContext data) {
    }

    /** Null until the first bindInitContext. */
    public View getView() {
        return contentView;
    }

    /** What a conference page hands its pieces: where they show and the conference they are in. */
    public static class InitContext {
        private final Context context;
        private final Fragment fragment;
        private final ViewGroup rootView;
        private final IConfSession session;

        public InitContext(@NonNull Context context, Fragment fragment, ViewGroup rootView,
                           FragmentManager fragmentManager, IConfSession session) {
            this.context = context;
            this.fragment = fragment;
            this.rootView = rootView;
            this.session = session;
        }

        @NonNull
        public Context getContext() {
            return context;
        }

        /** The page's fragment, told of the pieces' clicks. */
        public Fragment getFragment() {
            return fragment;
        }

        public ViewGroup getRootView() {
            return rootView;
        }

        /** Null outside a conference. */
        @Nullable
        public IConfSession getSession() {
            return session;
        }
    }

    /** A page (or a page's parent) that gives its pieces their InitContext. */
    public interface InitContextProvider {
        @Nullable
        InitContext getInitContext();
    }
}
