/*
 * Works out who is speaking in a conference session from its voice-activity and speak-detection
 * services. getCurrentSpeaker builds on getActiveMicOpenMember, which keeps getActiveMember's
 * result only when that member's microphone is open. isCameraSpeaking asks the voice-activity
 * service about the user behind a single camera stream. Every function first reads the shared
 * companion $ipChange handler; when AndroidInstantRuntime reports support for the function's key,
 * the call goes to that handler with this and the arguments, and its result is returned instead of
 * running the body.
 */
package unnamed

import com.alibaba.android.mozisdk.conf.ConfMember
import com.alibaba.android.mozisdk.conf.ConfStream
import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.conf.service.SpeakDetectService
import com.alibaba.android.mozisdk.conf.service.VoiceActiveDetectService
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

class ActiveSpeakerUtils {

    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null

        /**
         * When a VAD stream is activated, the result is the active member only if their mic is
         * open and the speak-detection speaker list also contains them; otherwise it is null. For
         * example, active member A with the mic open but speakers [B] gives null.
         */
        fun getCurrentSpeaker(conf: IConfSession?): ConfMember? {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "62944328")) {
                return ipChange!!.`ipc$dispatch`(
                    "62944328",
                    arrayOf<Any?>(this, conf)
                ) as ConfMember?
            }
            var speakerMember: ConfMember? = null

            val vadS =
                conf?.getAPI(VoiceActiveDetectService::class.java)
            if (vadS != null && vadS.isVadStreamActivated) {
                val activeMicOpenMember = getActiveMicOpenMember(conf)
                val speakDetectService =
                    conf?.getAPI(SpeakDetectService::class.java)
                val speakerList = speakDetectService?.speakers
                // Both services must agree, so an active member who is missing from the detected
                // speaker list is rejected.
                if (speakDetectService != null && speakerList != null && speakerList.contains(
                        activeMicOpenMember
                    )
                ) {
                    speakerMember = activeMicOpenMember
                }
            } else if (conf != null) {
                // Without an activated VAD stream, or without the service, the first detected
                // speaker is used; getOrNull(0) returns null on an empty list instead of throwing.
                speakerMember = conf.getAPI(SpeakDetectService::class.java)?.speakers?.getOrNull(
                    0
                )
            }
            return speakerMember
        }

        // 获取某一摄像头流是否处于发言状态
        @JvmStatic
        fun isCameraSpeaking(conf: IConfSession?, stream: ConfStream?): Boolean {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-78248674")) {
                return ipChange!!.`ipc$dispatch`(
                    "-78248674",
                    arrayOf<Any?>(this, conf, stream)
                ) as Boolean
            }
            if (conf != null && stream != null) {
                // Only streams whose type is exactly "camera" are checked; any other type,
                // including null, returns false.
                if (stream.getType() != "camera") {
                    return false
                }
                val vadS =
                    conf.getAPI(VoiceActiveDetectService::class.java)
                // Speaking state is looked up by the stream's uid, and a missing voice-activity
                // service counts as not speaking.
                return if (vadS == null || !vadS.isSpeaking(stream.getUid())) {
                    false
                } else true
            }
            return false
        }

        //获取当前发言人
        fun getActiveMember(conf: IConfSession?): ConfMember? {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-934562725")) {
                return ipChange!!.`ipc$dispatch`(
                    "-934562725",
                    arrayOf<Any?>(this, conf)
                ) as ConfMember?
            }
            // Returns null when conf is null or when the session offers no
            // VoiceActiveDetectService.
            return if (conf != null) {
                val vadS =
                    conf.getAPI(VoiceActiveDetectService::class.java)
                vadS?.activeMember
            } else null
        }

        //获取当前主讲人，且当前主讲人麦克风处于开启状态
        fun getActiveMicOpenMember(conf: IConfSession?): ConfMember? {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-1827312565")) {
                return ipChange!!.`ipc$dispatch`(
                    "-1827312565",
                    arrayOf<Any?>(this, conf)
                ) as ConfMember?
            }
            val activeSpeaker = getActiveMember(conf)
            // A member with the mic off is treated as absent, so getCurrentSpeaker ignores someone
            // the VAD service still reports as active.
            return if (activeSpeaker == null || !activeSpeaker.isMicOpen) {
                null
            } else activeSpeaker
        }
    }
}
