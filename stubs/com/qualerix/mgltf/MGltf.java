// Stand-in for the SDK's native glTF reader (libmgltf): reads a binary or text glTF model and
// describes what it needs in memory, as JSON: per mesh primitive its vertex count (offsetX), index
// count (offsetY) and the byte size of each vertex attribute (tags); and the animation names.
package com.qualerix.mgltf;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MGltf {
    private static final int GLB_MAGIC = 0x46546C67;

    /** The model's memory description, or null when the file is no glTF model. */
    public static String readGltfInfoToJson(String path) {
        try {
            JSONObject gltf = parse(Files.readAllBytes(new File(path).toPath()));
            JSONArray accessors = gltf.optJSONArray("accessors");
            JSONArray meshes = gltf.optJSONArray("meshes");
            JSONArray tagged = new JSONArray();
            for (int m = 0; meshes != null && m < meshes.length(); m++) {
                JSONArray primitives = meshes.getJSONObject(m).optJSONArray("primitives");
                for (int p = 0; primitives != null && p < primitives.length(); p++) {
                    JSONObject primitive = primitives.getJSONObject(p);
                    JSONObject attributes = primitive.optJSONObject("attributes");
                    JSONObject tags = new JSONObject();
                    int vertices = 0;
                    for (java.util.Iterator<String> it = attributes == null ? null : attributes.keys();
                            it != null && it.hasNext(); ) {
                        String name = it.next();
                        JSONObject accessor = accessors.getJSONObject(attributes.getInt(name));
                        tags.put(name, elementBytes(accessor));
                        vertices = Math.max(vertices, accessor.optInt("count"));
                    }
                    int indices = primitive.has("indices")
                            ? accessors.getJSONObject(primitive.getInt("indices")).optInt("count") : 0;
                    tagged.put(new JSONObject().put("offsetX", vertices).put("offsetY", indices).put("tags", tags));
                }
            }
            return new JSONObject().put("taggedOffsets", tagged).put("segmentedOffsets", new JSONArray()).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The names of the model's animations (none when it can't be read). */
    public static List<String> animationNames(byte[] data) {
        List<String> names = new ArrayList<>();
        try {
            JSONArray animations = parse(data).optJSONArray("animations");
            for (int i = 0; animations != null && i < animations.length(); i++) {
                names.add(animations.getJSONObject(i).optString("name", "animation_" + i));
            }
        } catch (Exception ignored) {
            // not a glTF model: no animations
        }
        return names;
    }

    private static JSONObject parse(byte[] data) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length >= 20 && buffer.getInt(0) == GLB_MAGIC) {
            int jsonLength = buffer.getInt(12);
            return new JSONObject(new String(data, 20, jsonLength, StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }

    private static int elementBytes(JSONObject accessor) {
        int component;
        switch (accessor.optInt("componentType")) {
            case 5120: case 5121: component = 1; break;
            case 5122: case 5123: component = 2; break;
            default: component = 4;
        }
        switch (accessor.optString("type")) {
            case "VEC2": return component * 2;
            case "VEC3": return component * 3;
            case "VEC4": case "MAT2": return component * 4;
            case "MAT3": return component * 9;
            case "MAT4": return component * 16;
            default: return component;
        }
    }
}
