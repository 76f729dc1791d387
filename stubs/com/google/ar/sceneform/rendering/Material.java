// Stand-in for the scene engine's material (Sceneform's Material): built from a compiled material
// raw resource (a missing one fails the build) or a colour. Nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

public class Material {
    final Object source;

    Material(Object source) {
        this.source = source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int resId;

        /** The material's raw resource. */
        public Builder setSource(Context context, int resId) {
            this.context = context;
            this.resId = resId;
            return this;
        }

        public CompletableFuture<Material> build() {
            CompletableFuture<Material> future = new CompletableFuture<>();
            try (InputStream in = context.getResources().openRawResource(resId)) {
                future.complete(new Material(context.getResources().getResourceEntryName(resId)));
            } catch (Exception ex) {
                future.completeExceptionally(ex);
            }
            return future;
        }
    }
}
