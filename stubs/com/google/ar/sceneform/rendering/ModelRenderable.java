// Stand-in for the scene engine's model renderable (Sceneform's ModelRenderable): the builder reads
// the glTF model (a raw resource or a file) and keeps its animation names; a model that can't be
// read fails the load. Nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.qualerix.mgltf.MGltf;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    final List<String> animationNames;
    final Material material;

    ModelRenderable(List<String> animationNames, Material material) {
        this.animationNames = animationNames;
        this.material = material;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int resId;
        private Uri uri;
        private boolean async;
        private boolean gltf;

        /** From a raw resource. */
        public Builder setSource(Context context, int resId) {
            this.context = context;
            this.resId = resId;
            return this;
        }

        /** From a file. */
        public Builder setSource(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
            return this;
        }

        /** Loads off the calling thread. */
        public Builder setAsyncLoadEnabled(boolean async) {
            this.async = async;
            return this;
        }

        /** The source is glTF (binary). */
        public Builder setIsFilamentGltf(boolean gltf) {
            this.gltf = gltf;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            try {
                byte[] data;
                if (uri != null) {
                    data = java.nio.file.Files.readAllBytes(new File(uri.getPath()).toPath());
                } else {
                    try (InputStream in = context.getResources().openRawResource(resId)) {
                        data = in.readAllBytes();
                    }
                }
                future.complete(new ModelRenderable(MGltf.animationNames(data), null));
            } catch (Exception | OutOfMemoryError t) {
                future.completeExceptionally(t);
            }
            return future;
        }
    }

    static List<String> none() {
        return new ArrayList<>();
    }
}
