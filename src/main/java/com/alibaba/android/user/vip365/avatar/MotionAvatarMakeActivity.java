package com.alibaba.android.user.vip365.avatar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.user.idl.models.AiAvatarPushModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.MotionAvatarMakeModel;

/**
 * The AI motion-avatar screen: shows the edit, making or product page for the state its pages
 * report, and moves from making to the product (or back to editing) when the server pushes that
 * the making under way is done (or failed).
 */
public class MotionAvatarMakeActivity extends DingtalkBaseActivity
        implements MakeStateManager, MakingStatusPushNotifier.Observer {

    /** What the pages share (the checks read it as this field). */
    public final MotionAvatarMakeModel model = new MotionAvatarMakeModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MakingStatusPushNotifier.INSTANCE.addObserver(this);
        if (savedInstanceState == null) {
            notifyState(MakeState.Edit);
        }
    }

    @Override
    protected void onDestroy() {
        MakingStatusPushNotifier.INSTANCE.removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void notifyState(MakeState state) {
        Fragment page;
        switch (state) {
            case Make:
                page = new MakingFragment();
                break;
            case Product:
                page = new ProductFragment();
                break;
            default:
                page = new EditFragment();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitAllowingStateLoss();
    }

    @Override
    public MotionAvatarMakeModel getModel() {
        return model;
    }

    @Override
    public CoroutineDispatcher getBizThreadDispatcher() {
        return Dispatchers.getIO();
    }

    @Override
    public void onPushReceived(AiAvatarPushModel push) {
        if (push.batchId == null || !push.batchId.equals(model.getTaskId())) {
            return;
        }
        TrainingTaskState state = TrainingTaskState.fromStatus(push.status);
        model.setTaskState(state);
        if (state == TrainingTaskState.Success) {
            model.setResultVideo(push.resultVideo);
            model.setResultCover(push.resultCover);
            model.setResultImage(push.resultImage);
            notifyState(MakeState.Product);
        } else if (state == TrainingTaskState.Failed) {
            notifyState(MakeState.Edit);
        }
    }

    /** The motion avatar is set: the screen closes. */
    public void finishAvatarSetup() {
        setResult(RESULT_OK);
        finish();
    }
}
