/*
 * Covers two conversions used when a live starts. StartLiveRspObject.fromIdl maps the server's
 * StartLiveRspModel, and LiveClipInfo makes a round trip through Java object serialization
 * together with the nested sprites, interaction setting and commerce ability objects. The first
 * test fills the model field by field and compares the mapped fields, including the status default
 * and a null model. The second test writes the clip info to a byte array and reads it back, so
 * each nested object it holds must be Serializable.
 */
package com.alibaba.android.dingtalk.live.rpc.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo;
import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;
import com.alibaba.android.dingtalk.live.idl.models.FunctionInfoModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.models.StartLiveRspModel;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * The start-live answer is converted from the server's model, and the clip page's input
 * travels as a Serializable extra together with the live models it carries.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLiveRspObjectTest {

    @Test
    public void convertsTheServersStartLiveAnswer() {
        // status is deliberately left unset on the first conversion.
        StartLiveRspModel model = new StartLiveRspModel();
        model.liveUuid = "uuid-1";
        model.liveUrl = "rtmp://push.example/live/1";
        model.conferenceId = "conf-9";
        model.token = "tok";
        // A status the server left out counts as 0.
        StartLiveRspObject object = StartLiveRspObject.fromIdl(model);
        assertEquals("uuid-1", object.liveUuid);
        assertEquals("conf-9", object.conferenceId);
        // With no status set, the converted status is 0.
        assertEquals(0, object.status);
        model.status = 2;
        assertEquals(2, StartLiveRspObject.fromIdl(model).status);
        // A null model converts to null rather than throwing.
        assertNull(StartLiveRspObject.fromIdl(null));
    }

    @Test
    public void clipInfoSurvivesSerializationWithItsLiveModels() throws Exception {
        // functionKey becomes the key that the last assertion looks up in functionInfoMap.
        FunctionInfoModel aiWrite = new FunctionInfoModel();
        aiWrite.functionKey = "live_clip_ai_write_intro";
        aiWrite.functionValue = "1";
        CommerceAbility ability = new CommerceAbility();
        ability.orgCommerceType = 3;
        ability.functionInfoList = Arrays.asList(aiWrite);

        LiveClipInfo info = new LiveClipInfo();
        info.liveUuid = "uuid-1";
        info.spritesObject = new SpritesObject();
        info.spritesObject.spritesUrl = "https://img.example/s.jpg";
        info.spritesObject.sliceCount = 12;
        info.interactionSetting = new LiveInteractionSettingObject();
        info.interactionSetting.disableComment = true;
        // fromModel turns functionInfoList into functionInfoMap keyed by functionKey, as the final
        // assertion reads it.
        info.commerceAbility = CommerceAbilityObject.fromModel(ability);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the stream, which flushes all bytes before toByteArray reads
        // them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info);
        }
        LiveClipInfo back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // readObject builds a new object graph, so the assertions below read only what
            // survived serialization.
            back = (LiveClipInfo) in.readObject();
        }
        assertEquals("uuid-1", back.liveUuid);
        assertEquals(12, back.spritesObject.sliceCount);
        assertEquals(true, back.interactionSetting.disableComment);
        assertEquals(3, back.commerceAbility.orgCommerceType);
        // The map entry and its value must survive the round trip inside the commerce ability.
        assertEquals("1", back.commerceAbility.functionInfoMap.get("live_clip_ai_write_intro").functionValue);
    }
}
