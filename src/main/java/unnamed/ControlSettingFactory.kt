/*
 * Builds a ControlSetting for a given ControlType from a conference info model and a user setting
 * model. Most types pass one conference setting's value through ControlSetting.Status.fromValue as
 * the first status and use Disabled as the second. InnerConf, InnerMemberTag and LockNick build
 * subclasses that also carry an org id, tag content or an alert message. Any null model or setting
 * along a chain passes null into fromValue or into the extra field, and types with no branch of
 * their own get Disabled for both statuses. Both model arguments may be null, and each branch
 * reads only the model it needs.
 */
package unnamed

import com.alibaba.android.mozisdk.conf.control.ControlSetting
import com.alibaba.android.mozisdk.conf.control.ControlType
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoModel
import com.alibaba.android.mozisdk.mozi.idl.models.MoziUserSettingModel

class ControlSettingFactory {

    companion object {
        @JvmStatic
        fun create(
            moziConfInfoModel: MoziConfInfoModel?,
            moziUserSettingModel: MoziUserSettingModel?,
            controlType: ControlType
        ): ControlSetting {
            return when (controlType) {
                // LockConf, WaitingRoom, WaterMark, LockScreenShare, LockAnnotation, LockMic,
                // LockCamera, LockChat, LockCloudRecord and LockViewProfile all follow this
                // pattern, each reading its own field of confSettingModel.
                ControlType.LockConf -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.lockRoomSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.WaitingRoom -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.waitingRoomSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.InnerConf -> {
                    // The setting is read once so that its status value and its orgId come from
                    // the same object.
                    val innerOrgSetting =
                        moziConfInfoModel?.confSettingModel?.innerOrgSetting
                    InnerOrgControlSetting(
                        ControlSetting.Status.fromValue(innerOrgSetting?.value),
                        ControlSetting.Status.Disabled,
                        innerOrgSetting?.orgId
                    )
                }
                // The statuses here are the other way round from most branches: the first is fixed
                // at Disabled and the second comes from the user setting model, together with its
                // tag content.
                ControlType.InnerMemberTag -> InnerMemberTagControlSetting(
                    ControlSetting.Status.Disabled,
                    ControlSetting.Status.fromValue(moziUserSettingModel?.innerOrgMemberTagSetting?.value),
                    moziUserSettingModel?.innerOrgMemberTagSetting?.content
                )
                ControlType.WaterMark -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.waterMarkSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.LockNick -> {
                    // This is the only branch that fills both statuses from data: the first from
                    // the conference's lockNickSetting and the second from the user's, with the
                    // user's alert message.
                    LockNickControlSetting(
                        ControlSetting.Status.fromValue(moziConfInfoModel?.confSettingModel?.lockNickSetting?.value),
                        ControlSetting.Status.fromValue(moziUserSettingModel?.lockNickSetting?.value),
                        moziUserSettingModel?.lockNickSetting?.alertMessage
                    )
                }
                ControlType.LockScreenShare -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.onlyHostScreenShareSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.LockAnnotation -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.onlyHostAnnotationSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.LockMic -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.lockMicSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.LockCamera -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.lockCameraSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                ControlType.LockChat -> ControlSetting(
                    ControlSetting.Status.fromValue(
                        moziConfInfoModel?.confSettingModel?.onlyHostInMeetingChatSetting?.value
                    ),
                    ControlSetting.Status.Disabled
                )
                // The status here comes from a setting that blocks requests for cloud recording,
                // so an enabled status means requests are locked.
                ControlType.LockCloudRecord -> ControlSetting(
                            ControlSetting.Status.fromValue(moziConfInfoModel?.confSettingModel?.notAllowApplyCloudRecordSetting?.value),
                            ControlSetting.Status.Disabled
                        )
                // The status here comes from a setting that hides profiles, so an enabled status
                // means viewing profiles is locked.
                ControlType.LockViewProfile -> ControlSetting(
                        ControlSetting.Status.fromValue(moziConfInfoModel?.confSettingModel?.notAllowShowProfileSetting?.value),
                        ControlSetting.Status.Disabled
                    )
                else -> ControlSetting(
                    ControlSetting.Status.Disabled,
                    ControlSetting.Status.Disabled
                )
            }
        }
    }
}
