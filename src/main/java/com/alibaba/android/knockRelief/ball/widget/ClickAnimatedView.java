/*
 * A frame layout that plays a two-second pop effect each time showPopAnimation is called: it adds
 * a text child and a ring child, animates both together, and removes them when the animation ends.
 * getText picks the words. It returns the custom text from the manager's common config if that is
 * non-empty. Otherwise it returns a random praise word from the click rule, or a default string
 * resource if that list is empty. Both constructors create the random generator before getText can
 * run. CustomCircleView draws a stroked ring near the bottom and redraws whenever the animator
 * changes its radius or stroke width.
 */
package com.alibaba.android.knockRelief.ball.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

import unnamed.ColorRes2;
import unnamed.KnockReliefManager;
import unnamed.CollectionUtils;
import unnamed.StringRes3;

public class ClickAnimatedView extends FrameLayout {

    /**
     * Created in every constructor through initRandom. getText depends on it being non-null when
     * choosing a praise word.
     */
    public Random random;

    public ClickAnimatedView(Context context) {
        super(context);
        initRandom();
    }

    public ClickAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRandom();
    }

    public final void initRandom() {
        /**初始化随机数生成器**/
        random = new Random();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 执行弹出动画
     */
    public void showPopAnimation() {
        /**弹出的文本**/
        TextView tv = new TextView(getContext());
        /** 设置文字 **/
        tv.setText(getText());
        /** 设置文字大小 **/
        tv.setTextSize(17);
        /** 设置文字颜色 **/
        tv.setTextColor(getContext().getResources().getColor(ColorRes2.knock_relief_pop_text_color));
        /** 设置布局参数 **/
        tv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        /** 文字居中展示 **/
        tv.setGravity(Gravity.CENTER);
        /** 加入到容器中 **/
        addView(tv);

        /**从点击位置往上慢慢飘走**/
        ObjectAnimator textTranslationYAnimator = ObjectAnimator.ofFloat(tv, "translationY", getHeight() - getWidth(), 0);
        // The text fades in while the translation above moves it from getHeight() - getWidth() up
        // to 0. For a 100 x 160 view it starts 60 px down and rises to the top.
        ObjectAnimator textAlphaAnimator = ObjectAnimator.ofFloat(tv, "alpha", 0.0f, 1.0f);

        /**创建一个自定义的圈**/
        final CustomCircleView circle = new CustomCircleView(getContext());
        /** 设置参数 **/
        circle.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        /** 加入到容器中 **/
        addView(circle);

        /**设置半径从50到150**/
        ObjectAnimator circleRadiusAnimator = ObjectAnimator.ofFloat(circle, "radius", 50, 150);
        /**设置线宽从15到1**/
        ObjectAnimator circleStrokeWidthAnimator = ObjectAnimator.ofFloat(circle, "strokeWidth", 15, 1);
        /**设置透明度从1到0**/
        ObjectAnimator circleAlphaAnimator = ObjectAnimator.ofFloat(circle, "alpha", 1, 0);

        // playTogether with one shared duration starts the text and the ring together and ends
        // them together, so one end callback can remove both.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(textTranslationYAnimator, textAlphaAnimator, circleRadiusAnimator, circleStrokeWidthAnimator, circleAlphaAnimator);
        /** 动画执行时间 **/
        animatorSet.setDuration(2000);

        // Without this removal every click would leave a ring and a text view behind in the
        // layout, and they would pile up.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                /** 移除圈和文本 **/
                removeView(circle);
                removeView(tv);
            }
        });

        /** 执行动画**/
        animatorSet.start();
    }

    /**
     * ObjectAnimator finds setRadius and setStrokeWidth from the property names "radius" and
     * "strokeWidth" used in showPopAnimation. Renaming either setter stops that animation.
     */
    public static class CustomCircleView extends View {
        public float strokeWidth;
        public float radius;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CustomCircleView(Context context) {
            super(context);
            /** 初始化画笔 **/
            paint.setColor(context.getResources().getColor(ColorRes2.knock_relief_tap_circle_color));
            paint.setStyle(Paint.Style.STROKE);
            // strokeWidth still holds its default 0 here. The real width arrives only when the
            // animator first calls setStrokeWidth.
            paint.setStrokeWidth(strokeWidth);
        }

        public void setRadius(float radius) {
            this.radius = radius;
            invalidate();
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            paint.setStrokeWidth(strokeWidth);
            invalidate();
        }

        /**
         * The centre is half the width across and half the width up from the bottom, which is the
         * middle of the bottom square. For a 100 x 160 view that is (50, 110).
         */
        @Override
        public void onDraw(Canvas canvas) {
            /** 画圈**/
            canvas.drawCircle(getWidth() / 2f, getHeight() - getWidth() / 2f, radius, paint);
        }
    }

    /**
     * 获取要展示的文字
     */
    public String getText() {
        // The configured custom text takes priority over the praise words whenever it is
        // non-empty.
        String text = KnockReliefManager.getInstance().getCommonConfig().getCustomText();
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        List<String> praiseWords = KnockReliefManager.getInstance().getClickRule().praiseWords;
        if (CollectionUtils.isEmpty(praiseWords)) {
            return getContext().getString(StringRes3.dt_knock_relief_default_pop_text);
        }
        // The list is known to be non-empty here, so nextInt(size) returns a valid index from 0 to
        // size - 1.
        return praiseWords.get(random.nextInt(praiseWords.size()));
    }
}
