/*
 * Shows a password entry page for a login verification step and hands the encrypted password to a
 * FactorLogic that arrives through the launching Intent as a binder. onCreate sets the layout and
 * then calls parseIntent, which fills displayAccountId, confirmText and factorLogic. Only after
 * that does initView read those fields to fill and wire the views, so that order must stay. The
 * confirm button follows the input length, is disabled while a verify call is pending, and is
 * enabled again by onFlowError. Each method first asks its class's static $ipChange handler
 * whether it takes the method's key, and if so forwards the call and skips its own body.
 */
package com.alibaba.android.user.login.v3;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.StateSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.views.ClearableEditText;
import com.alibaba.android.dingtalkui.widget.button.DtButton;
import com.alibaba.android.user.UserBaseActivity;
import com.alibaba.android.user.login.flow.FlowEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.CryptoUtils;
import unnamed.FactorLogic;
import unnamed.KeyProvider;
import unnamed.LoginContext;
import unnamed.MenuIconDrawable;
import unnamed.PhoneUtils;
import unnamed.ResourceUtils;
import unnamed.ThreadUtils;
import unnamed.ToastUtils;
import unnamed.ViewPaddingUtils;
import unnamed.ViewUtils;
import unnamed.ColorRes2;
import unnamed.DisplayUtils2;
import unnamed.IdRes5;
import unnamed.LayoutRes3;
import unnamed.Logger;
import unnamed.StringRes4;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
/**
 * 输入密码页
 */
public class VerifyPwdActivity extends UserBaseActivity implements FlowEngine.FlowStateListener<LoginContext> {
    /**
     * When AndroidInstantRuntime.support reports this handler takes a method's key, that method
     * passes its receiver and arguments to ipc$dispatch and returns its result instead of running
     * locally.
     */
    private static transient IpChange $ipChange;

    /**
     * Set from an intent extra; a value containing "@" is shown as an email, and anything else as
     * a mobile number.
     */
    public String displayAccountId;
    /**
     * Optional confirm button label; an empty or null value keeps the label from the layout.
     */
    public String confirmText;
    /**
     * Receives the verify and cancel calls. It is only set when the intent's binder extra is a
     * FactorLogic, so it can be null, and every use checks for that.
     */
    public FactorLogic factorLogic;
    public TextView mobileTipsView;
    public TextView accountIdView;
    public ClearableEditText pwdInput;
    public CheckBox seePwdCheckBox;
    public DtButton confirmButton;

    public final void initView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1702437859")) {
            change.ipc$dispatch("1702437859", new Object[]{this});
            return;
        }
        mobileTipsView = findViewById(unnamed.IdRes5.tv_mobile_tips);
        accountIdView = findViewById(IdRes5.tv_account_id);
        pwdInput = findViewById(IdRes5.et_pwd_input);
        seePwdCheckBox = findViewById(IdRes5.cb_see_pwd);

        confirmButton = findViewById(IdRes5.btn_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-2046474276")) {
                    change.ipc$dispatch("-2046474276", new Object[]{this, v});
                    return;
                }
                // The keyboard is hidden before reading the text; an empty password does nothing
                // further.
                DisplayUtils2.hideSoftInput(VerifyPwdActivity.this, pwdInput);
                String pwd = pwdInput.getText().toString();

                if (!TextUtils.isEmpty(pwd)) {
                    byte[] pwdEnc = null;
                    try {
                        // The password goes in as UTF-8 bytes encrypted with KeyProvider's key.
                        // Any exception leaves pwdEnc null, so nothing is sent and the button
                        // stays enabled for another try.
                        pwdEnc = CryptoUtils.encrypt(pwd.getBytes("UTF-8"), KeyProvider.getEncryptKey());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.log("VerifyPwdActivity", "pwdEncrypt error " + e.getMessage());
                    }
                    if (pwdEnc != null && factorLogic != null) {
                        // Disabling blocks repeated submissions while verification runs;
                        // onFlowError is where it becomes enabled again.
                        confirmButton.setEnabled(false);
                        // The encrypted bytes travel as the string from CryptoUtils.encode, not as
                        // raw bytes.
                        factorLogic.verify(VerifyPwdActivity.this, CryptoUtils.encode(pwdEnc));
                    }
                }
            }
        });

        // A null or empty id hides both the label and the account views.
        if (!TextUtils.isEmpty(displayAccountId)) {
            if (displayAccountId.contains("@")) {
                //email
                mobileTipsView.setText(StringUtils.concat(ResourceUtils.getString(StringRes4.user_profile_email), ":"));
                accountIdView.setText(displayAccountId);
            } else {
                //手机号
                mobileTipsView.setText(StringUtils.concat(ResourceUtils.getString(StringRes4.and_mobile_number), ":"));
                accountIdView.setText(PhoneUtils.formatMobile(displayAccountId));
            }
            ViewUtils.setVisibility(View.VISIBLE, mobileTipsView, accountIdView);
        } else {
            ViewUtils.setVisibility(View.GONE, mobileTipsView, accountIdView);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }

        pwdInput.setClearDrawable(ViewUtils.createClearDrawable());
        // The button starts disabled because the field is empty; afterTextChanged then keeps it in
        // step with the text.
        confirmButton.setEnabled(false);
        pwdInput.addTextChangedListener(new TextWatcher() {
            private static transient IpChange $ipChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-431614009")) {
                    change.ipc$dispatch("-431614009", new Object[]{this, s, start, count, after});
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "294176743")) {
                    change.ipc$dispatch("294176743", new Object[]{this, s, start, before, count});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                IpChange change = $ipChange;
                boolean support = AndroidInstantRuntime.support(change, "668828156");
                if (support) {
                    change.ipc$dispatch("668828156", new Object[]{this, s});
                }
                else if (s != null) {
                    boolean enabled = true;
                    DtButton button = confirmButton;
                    if (s.length() < 1) {
                        enabled = false;
                    }
                    button.setEnabled(enabled);
                }
            }
        });

        // The background is the eye/closed-eye state drawable, so the checkbox itself is the
        // visibility toggle.
        seePwdCheckBox.setBackgroundDrawable(createPwdToggleDrawable());
        // Checked means masked here. This runs before the listener is attached, so this call alone
        // applies no transformation.
        seePwdCheckBox.setChecked(true);
        seePwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-941231176")) {
                    change.ipc$dispatch("-941231176", new Object[]{this, buttonView, isChecked});
                    return;
                }
                // Checked masks the characters with PasswordTransformationMethod, and unchecked
                // shows plain text with HideReturnsTransformationMethod.
                if (isChecked) {
                    pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                // Moves the cursor back to the end after switching, so typing continues after the
                // existing text.
                pwdInput.setSelection(pwdInput.length());
            }
        });
        // Pads the toggle by 8dp on every side around its 22dp icons.
        int padding = DisplayUtils2.dp2px(this, 8.0F);
        ViewPaddingUtils.setPadding(seePwdCheckBox, padding, padding, padding, padding);

        // Focus and keyboard come up at once, so the user can type without tapping the field.
        pwdInput.requestFocus();
        DisplayUtils2.showSoftInput(this, pwdInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1276203895")) {
            change.ipc$dispatch("1276203895", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes3.layout_verify_pwd);
        mActionBar.setTitle(null);
        // parseIntent's result is not read. With no intent the fields stay null, so initView hides
        // the account views and confirm never reaches a FactorLogic.
        parseIntent();

        initView();
    }

    public final Drawable createPwdToggleDrawable() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1687107335")) {
            return (Drawable) change.ipc$dispatch("1687107335", new Object[]{this});
        }

        // Both icons are 22dp squares drawn from icon-font strings in the same theme color.
        int maxSize = DisplayUtils2.dp2px(this, 22.0F);
        String closeEyeText = getString(StringRes4.icon_closeeye);
        int color = getResources().getColor(ColorRes2.ui_common_theme_icon_bg_color);
        MenuIconDrawable closeEye = new MenuIconDrawable(closeEyeText, color);
        closeEye.setWidth(maxSize);
        closeEye.setHeight(maxSize);

        String eyeText = getString(StringRes4.icon_eye);
        MenuIconDrawable eye = new MenuIconDrawable(eyeText, color);
        eye.setWidth(maxSize);
        eye.setHeight(maxSize);

        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches. The checked (masked) state
        // therefore shows the closed eye, and WILD_CARD must stay last as the fallback that shows
        // the open eye when unchecked.
        drawable.addState(new int[] {android.R.attr.state_checked}, closeEye);
        drawable.addState(StateSet.WILD_CARD, eye);

        return drawable;
    }

    @Override
    public void onBackPressed() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1760157078")) {
            change.ipc$dispatch("1760157078", new Object[]{this});
            return;
        }
        // The keyboard is hidden and the factor logic is told of the cancel, with code
        // "client_1001" and a tip text, before the inherited back handling runs.
        DisplayUtils2.hideSoftInput(this, pwdInput);
        if (factorLogic != null) {
            factorLogic.cancel(this, "client_1001", getString(StringRes4.dt_identify_cancel_tip));
        }
        super.onBackPressed();
    }

    public final boolean parseIntent() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1906088712")) {
            return ((Boolean) change.ipc$dispatch("-1906088712", new Object[]{this})).booleanValue();
        }
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        // A missing extra gives null, which initView treats the same as empty.
        displayAccountId = intent.getStringExtra("intent_key_display_account_id");
        confirmText = intent.getStringExtra("intent_key_confirm_text");

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            IBinder binder = bundle.getBinder("intent_key_factor_logic_binder");
            // The instanceof test also rejects a null binder or one of another type, leaving
            // factorLogic null.
            if (binder instanceof FactorLogic) {
                factorLogic = (FactorLogic) binder;
            }
        }
        return true;
    }

    @Override
    public void onFlowError(LoginContext loginContext, String code, String message) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1513230519")) {
            change.ipc$dispatch("1513230519", new Object[]{this, loginContext, code, message});
            return;
        }

        // Skipped once the activity is no longer valid, so no views are touched after the page has
        // gone.
        if (DisplayUtils2.isActivityValid(VerifyPwdActivity.this)) {
            // Posting to the UI thread lets the view changes run there, whatever thread reports
            // the error.
            ThreadUtils.runOnUiThread(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "226799703")) {
                        change.ipc$dispatch("226799703", new Object[]{this});
                        return;
                    }
                    // Re-enabling lets the user retry after a failed verification; the flow's code
                    // and message go to the error toast.
                    confirmButton.setEnabled(true);
                    ToastUtils.showError(code, message);
                }
            });
        }
    }

    @Override
    public String getPageName() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1160829406")) {
            return (String) change.ipc$dispatch("1160829406", new Object[]{this});
        }
        // Fixed page name returned to the base activity.
        return "Page_login_InputPwd_v2";
    }

    @Override
    public String getPageSpmCnt() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-467576852")) {
            return (String) change.ipc$dispatch("-467576852", new Object[]{this});
        }
        return "a2q3c.b49280518";
    }

    @Override
    public void onFlowStop() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-184901783")) {
            change.ipc$dispatch("-184901783", new Object[]{this});
        }
    }

    @Override
    public void onFlowFinish(LoginContext context) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1972295678")) {
            change.ipc$dispatch("-1972295678", new Object[]{this, context});
        }
    }
}
