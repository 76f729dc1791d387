/*
 * Turns a scene made of assets and entities into a flat list of Marker objects. Assets are indexed
 * by id once in init, and every later lookup goes through that index. buildMarkers sends entities
 * with neither a children list nor a parent to addMarkers. It sends all others to
 * addEntityMarkers, which keeps enabled top-level parents and folds their children's materials
 * into frames. Material ids resolve in hops from the material to its texture to the media asset,
 * and each buildMarkers call returns a new list.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.convert.Asset
import com.qualerix.sdk.tatooine.lite.convert.Component
import com.qualerix.sdk.tatooine.lite.convert.Entity
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Marker
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Position
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Qua
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Resource
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale

class MarkerConverter(private val assets: List<Asset>?, private val entities: List<Entity>?) {

    /**
     * Keyed by asset id, and a later asset with a duplicate id replaces the earlier one. A video's
     * preview is stored under its id followed by "##preview".
     */
    private var assetMap: MutableMap<String, Asset> = mutableMapOf()

    init {
        assets?.forEach {
            assetMap[it.id] = it
        }
    }

    fun buildMarkers(): List<Marker> {
        // A null entity list gives an empty result. A null asset list only leaves assetMap empty,
        // so every material lookup then returns null.
        entities?:return mutableListOf()
        val list = mutableListOf<Marker>()
        val temp = mutableListOf<Entity>()
        val entityList = mutableListOf<Entity>()

        entities.forEach { entity ->
            if (entity.children == null && entity.parent.isNullOrEmpty()) {
                // An entity with a non-null but empty children list goes to the second list, not
                // here.
                temp.add(entity)
            } else {
                entityList.add(entity)
            }
        }
        // Standalone markers come first in the result, followed by parent markers.
        addMarkers(temp, list)
        addEntityMarkers(entityList, entities, list)
        return list
    }

    /**
     * Example: material "m1" has texture "t1", and "t1" has asset "img1", so the asset stored
     * under "img1" is returned. A missing id at any hop returns null.
     */
    private fun getMaterialAsset(materialId: String): Asset? {
        val material = assetMap[materialId]
        return material?.texture?.let {
            assetMap[it]?.asset?.let {
                assetMap[it]
            }
        }
    }

    /**
     * Builds the type 4 resource used for image materials, with the asset's width and height and
     * unit "m".
     */
    private fun imageResource(asset: Asset): Resource {
        return Resource(
            type = 4,
            id = asset.id,
            url = asset.src,
            unit = "m",
            w = asset.width,
            h = asset.height
        )
    }

    /**
     * Builds the type 1 resource used for glTF assets, which carries the file size and no width or
     * height.
     */
    private fun fileResource(asset: Asset): Resource {
        return Resource(
            type = 1,
            id = asset.id,
            url = asset.src,
            unit = "m",
            fileSize = asset.fileSize
        )
    }

    private fun getMaterialResource(materialId: String): Resource? {
        val checkMaterial = assetMap[materialId]
        // Only an asset typed "material" is followed. Any other id, or a final asset that is
        // neither "image" nor "video", gives null.
        if(checkMaterial?.type == "material"){
            val asset = getMaterialAsset(materialId)
            if (asset != null && asset.type == "image") {
                return imageResource(asset)
            } else if (asset != null && asset.type == "video") {
                // The preview is optional: if no "<id>##preview" asset exists, previewUrl stays
                // null.
                return videoResource(asset, assetMap["${asset.id}##preview"])
            }
        }

        return null
    }

    private fun videoResource(asset: Asset, previewAsset: Asset?): Resource {
        return Resource(
            type = 2,
            id = asset.id,
            url = asset.src,
            previewUrl = previewAsset?.src,
            unit = "m",
            w = asset.width,
            h = asset.height
        )
    }

    private fun assetResource(asset: Asset): Resource {
        return Resource(
            type = 3,
            id = asset.id,
            url = asset.src
        )
    }

    /**
     * Occlusion takes its scale from the component's width and height with a z of 1, adds its
     * depth, and has no id or url.
     */
    private fun occlusionResource(component: Component): Resource {
        return Resource(
            type = 11,
            depth = component.depth,
            scale = Scale(
                component.width,
                component.height,
                1f
            )
        )
    }

    private fun addEntityMarkers(
        entityList: List<Entity>,
        entities: List<Entity>,
        list: MutableList<Marker>
    ) {
        // Child entities have a parent and are dropped here. They are reached only through their
        // parents' children ids.
        val enableEntityList = entityList.filter { it.parent.isNullOrEmpty() && it.enabled }

        for (entity in enableEntityList) {
            val id = entity.id
            val description = entity.name
            var position: Position? = null
            var scale: Scale? = null
            var quaternion: Qua? = null
            var content: String? = null
            var leader: Resource? = null
            val frames = mutableListOf<Resource>()
            var interval = 0L
            var renderableType: String? = null
            var resource: Resource? = null

            // When an entity has several transform or mesh components, the last one processed sets
            // the values.
            entity.components?.forEach { component ->
                when (component.type) {
                    "transform" -> {
                        // A transform component must carry position and scale with three values
                        // and quaternion with four. A null array throws NullPointerException here.
                        position = Position(
                            component.position!![0],
                            component.position!![1],
                            component.position!![2]
                        )
                        scale = Scale(
                            component.scale!![0],
                            component.scale!![1],
                            component.scale!![2]
                        )
                        quaternion = Qua(
                            component.quaternion!![0],
                            component.quaternion!![1],
                            component.quaternion!![2],
                            component.quaternion!![3]
                        )
                    }

                    "mesh" -> {
                        component.materials?.firstOrNull()?.let {
                            val resourceMaterial = getMaterialResource(it)
                            if (resourceMaterial != null) {
                                resourceMaterial.scale = Scale(
                                    component.width,
                                    component.height,
                                    1f
                                )
                                // The type becomes 10 whether the material resolved to an image or
                                // a video, and the mesh's width and height become its scale.
                                resourceMaterial.type = 10
                                resource = resourceMaterial
                            }
                        }
                    }
                }
            }

            // Each child id is looked up in the full entity list, skipping children without
            // components. Example: a child with a carousel component sets renderableType to "img"
            // and reads the "carousel" component. Otherwise it sets "video" and reads the "mesh"
            // component.
            entity.children?.forEach { child ->
                entities.find { it.id == child && !it.components.isNullOrEmpty() }?.let {
                    val carousel = it.components!!.any { it.haveCarousel() }
                    renderableType = if (carousel) "img" else "video"
                    val compIndex = if (carousel) "carousel" else "mesh"
                    it.components?.find { it.type == compIndex }?.let { component ->
                        component.materials?.forEach { materialId ->
                            interval = component.duration.toLong()
                            getMaterialResource(materialId)?.run {
                                this.scale = Scale(
                                    component.width,
                                    component.height,
                                    1f
                                )
                                // Frames keep their resolved type (4 or 2), unlike the parent's
                                // own resource, which becomes 10.
                                frames.add(this)
                            }
                        }
                    }
                }
            }

            // An entity with an empty id is dropped after all of its components are read.
            if (id.isNotEmpty()) {
                list.add(
                    Marker(
                        id,
                        description,
                        position,
                        null,
                        scale,
                        quaternion,
                        content,
                        resource,
                        leader,
                        sourceId = null,
                        contentType = renderableType,
                        frames,
                        interval
                    )
                )
            }
        }
    }

    /**
     * Standalone entities also handle occlusion, audio and glTF components. Their frames stay
     * empty and their interval stays 0.
     */
    private fun addMarkers(entityList: List<Entity>, list: MutableList<Marker>) {
        entityList.filter { it.enabled }.forEach { entity ->
            val id = entity.id
            val description = entity.name
            var position: Position? = null
            var scale: Scale? = null
            var quaternion: Qua? = null
            var content: String? = null
            var leader: Resource? = null
            val frames = mutableListOf<Resource>()
            val interval = 0L
            val sourceId = null
            var resource: Resource? = null

            entity.components?.forEach { component ->
                when (component.type) {
                    "transform" -> {
                        position = Position(
                            component.position!![0],
                            component.position!![1],
                            component.position!![2]
                        )
                        scale = Scale(
                            component.scale!![0],
                            component.scale!![1],
                            component.scale!![2]
                        )
                        quaternion = Qua(
                            component.quaternion!![0],
                            component.quaternion!![1],
                            component.quaternion!![2],
                            component.quaternion!![3]
                        )
                    }

                    "mesh-occlusion" -> {
                        // Any later mesh, audio or glTF component in the same entity replaces this
                        // resource.
                        resource = occlusionResource(component)
                    }

                    "audio" -> {
                        component.asset?.let {
                            assetMap[it]?.let { resource = assetResource(it) }
                            // The content field gets the asset id even when assetMap has no such
                            // asset, and in that case resource keeps its earlier value.
                            content = component.asset
                        }
                    }

                    "mesh" -> {
                        // With several materials, the last one that resolves becomes the resource.
                        // Only a video (type 2) gets the mesh's width and height as scale.
                        component.materials?.forEach { materialId ->
                            getMaterialResource(materialId)?.let { resourceMaterial ->
                                if (resourceMaterial.type == 2) {
                                    resourceMaterial.scale = Scale(
                                        component.width,
                                        component.height,
                                        1f
                                    )
                                }
                                resource = resourceMaterial
                            }
                        }
                    }

                    "logo" -> {
                    }

                    "gltf" -> {
                        component.asset?.let {
                            assetMap[it]?.let { resource = fileResource(it) }
                            content = component.asset
                        }
                    }
                }
            }

            if (id.isNotEmpty()) {
                list.add(
                    Marker(
                        id,
                        description,
                        position,
                        null,
                        scale,
                        quaternion,
                        content,
                        resource,
                        leader,
                        sourceId,
                        null,
                        frames,
                        interval
                    )
                )
            }
        }
    }
}
