/*
 * Builds an ActionContext; each setter has the short and the set- name its callers use.
 */
package com.qualerix.sdk.tatooine.lite;

import android.view.View;

import com.qualerix.sdk.tatooine.lite.rbase.network.data.LargeScreenModel;
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale;

import unnamed.NodeParent;

public class ViewBuilder {
    /**
     * Each builder fills one ActionContext, and build returns that same object, so setter calls
     * made after build still change what it returned.
     */
    private final ActionContext context = new ActionContext();

    public static ViewBuilder builder() {
        return new ViewBuilder();
    }

    public ViewBuilder type(int type) {
        context.type = type;
        return this;
    }

    /**
     * Each set- variant only calls its short-named setter, so the two names behave the same.
     */
    public ViewBuilder setType(int type) {
        return type(type);
    }

    public ViewBuilder url(String url) {
        context.url = url;
        return this;
    }

    public ViewBuilder setUrl(String url) {
        return url(url);
    }

    public ViewBuilder preUrl(String preUrl) {
        context.preUrl = preUrl;
        return this;
    }

    public ViewBuilder view(View view) {
        context.view = view;
        return this;
    }

    public ViewBuilder setView(View view) {
        return view(view);
    }

    public ViewBuilder parent(NodeParent parent) {
        context.parentNode = parent;
        return this;
    }

    public ViewBuilder setParent(NodeParent parent) {
        return parent(parent);
    }

    /** A null scale keeps 1, 1, 1. */
    public ViewBuilder scale(Scale scale) {
        // A null argument is ignored, so a scale set by an earlier call stays:
        // scale(s).scale(null) keeps s.
        if (scale != null) {
            context.scale = scale;
        }
        return this;
    }

    public ViewBuilder setScale(Scale scale) {
        return scale(scale);
    }

    /**
     * Despite its is- name this is a setter: it stores the flag and returns the builder.
     */
    public ViewBuilder isBigScreen(boolean bigScreen) {
        context.bigScreen = bigScreen;
        return this;
    }

    public ViewBuilder largeScreenModel(LargeScreenModel model) {
        context.largeScreenModel = model;
        return this;
    }

    /**
     * Returns the builder's own context, so calling build twice gives the same object.
     */
    public ActionContext build() {
        return context;
    }
}
