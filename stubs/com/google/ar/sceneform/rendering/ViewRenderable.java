// Stand-in for the scene engine's view renderable (Sceneform's ViewRenderable, a renderer): keeps
// the Android view it shows. Nothing is drawn, so the sizer and the facing flag are taken and not
// kept.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    /** Marks that the view faces away from the camera. */
    public void O(boolean away) {
    }

    public static class Builder {
        private Context context;
        private View view;
        private int layoutId;

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        /** From a layout. */
        public Builder setView(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
            return this;
        }

        public Builder setSizer(Object sizer) {
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> future = new CompletableFuture<>();
            try {
                View shown = view != null ? view : LayoutInflater.from(context).inflate(layoutId, null);
                if (shown == null) {
                    throw new IllegalStateException("no view to show");
                }
                future.complete(new ViewRenderable(shown));
            } catch (RuntimeException ex) {
                future.completeExceptionally(ex);
            }
            return future;
        }
    }
}
