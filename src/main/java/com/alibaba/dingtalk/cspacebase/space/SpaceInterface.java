package com.alibaba.dingtalk.cspacebase.space;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.wukong.im.Conversation;

import java.util.List;

import unnamed.BaseModuleInterface;
import unnamed.ChatFileParams;
import unnamed.ModuleManager;

/**
 * The cloud-drive module's services to the chats (plugin "module_space", implemented by
 * "module_space_impl"): sending drive files into a chat, and the chat's file list. This class
 * stands where the build has no drive module: it knows no space, so no file can be sent as it is,
 * and asks to send or take files into a chat report that there is no drive.
 */
@RegisterPlugin("module_space")
public class SpaceInterface extends BaseModuleInterface {
    static final String NO_SPACE_MODULE = "no_space_module";

    public SpaceInterface() {
    }

    public SpaceInterface(boolean mock) {
        super(mock);
    }

    public static SpaceInterface getInstance() {
        return ModuleManager.getInstance().getModule(SpaceInterface.class);
    }

    /** The organisation whose drive holds the space; 0 for a space not known. */
    public long getOrgIdBySpaceId(String spaceId) {
        return 0L;
    }

    /** True for a file the chat can be sent as it is (without taking it into the chat's space). */
    public boolean canSendDirectly(SpaceDo space) {
        return false;
    }

    /** Sends the file into the chat; the listener (may be null) hears the file sent. */
    public void sendSpace(SpaceDo space, Conversation conversation, ApiEventListener<SpaceDo> listener) {
        if (listener != null) {
            listener.onException(NO_SPACE_MODULE, "no drive to send " + (space != null ? space.fileId : null));
        }
    }

    /** Takes the files into the chat's space; the listener hears each file taken, to send it. */
    public void transferSpaces(Activity activity, Conversation conversation, List<SpaceDo> spaces, CSpaceSourceParam source,
                               ApiEventListener<SpaceDo> listener) {
        if (listener != null) {
            listener.onException(NO_SPACE_MODULE, "no drive to take " + (spaces != null ? spaces.size() : 0) + " files into");
        }
    }

    /** Opens the list of the chat's files. */
    public void openChatFiles(Activity activity, ChatFileParams params) {
    }
}
