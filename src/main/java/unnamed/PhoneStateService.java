/*
 * Watches the device's phone call state and, while a regular phone call rings or is active, puts
 * the conference into a PSTN mode: it turns the camera off, stops local audio, sets a sub code on
 * the self member and reports the change. When the call goes idle, it reverses those steps. start
 * binds the session and registers PhoneStateCallback. Its onCallStateChanged sends RINGING and
 * OFFHOOK through endConfForPstn and then enterPstnMode, and sends IDLE to exitPstnMode. pstnMode,
 * cameraStateBeforePstn and previousAudioType are set on entry and read or cleared on exit. Self
 * audio-input changes and session audio-interrupt events also adjust the self sub code and audio.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.audio.AudioDeviceManager;
import com.alibaba.android.mozisdk.conf.AudioInputState;
import com.alibaba.android.mozisdk.conf.AudioType;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.service.ApiService;
import com.alibaba.android.mozisdk.conf.service.ServiceEngineRestrict;
import com.alibaba.android.mozisdk.conf.service.confrpc.RpcHelper;
import com.alibaba.android.mozisdk.conf.service.lazy.ServiceLoadRestrict;
import com.alibaba.android.mozisdk.statistic.Event;
import com.alibaba.android.mozisdk.statistic.StatisticReporter;
import com.alibaba.android.mozisdk.utils.DDLog;

import java.util.ArrayList;
import java.util.List;

import owt.base.McsCode;

@ServiceEngineRestrict(ServiceEngineRestrict.Scope.ALL)
@ServiceLoadRestrict(ServiceLoadRestrict.LoadScope.PRE)
public class PhoneStateService extends BaseConfService implements ApiService, ConfMember.StateChangeListener {

    public IConfSession session;

    /**
     * Set from ConfFeatures.isPstnSupported in bindSession. When true, self state changes are
     * observed, and audio restarts are skipped while the self audio input is Pstn.
     */
    public boolean pstnCapable;

    public TelephonyManager telephonyManager;

    public Context context;
    public PhoneStateCallback phoneListener;
    /**
     * True between enterPstnMode and exitPstnMode; lets exitPstnMode return early when not in PSTN
     * mode and keeps enterPstnMode's one-time setup from repeating.
     */
    public boolean pstnMode;
    /**
     * Set to true on the first entry into PSTN mode; this class does not reset it.
     */
    public boolean pstnEntered;
    public int pstnAudioPhase;

    /**
     * 0 means not recorded yet, 1 means the camera was open before the call, 2 means it was
     * closed; exitPstnMode reopens the camera only for 1.
     */
    public int cameraStateBeforePstn;
    /**
     * Audio route captured on the first entry into PSTN mode and restored and cleared in
     * exitPstnMode.
     */
    public AudioType previousAudioType;

    public boolean isPstnMode() {
        return pstnMode;
    }

    public boolean isPstnEntered() {
        return pstnEntered;
    }

    /**
     * bindSession must run first: registerPhoneListener needs telephonyManager, and the
     * pstnCapable check below needs the value bindSession computes.
     */
    @Override
    public void start(@NonNull Context context, @NonNull IConfSession session) {
        super.start(context, session);
        bindSession(context, session);
        registerPhoneListener();
        if (pstnCapable) {
            session.getSelf().addStateChangeListener(this);
        }
    }

    /**
     * Unregisters the call-state callback with LISTEN_NONE and logs any failure instead of
     * throwing; the self listener is removed under the same pstnCapable condition it was added
     * with.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneListener != null) {
            try {
                com.alibaba.wireless.security.aopsdk.replace.android.telephony.TelephonyManager.listen(telephonyManager, phoneListener, PhoneStateListener.LISTEN_NONE);
            } catch (Exception e) {
                DDLog.warn("PhoneStateService", "listen PhoneStateListener " + e.getMessage());
            }
        }
        if (pstnCapable) {
            session.getSelf().removeStateChangeListener(this);
        }
    }

    /**
     * Only audio-input changes of the self member are handled. On switching to Pstn input, sub
     * codes 22, 23 or 24 are reset to 0 with status 6 reported, and local record and play are
     * turned off. On leaving Pstn input outside PSTN mode, recording restarts and playback resumes
     * if the conference is Running.
     */
    @Override
    public void onStateChange(ConfMember.StateChangeEvent stateChange) {
        if (stateChange.getStateType() != ConfMember.StateType.AudioInputState) {
            return;
        }
        final ConfMember member = stateChange.getMember();
        AssertUtils.check(member == session.getSelf(), "Only support for self");

        if (member.getAudioInputState() == AudioInputState.Pstn) {
            List<Integer> selfState = new ArrayList<>();
            // setAttendState is only tried for those sub codes, and its boolean result decides
            // whether status 6 is reported.
            if (((member.getSubCode() == 22 || member.getSubCode() == 23)
                    && member.setAttendState(ConfMember.AttendState.Active, 0, null))
                    || (member.getSubCode() == 24 && member.setAttendState(ConfMember.AttendState.Active, 0, null))) {
                selfState.add(6);
            }

            if (!selfState.isEmpty()){
                String requestId = RpcHelper.generateRequestIdV3();
                SelfStatusRequest selfStatusRequest = new SelfStatusRequest(requestId, selfState.toArray(new Integer[0]));
                session.reportSelfStatus(selfStatusRequest);
            }
            session.enableAudioRecord(false);
            session.enableAudioPlay(false);

        } else if (!pstnMode) {
            restartAudioRecord();
            if (session.getState() == IConfSession.ConfState.Running) {
                session.enableAudioPlay(true);
            }
        }
    }

    /**
     * Returns true after ending a conference that is not yet connected: Incoming is rejected with
     * reason code 3, and any state other than Running is terminated. Returns false for a Running
     * session or a null session, so the caller goes on into PSTN mode.
     */
    public final boolean endConfForPstn() {
        if (session != null) {
            if (session.getState() == IConfSession.ConfState.Incoming) {
                DDLog.e("PhoneStateService", "end incoming conf by PSTN");
                session.reject(ReasonCode.of(3));
                return true;
            } else if (session.getState() != IConfSession.ConfState.Running) {
                DDLog.e("PhoneStateService", "end calling conf by PSTN");

                session.terminate();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns without effect when destroyed or not in PSTN mode, so a repeated IDLE callback does
     * nothing. Status codes from the camera and sub-code steps are collected and sent in one
     * report at the end.
     */
    public final void exitPstnMode() {
        if (session == null) {
            return;
        }

        if (isDestroyed() || !pstnMode) {
            return;
        }

        DDLog.e("PhoneStateService", "endPstnMode");
        StatisticReporter.getInstance().report(ConfEngine.getInstance().getStatisticContext(), "app_pstn_end");

        ConfTracker.getInstance().onPstnEnd(session);
        pstnMode = false;
        List<Integer> selfState = new ArrayList<>();
        if (cameraStateBeforePstn == 1) {
            session.toggleCamera(true, ConfMember.StateCause.PstnMode);
            selfState.add(8);
        }
        cameraStateBeforePstn = 0; // reset camera state when call ends.
        if (pstnCapable) {
            // With PSTN support, audio stays off while the self audio input is still Pstn.
            if (session.getSelf().getAudioInputState() != AudioInputState.Pstn) {
                restartAudioRecord();
            }
        } else {
            restartAudioRecord();
        }
        pstnAudioPhase = 0; // reset when call ends.
        if (pstnCapable) {
            if (session.getSelf().getAudioInputState() != AudioInputState.Pstn) {
                if (session.getState() == IConfSession.ConfState.Running) {
                    session.enableAudioPlay(true);
                }
            }
        } else {
            if (session.getState() == IConfSession.ConfState.Running) {
                session.enableAudioPlay(true);
            }
        }
        // The route is set at once; for Speaker or Bluetooth it is set again 2000 ms later through
        // restoreAudioType.
        if (previousAudioType != null) {
            AudioDeviceManager.getInstance().setAudioType(previousAudioType);
            if (previousAudioType == AudioType.Speaker || previousAudioType == AudioType.Bluetooth) {
                restoreAudioType(previousAudioType);
            }
            previousAudioType = null;
        }

        // The audio stream is switched to STREAM_MUSIC only while the conference is Running.
        if (session.getState() == IConfSession.ConfState.Running) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            AudioUtils.setStream(audioManager, AudioManager.STREAM_MUSIC);
        }

        // Only sub codes 22 and 23 are cleared here; sub code 24 is cleared by
        // handleAudioInterruptStop.
        if ((session.getSelf().getSubCode() == 22 || session.getSelf().getSubCode() == 23)
                && session.getSelf().setAttendState(ConfMember.AttendState.Active, 0, null)) {
            selfState.add(6);
        }

        // For example, if the camera was reopened and sub code 23 was cleared, one request carries
        // [8, 6] under a new request id.
        if (!CollectionHelper.isEmpty(selfState)){
            String requestId = RpcHelper.generateRequestIdV3();
            SelfStatusRequest selfStatusRequest = new SelfStatusRequest(requestId, selfState.toArray(new Integer[0]));
            session.reportSelfStatus(selfStatusRequest);
        }
    }

    /**
     * The one-time setup runs only on the first call, so RINGING followed by OFFHOOK keeps the
     * route captured before the call. For example, an answered incoming call gives RINGING with
     * sub code 22 and report [6], then OFFHOOK closes the camera, sets sub code 23 and reports [8,
     * 6] when setAttendState returns true.
     */
    public final void enterPstnMode(int phoneState) {
        if (session == null) {
            return;
        }
        DDLog.e("PhoneStateService", "enterPstnMode, state = " + phoneState);
        List<Integer> selfState = new ArrayList<>();
        if (!pstnMode) {
            StatisticReporter.getInstance().report(ConfEngine.getInstance().getStatisticContext(), "app_pstn_start");

            pstnMode = true;
            pstnEntered = true;
            previousAudioType = AudioDeviceManager.getInstance().getCurrentAudioType();
        }
        if (phoneState == TelephonyManager.CALL_STATE_OFFHOOK) {
            // The camera state is captured only once, so a later OFFHOOK cannot overwrite 1 with 2
            // after this method has closed the camera.
            if (cameraStateBeforePstn == 0) {
                cameraStateBeforePstn = session.isCameraOpen() ? 1 : 2; // remember camera state before PSTN.
                session.toggleCamera(false, ConfMember.StateCause.PstnMode);
                selfState.add(8);
            }
            session.enableAudioRecord(false);
            session.enableAudioPlay(false);
        }
        // With PSTN support, the sub code is left alone while the self audio input is already
        // Pstn; otherwise it is always set.
        if (pstnCapable) {
            if (session.getSelf().getAudioInputState() != AudioInputState.Pstn){
                if (phoneState == TelephonyManager.CALL_STATE_RINGING) {
                    if (session.getSelf().setAttendState(ConfMember.AttendState.Active, 22, null)){
                        selfState.add(6);
                    }
                } else if (phoneState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (session.getSelf().setAttendState(ConfMember.AttendState.Active, 23, null)){
                        selfState.add(6);
                    }
                }
            }
        } else {
            if (phoneState == TelephonyManager.CALL_STATE_RINGING) {
                if(session.getSelf().setAttendState(ConfMember.AttendState.Active, 22, null)){
                    selfState.add(6);
                }
            } else if (phoneState == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (session.getSelf().setAttendState(ConfMember.AttendState.Active, 23, null)){
                    selfState.add(6);
                }
            }
        }

        if (!CollectionHelper.isEmpty(selfState)){
            String requestId = RpcHelper.generateRequestIdV3();
            SelfStatusRequest selfStatusRequest = new SelfStatusRequest(requestId, selfState.toArray(new Integer[0]));
            session.reportSelfStatus(selfStatusRequest);
        }
    }

    /**
     * Stores context, session and telephony manager, and routes the session's audio interrupt
     * start and stop event codes to their handlers.
     */
    public final void bindSession(@NonNull Context context, @NonNull IConfSession session) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.session = session;
        this.pstnCapable = ConfFeatures.isPstnSupported(session);
        this.session.addSessionEventListener(new IConfSession.SessionEventListener() {
            @Override
            public void onEvent(Event event) {
                if (event.code == McsCode.kMcsAudioInterruptStart.getCode()) {
                    handleAudioInterruptStart();
                } else if (event.code == McsCode.kMcsAudioInterruptStop.getCode()) {
                    handleAudioInterruptStop();
                }
            }

            @Override
            public void onServerDisconnected() {
            }
        });
    }

    /**
     * Reuses an existing callback. A failed registration is only logged, and the service then runs
     * without call detection.
     */
    public final void registerPhoneListener() {
        if (phoneListener == null) {
            phoneListener = new PhoneStateCallback();
        }

        try {
            com.alibaba.wireless.security.aopsdk.replace.android.telephony.TelephonyManager.listen(telephonyManager, phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            DDLog.warn("PhoneStateService", "listen PhoneStateListener " + e.getMessage());
        }
    }

    /**
     * Sets sub code 24 only for an Active self with sub code 0, so a phone-call sub code 22 or 23
     * is never overwritten. Without PSTN support this needs no condition on audio input; with it,
     * the self input must be Pstn.
     */
    public final void handleAudioInterruptStart() {
        DDLog.e("PhoneStateService", "onAudioInterruptStart");
        ConfTracker.getInstance().onAudioInterruptStart(session);

        ConfMember self = session.getSelf();
        if (self != null
                && self.getAttendState() == ConfMember.AttendState.Active
                && (!pstnCapable || self.getAudioInputState() == AudioInputState.Pstn)
                && self.getSubCode() == 0) {
            if (self.setAttendState(ConfMember.AttendState.Active, 24, null)) {
                session.reportSelfStatus(6);
            }
        }
    }

    /**
     * Clears only sub code 24, so sub codes set for a phone call stay in place.
     */
    public final void handleAudioInterruptStop() {
        DDLog.e("PhoneStateService", "onAudioInterruptStop");
        ConfTracker.getInstance().onAudioInterruptStop(session);

        ConfMember self = session.getSelf();
        if (self != null
                && self.getAttendState() == ConfMember.AttendState.Active
                && self.getSubCode() == 24) {
            if (self.setAttendState(ConfMember.AttendState.Active, 0, null)) {
                session.reportSelfStatus(6);
            }
        }
    }


    /**
     * Callback registered for LISTEN_CALL_STATE. It ignores events when there is no session, the
     * service is destroyed, or the conference is still in Init.
     */
    public class PhoneStateCallback extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            if (session == null) {
                return;
            }
            if (isDestroyed()) {
                DDLog.e("PhoneStateService", "conf has ended, no longer listen for this callback.");
                return;
            }
            if (session.getState() == IConfSession.ConfState.Init) {
                DDLog.e("PhoneStateService", "conf not started, ignore pstn call state " + state);
                return;
            }
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                // 从接通到挂断
                DDLog.e("PhoneStateService", "call state changed: CALL_STATE_IDLE");
                exitPstnMode();
            } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                // 呼入
                DDLog.e("PhoneStateService", "call state changed: CALL_STATE_RINGING");

                ConfTracker.getInstance().onPstnRinging(session);
                // 呼入时，如果会议处于来电或呼叫中（未接通），直接结束会议
                if (endConfForPstn()) return;
                enterPstnMode(state);
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                // 从响铃到接通  || 呼出
                DDLog.e("PhoneStateService", "call state changed: CALL_STATE_OFFHOOK");

                ConfTracker.getInstance().onPstnOffhook(session);
                // 呼出时，如果会议处于来电或呼叫中（未接通），直接结束会议
                if (endConfForPstn()) return;
                enterPstnMode(state);

                // After entering PSTN mode, if the conference info asks for a hang-up, a host
                // calls terminate(23) and anyone else calls leave(23).
                boolean hangup = session.getConfInfo() != null && session.getConfInfo().shouldHangupOnPstn();
                if (hangup) {
                    DDLog.e("PhoneStateService", "hangup when pstn interrupt");
                    if (session.getSelf() != null && session.getSelf().isHost()) {
                        session.terminate(23);
                    } else {
                        session.leave(23);
                    }
                }
            }
        }
    }

    /**
     * Posts the check to the shared handler with a 2000 ms delay.
     */
    public final void restoreAudioType(AudioType audioType) {
        HandlerHolder.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // execute when service not destroyed & audio type not changed (user not switch audio type)
                if (!isDestroyed() && AudioDeviceManager.getInstance().getCurrentAudioType() == audioType) {
                    AudioDeviceManager.getInstance().setAudioType(audioType);
                }
            }
        }, 2000);
    }

    /**
     * After 1000 ms, turns recording off and on again, but only if the session is Running or
     * Calling when the task runs, not when it is posted.
     */
    public final void restartAudioRecord() {
        HandlerHolder.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (session.getState() == IConfSession.ConfState.Running || session.getState() == IConfSession.ConfState.Calling){
                    session.enableAudioRecord(false);
                    session.enableAudioRecord(true);
                }
            }
        }, 1000);
    }
}
