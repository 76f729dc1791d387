/*
 * Sends forwarded chat items: plain messages go out at once, and cloud-space files are either sent
 * directly or sorted into two lists kept on the activity. After the loop the direct list is
 * drained through the space service, and the transfer list goes to a transfer call whose
 * SpaceResultListener sends each transferred file.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.dingtalk.cspacebase.constants.EnumCSpaceSourceOperate;
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;

import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.CSpaceParamFactory;

/**
 * 处理转发的钉盘文件及其他消息
 */
public class ProcessSpaceListRunnable implements Runnable {
	public final ArrayList list;
	public final ChatMsgReceiver outer;
	public final String eventName;
	public final String fromValue;
	public final String toValue;

	@Override
	public void run() {
		for (Object item : list) {

			// Checked again for every item, so items are silently dropped once the activity cannot
			// send, yet the lists are still processed after the loop.
			if (ChatMsgActivity.canSendMessage(outer.activity)) {
				if (item instanceof SpaceDo) {
					SpaceDo spaceDo = (SpaceDo) item;
					if (ConversationUtils.shouldSendSpaceDirectly(outer.activity.conversation)) {
						/**
						 * 如果orgId是空或者是0，则按spaceId回填
						 */
						if (TextUtils.isEmpty(spaceDo.orgId) || "0".equals(spaceDo.orgId)) {
							// Example: an orgId of "" or "0" with a lookup result of 12345 becomes
							// "12345"; any other non-empty value is kept.
							spaceDo.orgId = Long.toString(SpaceInterface.getInstance().getOrgIdBySpaceId(spaceDo.spaceId));
						}

						outer.activity.messageSender.send(spaceDo);
					} else {
						if (SpaceInterface.getInstance().canSendDirectly(spaceDo)) {
							// The lists live on the activity and are created lazily, so entries
							// from earlier runs can remain in them.
							if (ChatMsgActivity.getDirectSpaceList(outer.activity) == null) {
								ChatMsgActivity.setDirectSpaceList(outer.activity, new LinkedList<SpaceDo>());
							}
							ChatMsgActivity.getDirectSpaceList(outer.activity).add(spaceDo);
						} else {
							if (ChatMsgActivity.getTransferSpaceList(outer.activity) == null) {
								ChatMsgActivity.setTransferSpaceList(outer.activity, new LinkedList<SpaceDo>());
							}
							ChatMsgActivity.getTransferSpaceList(outer.activity).add(spaceDo);
						}
					}
				} else {
					outer.activity.messageSender.send(item);
				}
			}
		}


		// In a direct-send conversation every file was already sent in the loop and nothing was
		// queued by this run.
		if (ConversationUtils.shouldSendSpaceDirectly(outer.activity.conversation)) {
			return;
		}
		if ((ChatMsgActivity.getDirectSpaceList(outer.activity) != null)
				&& (ChatMsgActivity.getDirectSpaceList(outer.activity).size() > 0)) {
			// pollFirst removes each entry, so the direct list is empty when this loop ends; null
			// entries are skipped.
			while (!ChatMsgActivity.getDirectSpaceList(outer.activity).isEmpty()) {
				SpaceDo space = (SpaceDo) ChatMsgActivity.getDirectSpaceList(outer.activity).pollFirst();
				if (space != null) {
					SpaceInterface.getInstance().sendSpace(space, outer.activity.conversation, null);
				}
			}
		}
		if ((ChatMsgActivity.getTransferSpaceList(outer.activity) != null) && (ChatMsgActivity.getTransferSpaceList(outer.activity).size() > 0)) {
			// Results of the transfer arrive in SpaceResultListener, which reads this runnable's
			// tracking fields.
			CSpaceSourceParam param = CSpaceParamFactory.create(outer.activity.conversation, EnumCSpaceSourceOperate.TRANSFER_DENTRY);

			SpaceInterface.getInstance().transferSpaces(outer.activity, outer.activity.conversation,
					ChatMsgActivity.getTransferSpaceList(outer.activity), param, new SpaceResultListener(this));
		}
	}

	/**
	 * The event name and the from and to values are only used for tracking after a transfer
	 * succeeds.
	 */
	public ProcessSpaceListRunnable(ChatMsgReceiver outer, ArrayList list, String eventName, String fromValue, String toValue) {
		this.outer = outer;
		this.list = list;
		this.eventName = eventName;
		this.fromValue = fromValue;
		this.toValue = toValue;
	}
}
