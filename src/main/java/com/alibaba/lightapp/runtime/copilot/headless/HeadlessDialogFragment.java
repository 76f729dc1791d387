/*
 * Shows a bottom-anchored dialog that hosts the immerse container stack as child fragments and
 * animates its window height. onCreateDialog builds an untitled, transparent dialog whose back key
 * pops the child back stack before dismissing, onActivityCreated sizes the window to full width
 * and 83% of display height at the bottom, and onCreateView adds each container fragment not yet
 * added and reads the host's status bar color. expand and collapse go through setHeightRatio,
 * clampHeight and setExpandedHeight to animateHeightTo, which updates the window height every
 * frame through setWindowHeight. When the animation ends, a status bar color is chosen by whether
 * the target equals getMaxHeight. onDismiss passes the saved color back and notifies the container
 * manager.
 */
package com.alibaba.lightapp.runtime.copilot.headless;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.lightapp.runtime.R;
import com.alibaba.lightapp.runtime.fragment.ImmerseCtnrInstance;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger3;
import unnamed.ImmerseHolder;
import unnamed.PerfTracker;
import unnamed.AppContextHolder;
import unnamed.DisplayUtils2;

/**
 * 沉浸式容器弹窗的对话框实现
 */
public class HeadlessDialogFragment extends DialogFragment {
    /**
     * Checked at the top of each method: when AndroidInstantRuntime.support reports true for the
     * method's string id, the call goes to ipc$dispatch with the receiver and arguments, and the
     * body below does not run.
     */
    private static transient IpChange $ipChange;

    /**
     * Holds the container manager whose containers become child fragments and which is told on
     * dismiss; every use checks it and the manager for null first.
     */
    public final ImmerseHolder immerseContainer;
    /**
     * Read from a DingtalkBaseActivity host in onCreateView; it stays 0 for any other context, and
     * 0 makes the animation end step leave the status bar alone.
     */
    public int statusBarColor;

    /**
     * Set true in setExpandedHeight before the animation starts and set false in the animation's
     * end callback.
     */
    public boolean animating;

    /**
     * Only stores the holder; newInstance is the path that also applies the BottomFullDialog
     * style.
     */
    public HeadlessDialogFragment(ImmerseHolder immerseHolder) {
        immerseContainer = immerseHolder;
    }

    /**
     * 向外部提供的创建方法，返回对话框实例
     */
    public static HeadlessDialogFragment newInstance(@NotNull ImmerseHolder immerseHolder) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "4930073")) {
            return (HeadlessDialogFragment) ipChange.ipc$dispatch("4930073", new Object[]{immerseHolder});
        }
        HeadlessDialogFragment wxFullscreenDialog = new HeadlessDialogFragment(immerseHolder);
        // Must run before the dialog is created, because onCreateDialog passes getTheme() to the
        // Dialog constructor.
        wxFullscreenDialog.setStyle(STYLE_NORMAL, R.style.BottomFullDialog);
        return wxFullscreenDialog;
    }


    /**
     * 通过 ValueAnimator 动画平滑地将窗口高度调整到目标值
     *
     * @param targetHeight 目标高度（像素）
     */
    public final void animateHeightTo(int targetHeight) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "478612474")) {
            ipChange.ipc$dispatch("478612474", new Object[]{this, targetHeight});
            return;
        }
        // 安全检查：容器尚未准备好时直接返回
        if (getDialog() == null
                || getDialog().getWindow() == null
                || getDialog().getWindow().getAttributes() == null) {
            return;
        }

        // 创建属性动画，从现有高度过渡到目标高度
        ValueAnimator animator = ValueAnimator.ofInt(
                getDialog().getWindow().getAttributes().height,
                targetHeight);


        // Each frame writes the current animated int into the window height, so an expand from
        // 1660 to 2000 px passes through intermediate heights over 200 ms.
        animator.addUpdateListener(animation -> HeadlessDialogFragment.this.applyAnimatedHeight(animation));

        // 动画结束后恢复状态栏颜色（全屏显示时与导航栏背景一致，非全屏时用浮层背景色）
        animator.addListener(new AnimatorListenerAdapter() {
            private static transient IpChange $ipChange;

            @Override
            public void onAnimationEnd(Animator animation) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1826665997")) {
                    ipChange.ipc$dispatch("-1826665997", new Object[]{this, animation});
                    return;
                }
                animating = false;
                // Zero means onCreateView found no DingtalkBaseActivity, so no color was saved to
                // work from.
                if (statusBarColor != 0) {
                    // 高度跟容器一致时用导航栏背景色，否则用浮层背景色
                    if (isFullHeight(targetHeight)
                            && immerseContainer != null
                            && immerseContainer.getContainerManager() != null
                            && immerseContainer.getContainerManager().getTopContainer() != null) {
                        applyStatusBarColor(immerseContainer.getContainerManager().getTopContainer().getCtnrNavBarBackgroundColor());
                    } else {
                        applyStatusBarColor(getFloatingBgColor());
                    }
                }
            }
        });

        // 动画时长 200ms，启动动画
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 设置面板高度占最大可用高度的比例，用于根据百分比调整弹窗高度
     *
     * @param ratio 高度比例，1.0 表示最大高度
     */
    public final void setHeightRatio(float ratio) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "138745384")) {
            ipChange.ipc$dispatch("138745384", new Object[]{this, ratio});
            return;
        }
        // Example: maxHeight 2000 and ratio 0.5 give 1000; ratio 1.2 gives 2400, which clampHeight
        // cuts to 2000.
        int maxHeight = getMaxHeight();
        setExpandedHeight(clampHeight((int) (ratio * maxHeight)));
    }

    // 根据指定高度调整窗口高度
    public final void setWindowHeight(int height) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "138748267")) {
            ipChange.ipc$dispatch("138748267", new Object[]{this, height});
            return;
        }
        // Returns without effect before the dialog exists or after its window is gone, so
        // animation frames that arrive then change nothing.
        if (getDialog() == null || getDialog().getWindow() == null || getDialog().getWindow().getAttributes() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.height = height;
        // Setting the attributes back on the window is what applies the new height; changing the
        // returned object alone does not.
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1748237026")) {
            ipChange.ipc$dispatch("-1748237026", new Object[]{this, savedInstanceState});
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Sizing and gravity need the dialog's window, so without one both steps are skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // Fragment 需要设置 Animation（执行动画使用 window 动画）
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        // 宽度占满屏幕，高度占 83%
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().heightPixels * 0.83f));
        // 设置弹窗位置属性
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // With heightPixels 2000 the window starts at 1660 px; bottom gravity keeps its lower edge
        // on the screen's bottom, so later height changes move the top edge.
        if (attributes != null && getResources().getDisplayMetrics() != null) {
            // 弹窗吸底部
            attributes.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(attributes);
        }
    }

    /**
     * 创建 Dialog，支持物理返回键退层
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "972904914")) {
            return (Dialog) ipChange.ipc$dispatch("972904914", new Object[]{this, savedInstanceState});
        }
        // Anonymous subclass so the back key can be intercepted; inside it, dismiss() is the
        // Dialog's own method, while getChildFragmentManager() is the enclosing fragment's.
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            private static transient IpChange $ipChange;

            @Override
            public void onBackPressed() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1027907039")) {
                    ipChange.ipc$dispatch("-1027907039", new Object[]{this});
                    return;
                }
                // 物理返回键拦截，优先退栈
                if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                    getChildFragmentManager().popBackStack();
                } else {
                    dismiss();
                }
            }
        };
        if (dialog.getWindow() != null) {
            // A window feature must be requested before content is set, which is why it is done
            // here at creation.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //直接设置窗口背景为透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "965030319")) {
            return (View) ipChange.ipc$dispatch("965030319", new Object[]{this, inflater, container, savedInstanceState});
        }
        // The inflated layout supplies immerse_frame, the view the container fragments are placed
        // into.
        View mRootView = inflater.inflate(R.layout.fragment_dialog_web, container, false);
        try {
            if (immerseContainer != null && immerseContainer.getContainerManager() != null && immerseContainer.getContainerManager().getTopContainer() != null) {
                // Containers are added in list order, each tagged and pushed under "index" plus
                // its position (the third becomes "index2"); fragments already added are skipped
                // so they are not added twice.
                for (int i = 0; i < immerseContainer.getContainerManager().getContainers().size(); ++i) {
                    ImmerseCtnrInstance temp = immerseContainer.getContainerManager().getContainers().get(i);
                    if (temp != null && temp.getFragment() != null && !((Fragment) temp.getFragment()).isAdded()) {
                        String immerseContainerName = "index" + i;
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.add(R.id.immerse_frame, (Fragment) temp.getFragment(), immerseContainerName);
                        transaction.addToBackStack(immerseContainerName);
                        // commit() schedules the transaction rather than running it now, so the
                        // fragments attach after this view is returned.
                        transaction.commit();
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while adding fragments is only logged with its message; the root view is
            // still returned.
            Logger3.d("HeadlessDialogFragment", "onCreateView fail: ", e.getMessage());
        }

        if (getContext() instanceof DingtalkBaseActivity) {
            statusBarColor = ((DingtalkBaseActivity)getContext()).getImmersiveStatusBarPlaceholderColor();
        }

        return mRootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1367221151")) {
            ipChange.ipc$dispatch("-1367221151", new Object[]{this, dialog});
            return;
        }
        super.onDismiss(dialog);
        // Runs after DialogFragment's own dismissal, passing back the color captured in
        // onCreateView.
        applyStatusBarColor(statusBarColor);
        if (immerseContainer != null && immerseContainer.getContainerManager() != null) {
            immerseContainer.getContainerManager().onDialogDismiss();
        }

    }

    /**
     * 执行高度变化：使用动画平滑过渡
     */
    public final void setExpandedHeight(int height) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1557406137")) {
            ipChange.ipc$dispatch("1557406137", new Object[]{this, height});
            return;
        }
        PerfTracker.record();
        // Marks the height change as in progress before the animator starts; the end callback in
        // animateHeightTo clears it.
        animating = true;
        // 根据展开收起状态动画过渡高度
        animateHeightTo(height);
    }

    /**
     * 动画回调：每次动画帧更新时调用，将当前动画值应用到窗口高度
     */
    private void applyAnimatedHeight(ValueAnimator animator) {
        // ValueAnimator.ofInt produces Integer values, so the cast unboxes the current frame's
        // height.
        int value = (int) animator.getAnimatedValue();
        setWindowHeight(value);
    }

    /**
     * 获取面板最大高度（屏幕可用高度）
     */
    public final int getMaxHeight() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "784814347")) {
            return ((Integer) ipChange.ipc$dispatch("784814347", new Object[]{this})).intValue();
        }
        // Screen height from DisplayUtils2 is both the ratio base and the clamp limit; it is a
        // separate source from the displayMetrics height used for the initial 83% size.
        return DisplayUtils2.getScreenHeight(getContext());
    }

    /**
     * 获取浮层背景颜色（从颜色资源取 bottom_sheet_floating_window_bg_dark）
     */
    public int getFloatingBgColor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2102043404")) {
            return ((Integer) ipChange.ipc$dispatch("2102043404", new Object[]{this})).intValue();
        }
        // Falls back to the application context from AppContextHolder when getContext() is null,
        // such as after detach, so the color lookup still has a context.
        return ContextCompat.getColor(getContext() != null ? getContext() : AppContextHolder.getInstance().getContext(),
                R.color.bottom_sheet_floating_window_bg_dark);
    }

    /**
     * 约束高度值不超过最大高度
     */
    public final int clampHeight(int height) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1398326737")) {
            return ((Integer) ipChange.ipc$dispatch("1398326737", new Object[]{this, height})).intValue();
        }
        // Caps only from above: 2400 with a max of 2000 gives 2000, while smaller values,
        // negatives included, pass through unchanged.
        return Math.min(height, getMaxHeight());
    }

    /**
     * 判断给定高度是否等于最大高度
     */
    public final boolean isFullHeight(int height) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1756440174")) {
            return ((Boolean) ipChange.ipc$dispatch("-1756440174", new Object[]{this, height})).booleanValue();
        }
        // Exact equality, so a height even 1 px short of the maximum is not full; expand() hits it
        // because 1.0 times the maximum is that value.
        return height == getMaxHeight();
    }

    /**
     * 展开动画（高度占满）
     */
    public void expand() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-399764722")) {
            ipChange.ipc$dispatch("-399764722", new Object[]{this});
        } else {
            // Ratio 1.0 yields exactly getMaxHeight, which the end check in animateHeightTo treats
            // as full height.
            setHeightRatio(1.0f);
        }
    }

    /**
     * 收起动画（高度占 83%）
     */
    public void collapse() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1077197316")) {
            ipChange.ipc$dispatch("-1077197316", new Object[]{this});
        } else {
            // 0.83 of getMaxHeight, about 1660 px on a 2000 px screen; being below the maximum, it
            // ends with the floating background color.
            setHeightRatio(0.83f);
        }
    }

    /**
     * Receives the color chosen at animation end and the saved color on dismiss.
     */
    public final void applyStatusBarColor(int color) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-222242714")) {
            ipChange.ipc$dispatch("-222242714", new Object[]{this, color});
        }
    }
}
