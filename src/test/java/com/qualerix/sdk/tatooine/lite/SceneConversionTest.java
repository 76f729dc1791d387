/*
 * Checks SceneResponseConverter, which turns a scene-format answer parsed by Gson into the
 * ARMazContentResp the SDK uses. SCENE has four entities: a model, a disabled one, a wall, and the
 * wall's child frame, which holds a carousel of one picture. Two markers are expected, so the
 * disabled entity gives none and the frame's content ends up in the wall's marker. A picture's URL
 * is reached through a material, then a texture, then an image asset. Failing server codes are
 * mapped to the SDK's codes and carry no data.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.qualerix.sdk.tatooine.lite.convert.SceneFormatResp;
import com.qualerix.sdk.tatooine.lite.rbase.network.data.ARMazContentResp;
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Marker;

import java.util.List;

import org.junit.Test;

/** A scene server answer in the scene format becomes the scene's content and markers. */
public class SceneConversionTest {

    /**
     * Keys are single-quoted, which Gson accepts because fromJson reads leniently.
     */
    private static final String SCENE = "{'code':0,'msg':'ok','timestamp':1,'data':{'sceneId':'s1','projectName':'Hall',"
            + "'mapDetail':{'outlineModelUrl':'https://qualerix.com/outline.glb'},"
            + "'assets':[{'id':'a1','type':'gltf','src':'https://qualerix.com/robot.glb','fileSize':2048},"
            + "{'id':'m1','type':'material','texture':'t1'},{'id':'t1','asset':'i1'},"
            + "{'id':'i1','type':'image','src':'https://qualerix.com/p1.png','width':2,'height':1}],"
            + "'scene':{'settings':{'render':{'spaceOcclusionStatus':true,'whiteModelStatus':false}},'entities':["
            + "{'id':'robot','name':'Robot','enabled':true,'components':[{'type':'transform','position':[1,2,3],"
            + "'scale':[1,1,1],'quaternion':[0,0,0,1]},{'type':'gltf','asset':'a1'}]},"
            + "{'id':'off','enabled':false,'components':[]},"
            + "{'id':'wall','name':'Wall','enabled':true,'children':['frame']},"
            + "{'id':'frame','parent':'wall','enabled':true,'components':[{'type':'carousel','duration':3,"
            + "'width':4,'height':3,'materials':['m1']}]}]}}}";

    @Test
    public void aSceneBecomesItsMarkers() {
        ARMazContentResp resp = SceneResponseConverter.INSTANCE.convert(new Gson().fromJson(SCENE, SceneFormatResp.class));
        // Server code 0 becomes 200.
        assertEquals(200, resp.getCode());
        assertEquals("Hall", resp.getData().getProjectName());
        assertEquals(Boolean.TRUE, resp.getData().getSettings().getRender().getSpaceOcclusionStatus());

        List<Marker> markers = resp.getData().getMarkerList();
        // The markers are robot and wall; the disabled entity gives no marker, and frame gives
        // none of its own.
        assertEquals(2, markers.size());
        Marker robot = markers.get(0);
        assertEquals("robot", robot.getId());
        // The position [1,2,3] keeps z as 3.
        assertEquals(3f, robot.getPosition().getZ(), 0f);
        assertEquals("https://qualerix.com/robot.glb", robot.getResource().getUrl());
        assertEquals(2048L, robot.getResource().getFileSize());

        Marker wall = markers.get(1);
        // A carousel of pictures gives content type "img" and keeps its duration of 3.
        assertEquals("img", wall.getContentType());
        assertEquals(3L, wall.getDuration());
        assertEquals("https://qualerix.com/p1.png", wall.getContentResourceList().get(0).getUrl());
        // The carousel's width of 4 becomes the resource's x scale.
        assertEquals(4f, wall.getContentResourceList().get(0).getScale().getX(), 0f);
    }

    @Test
    public void serverFailuresMapToTheSdkCodes() {
        SceneFormatResp failed = new Gson().fromJson("{'code':20000,'msg':'busy'}", SceneFormatResp.class);
        ARMazContentResp resp = SceneResponseConverter.INSTANCE.convert(failed);
        // Server code 20000 becomes 500, with no data.
        assertEquals(500, resp.getCode());
        assertNull(resp.getData());
        // An unlisted code such as 404 gives -1, while 10002 passes through unchanged.
        assertEquals(-1, SceneResponseConverter.INSTANCE.mapCode(404));
        assertEquals(10002, SceneResponseConverter.INSTANCE.mapCode(10002));
    }
}
