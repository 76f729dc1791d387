/*
 * Paints the home header and each resumed fragment with a color read from configuration under
 * head_bg_color, layering gradients over a common background color. setupThemeBackground is the
 * entry point. Unless the value is 1 (also the default when unset) or an upload is in progress, it
 * gives the theme view a solid color and clears the base view and bar backgrounds. It then
 * registers fragment callbacks so applyThemeToFragment runs when a fragment resumes. That method
 * gives the first bar the start of a fade, the second bar the next step and the fragment view the
 * rest, so the fade runs down across all three.
 */
package com.alibaba.android.rimet.biz.home.v2.theme;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;
import com.alibaba.android.rimet.biz.home.v2.activity.HomeActivityV2;
import com.alibaba.android.user.contact.homepage.v3.ContactXFragment;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import owt.base.R;

import unnamed.MainHandler;
import unnamed.AppLogger;
import unnamed.DisplayUtils2;
import unnamed.FeatureSwitch;
import unnamed.ConfigManager;

/**
 * Applies the configured head color theme to the home page.
 */
public class HomeExclusiveThemeWidget {
    private static transient IpChange $ipChange;

    /**
     * The activity is the Context for every drawable built here, and it also supplies the fragment
     * manager and the status bar control.
     */
    @NonNull
    public HomeActivityV2 activity;

    /**
     * Whether the first and second bar containers hold children decides where the fragment
     * gradient starts in buildFragmentBackground.
     */
    @NonNull
    public ViewGroup firstBarContainer;

    @NonNull
    public ViewGroup secondBarContainer;

    @NonNull
    public View baseView;

    public View themeView;

    public HomeExclusiveThemeWidget(@NonNull HomeActivityV2 activity, @NonNull ViewGroup firstBarContainer, @NonNull ViewGroup secondBarContainer, @NonNull View baseView, @NonNull View themeView) {
        this.activity = activity;
        this.firstBarContainer = firstBarContainer;
        this.secondBarContainer = secondBarContainer;
        this.baseView = baseView;
        this.themeView = themeView;
    }

    public static int getActionBarSize(Context context) {
        // When AndroidInstantRuntime.support reports a dispatch for this signature, the call is
        // forwarded to ipc$dispatch and its result returned instead of running the body below;
        // every method here opens the same way.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "858797495")) {
            return ((Integer) ipChange.ipc$dispatch("858797495", new Object[]{context})).intValue();
        }
        // Reads the app theme's actionBarSize first and uses the platform attribute only if that
        // resolves to 0 or less; the float dimension is truncated to whole pixels. The build
        // methods call this several times per drawable, and each call logs its result.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int size = (int) obtainStyledAttributes.getDimension(0, 0.0f);
        if (size <= 0) {
            // Fall back to the platform attribute
            obtainStyledAttributes.recycle();
            // The first array was recycled just above because the final recycle only reaches
            // whichever array the variable holds last.
            obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            size = (int) obtainStyledAttributes.getDimension(0, 0.0f);
        }
        obtainStyledAttributes.recycle();
        AppLogger.i("HomeExclusiveThemeWidget", "getActionBarSize:", Integer.valueOf(size));
        return size;
    }

    public final int[] getHeadBgColors() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "947384721")) {
            return (int[]) ipChange.ipc$dispatch("947384721", new Object[]{this});
        }
        // Index 0 is the configured color as is. Index 1 keeps its red, green and blue with alpha
        // 31 of 255, about 12 percent. Index 2 keeps them with alpha 0, fully transparent.
        // Example: 0xFF3296FA gives 0xFF3296FA, 0x1F3296FA and 0x003296FA. setupThemeBackground
        // and applyThemeToFragment only build drawables after checking that the value is not 1.
        int[] colors = new int[3];
        int headColor = ConfigManager.getInstance().getInt("head_bg_color", 1);
        colors[0] = headColor;
        colors[1] = Color.argb(31, Color.red(headColor), Color.green(headColor), Color.blue(headColor));
        colors[2] = Color.argb(0, Color.red(headColor), Color.green(headColor), Color.blue(headColor));
        return colors;
    }

    public final Drawable buildFragmentBackground(Context context, Fragment fragment) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-828454636")) {
            return (Drawable) ipChange.ipc$dispatch("-828454636", new Object[]{this, context, fragment});
        }
        // Builds the fragment backdrop: the common background color, or white for ContactXFragment
        // when the switch is off, with a three-stop top-to-bottom gradient over it. The first stop
        // depends on which bars hold children.
        int headColor = getHeadBgColors()[0];
        int fadedColor = getHeadBgColors()[1];
        int transparentColor = getHeadBgColors()[2];
        // When neither bar case below matches, the gradient layer keeps this full 160 dp height.
        int gradientHeight = DisplayUtils2.dp2px(context, 160.0f);
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        int[] colors;
        // The bars already show part of the gradient, so the fragment continues it below them
        if (this.firstBarContainer.getChildCount() > 0 && this.secondBarContainer.getChildCount() == 0) {
            // Example with 160 dp = 480 px and a 168 px action bar: the gradient layer is 312 px
            // tall. It starts at 168 / (480 × 0.8) = 0.4375 of the way from headColor to
            // fadedColor, the color on which buildHeaderBackground ends.
            gradientHeight = DisplayUtils2.dp2px(context, 160.0f) - getActionBarSize(context);
            colors = new int[]{(Integer) argbEvaluator.evaluate(((float) getActionBarSize(context)) / (((float) DisplayUtils2.dp2px(context, 160.0f)) * 0.8f), headColor, fadedColor), fadedColor, transparentColor};
        } else if (this.firstBarContainer.getChildCount() > 0 && this.secondBarContainer.getChildCount() > 0) {
            // With both bars filled, twice the bar height comes off: 480 − 336 = 144 px. The
            // gradient starts at fraction 336 / 384 = 0.875, the color at which
            // buildGradientBackground ends.
            gradientHeight = DisplayUtils2.dp2px(context, 160.0f) - (getActionBarSize(context) * 2);
            colors = new int[]{(Integer) argbEvaluator.evaluate(((float) (getActionBarSize(context) * 2)) / (((float) DisplayUtils2.dp2px(context, 160.0f)) * 0.8f), headColor, fadedColor), fadedColor, transparentColor};
        } else {
            // Reached when the first bar is empty, including when only the second bar has
            // children; the gradient then starts at the full head color.
            colors = new int[]{headColor, fadedColor, transparentColor};
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The base layer fills the whole drawable, so below the gradient, where its last stop is
        // transparent, the common background color shows.
        ColorDrawable colorDrawable = new ColorDrawable(context.getResources().getColor(com.dingtalk.nest.R.color.ui_common_bg_color));
        if (!FeatureSwitch.isEnabled() && fragment instanceof ContactXFragment) {
            // -1 as a color int has every bit set, which is opaque white.
            colorDrawable = new ColorDrawable(-1);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{colorDrawable, gradientDrawable});
        // setLayerHeight exists from API 23 on; on older versions the gradient layer stretches
        // over the whole view and gradientHeight is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerHeight(1, gradientHeight);
        }
        return layerDrawable;
    }

    public final Drawable buildHeaderBackground(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "422282492")) {
            return (Drawable) ipChange.ipc$dispatch("422282492", new Object[]{this, context});
        }
        // First bar background: a two-stop gradient from the full head color down to the color one
        // bar height reaches, 0.4375 between headColor and fadedColor in the example above.
        int headColor = getHeadBgColors()[0];
        int fadedColor = getHeadBgColors()[1];
        int transparentColor = getHeadBgColors()[2];
        int[] colors = {headColor, (Integer) new ArgbEvaluator().evaluate(((float) getActionBarSize(context)) / (((float) DisplayUtils2.dp2px(context, 160.0f)) * 0.8f), headColor, fadedColor)};
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is RECTANGLE and gradient type 0 is LINEAR_GRADIENT, the same values
        // buildFragmentBackground sets by name.
        gradientDrawable.setShape(0);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setGradientType(0);
        return new LayerDrawable(new Drawable[]{new ColorDrawable(context.getResources().getColor(com.dingtalk.nest.R.color.ui_common_bg_color)), gradientDrawable});
    }

    public final Drawable buildSolidBackground(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "942516714")) {
            return (Drawable) ipChange.ipc$dispatch("942516714", new Object[]{this, context});
        }
        // A flat head color over the common background; if the configured color carries
        // transparency, the common color shows through it.
        int headColor = getHeadBgColors()[0];
        return new LayerDrawable(new Drawable[]{new ColorDrawable(context.getResources().getColor(com.dingtalk.nest.R.color.ui_common_bg_color)), new ColorDrawable(headColor)});
    }

    public final Drawable buildGradientBackground(Context context) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1154816810")) {
            return (Drawable) ipChange.ipc$dispatch("-1154816810", new Object[]{this, context});
        }
        int headColor = getHeadBgColors()[0];
        int fadedColor = getHeadBgColors()[1];
        int transparentColor = getHeadBgColors()[2];
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // Second bar background: runs from fraction f, where the first bar stops, to 2f, so the
        // two bars read as one fade. Example: f = 0.4375 gives stops at 0.4375 and 0.875.
        float fraction = ((float) getActionBarSize(context)) / (((float) DisplayUtils2.dp2px(context, 160.0f)) * 0.8f);
        int[] colors = {(Integer) argbEvaluator.evaluate(fraction, headColor, fadedColor), (Integer) argbEvaluator.evaluate(fraction * 2.0f, headColor, fadedColor)};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setGradientType(0);
        return new LayerDrawable(new Drawable[]{new ColorDrawable(context.getResources().getColor(com.dingtalk.nest.R.color.ui_common_bg_color)), gradientDrawable});
    }

    public void setupThemeBackground() {
        try {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-220220708")) {
                ipChange.ipc$dispatch("-220220708", new Object[]{this});
                return;
            }
            // A value of 1 leaves the theme off: nothing is changed and no callback is registered.
            if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
                return;
            }
            // During an upload, setup is skipped entirely, callback registration included, so
            // later resumes get no theme either.
            if (PersonalInterface.getInstance().isUploading()) {
                return;
            }
            // Only the theme view keeps a background at this point; the bar and fragment gradients
            // come from applyThemeToFragment.
            com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(this.baseView, null);
            View view = this.themeView;
            com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(view, buildSolidBackground(this.activity));
            this.firstBarContainer.setBackground(null);
            this.secondBarContainer.setBackground(null);
            // Each call registers another callback, so a second call would apply the theme twice
            // per resume. Passing false means only fragments held directly by the activity's
            // fragment manager trigger it, not nested child fragments.
            this.activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                private static transient IpChange $ipChange;

                @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
                public void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull final Fragment fragment) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "622573792")) {
                        ipChange.ipc$dispatch("622573792", new Object[]{this, fragmentManager, fragment});
                        return;
                    }
                    super.onFragmentResumed(fragmentManager, fragment);
                    // A width of 0 means no layout has happened yet, and clearFullWidthBackgrounds
                    // compares widths against the screen width, so applying now would match no
                    // views.
                    if (fragment.getView() != null && fragment.getView().getWidth() == 0) {
                        // Not laid out yet: apply the theme once the view has a width
                        final ViewTreeObserver observer = fragment.getView().getViewTreeObserver();
                        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void onGlobalLayout() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "1143245158")) {
                                    ipChange.ipc$dispatch("1143245158", new Object[]{this});
                                    return;
                                }
                                // The listener stays registered through layout passes until the
                                // width is non-zero or the fragment's view is gone. With a width
                                // it applies the theme once and removes itself.
                                if (fragment.getView() == null) {
                                    if (observer.isAlive()) {
                                        observer.removeGlobalOnLayoutListener(this);
                                    }
                                    return;
                                }
                                if (fragment.getView().getWidth() > 0) {
                                    HomeExclusiveThemeWidget.this.applyThemeToFragment(fragment);
                                    // Removal goes through the view's current observer rather than
                                    // the captured one, which may no longer be alive.
                                    fragment.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            }
                        });
                    } else {
                        // Reached when the view is laid out or absent; with no view,
                        // applyThemeToFragment themes only the activity-level views.
                        HomeExclusiveThemeWidget.this.applyThemeToFragment(fragment);
                    }
                    // For ContactXFragment with the switch off, the theme is applied again 200 ms
                    // after resume, on top of the call above. The fragment is captured, so the
                    // delayed run happens even if it has paused by then.
                    if (!FeatureSwitch.isEnabled() && fragment instanceof ContactXFragment) {
                        MainHandler.get().postDelayed(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "310887054")) {
                                    ipChange.ipc$dispatch("310887054", new Object[]{this});
                                    return;
                                }
                                HomeExclusiveThemeWidget.this.applyThemeToFragment(fragment);
                            }
                        }, 200L);
                    }
                }
            }, false);
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable unchanged, which lets the checked exception
            // declared by clearFullWidthBackgrounds leave a method that has no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Clears the backgrounds of full-width descendants so the theme background shows through.
     */
    public void clearFullWidthBackgrounds(ViewGroup viewGroup) throws Throwable {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-832090904")) {
            ipChange.ipc$dispatch("-832090904", new Object[]{this, viewGroup});
            return;
        }
        // Walks depth-first. Every ViewGroup child is descended into whatever its width, and any
        // child, group or leaf, whose width equals the screen width in pixels has its background
        // set to null. A child 1 px narrower keeps its own background.
        int i = 0;
        while (i < viewGroup.getChildCount()) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                if (childAt.getWidth() == DisplayUtils2.getScreenWidth(viewGroup.getContext())) {
                    com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(childAt, null);
                }
                clearFullWidthBackgrounds((ViewGroup) childAt);
            } else if (childAt != null && childAt.getWidth() == DisplayUtils2.getScreenWidth(viewGroup.getContext())) {
                com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(childAt, null);
            }
            i++;
        }
    }

    public void applyThemeToFragment(Fragment fragment) {
        try {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1130443053")) {
                ipChange.ipc$dispatch("1130443053", new Object[]{this, fragment});
                return;
            }
            // Runs on resume, after the first layout, or from the delayed ContactXFragment
            // re-apply.
            if (fragment == null) {
                return;
            }
            // In dark mode the theme view becomes transparent (color 0) and nothing else changes,
            // so bar and fragment backgrounds set earlier stay as they were.
            if (ThemeHelper.isDarkMode()) {
                this.themeView.setBackgroundColor(0);
                return;
            }
            if (ConfigManager.getInstance().getInt("head_bg_color", 1) == 1) {
                return;
            }
            this.activity.setStatusBarVisibility(true);
            View view = this.themeView;
            com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(view, buildSolidBackground(this.activity));
            // Clearing touches only descendants, never the containers themselves, so the gradients
            // set on the bars just after are kept.
            clearFullWidthBackgrounds(this.firstBarContainer);
            clearFullWidthBackgrounds(this.secondBarContainer);
            this.firstBarContainer.setBackground(buildHeaderBackground(this.activity));
            this.secondBarContainer.setBackground(buildGradientBackground(this.activity));
            // The view must be a ViewGroup for the cast below. Its own background is set first,
            // then its full-width descendants are cleared so they do not hide the gradient.
            if (fragment.getView() != null) {
                com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(fragment.getView(), buildFragmentBackground(this.activity, fragment));
                clearFullWidthBackgrounds((ViewGroup) fragment.getView());
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow$(...). It never
     * returns: the unchecked cast to T lets the throwable leave as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
