package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.knockRelief.KnockReliefFloatView;
import com.alibaba.android.knockRelief.ball.widget.ClickAnimatedView;
import com.alibaba.android.knockRelief.ball.widget.SanduoView;
import com.alibaba.android.knockRelief.setting.model.KnockReliefCommonConfig;

/**
 * The knock-relief ball of the float window: the face, with the pop of each knock above it. A
 * tap knocks: the face bounces, a word pops, and the sound and vibration play as the settings allow.
 */
public class BallView {
    private final View rootView;
    private final SanduoView iconView;
    private final ClickAnimatedView popView;
    private final Vibrator vibrator;

    public BallView(Context context, KnockReliefFloatView floatView) {
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.knock_relief_ball_layout, null);
        iconView = rootView.findViewById(IdRes4.knock_ball_face);
        popView = rootView.findViewById(IdRes4.knock_ball_pop);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The float window's touch listener on the root drags the ball; a plain tap is a knock.
        iconView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                TouchHelper.press(rootView);
            }
            return false;
        });
        rootView.setOnClickListener(v -> knock());
    }

    public View getRootView() {
        return rootView;
    }

    public View getIconView() {
        return iconView;
    }

    public void knock() {
        iconView.playBounce();
        popView.showPopAnimation();
        KnockReliefCommonConfig config = KnockReliefManager.getInstance().getCommonConfig();
        if (config.isEnableSoundEffects()) {
            SoundPlayer.getInstance().play();
        }
        if (config.isEnableVibrate() && vibrator != null) {
            vibrator.vibrate(30L);
        }
    }
}
