/*
 * A bottom-sheet dialog that lists the current session's translation languages plus two extra
 * rows, not listening and listen to source sound. onCreateView inflates the layout, wires the hide
 * button and the list, and records createTime; onDismiss reports how long the sheet stayed open.
 * The rows are built from the session's LanguageService, and markSelectedLanguage sets their
 * selected and enabled flags from the service's state. A row tap may update the service or notify
 * the listener, and it always dismisses the sheet.
 */
package com.alibaba.android.teleconf.mozi.biz.language;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.language.LanguageService;
import com.alibaba.android.teleconf.adapters.BaseRecyclerViewAdapter;
import com.alibaba.android.teleconf.layout.LayoutControllerStore;
import com.alibaba.android.teleconf.mozi.fragment.BottomSheetDialogFragmentCompat;
import com.alibaba.android.teleconf.presenters.conf.ConfAction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ActivityUtils;
import unnamed.Attrs;
import unnamed.BottomSheetUtils;
import unnamed.ConfLanguage;
import unnamed.ConfLog;
import unnamed.Drawables;
import unnamed.EqualsUtils;
import unnamed.Ids;
import unnamed.LanguageItem;
import unnamed.LanguageStatistics;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ThemeUtils;

/**
 * Language setting
 *
 */
public class TeleConfLanguageSettingFragmentV2 extends BottomSheetDialogFragmentCompat implements View.OnClickListener {

    /**
     * Receives the picks; when it is null, a tap only dismisses the sheet.
     */
    public LanguageSettingListener listener;

    private static final String TAG = "LanguageSettingFragmentV2";
    /**
     * Elapsed-realtime timestamp set in onCreateView; onDismiss subtracts it to get the stay
     * duration it reports.
     */
    public long createTime;

    public static void show(FragmentManager fm, String tag, LanguageSettingListener listener) {
        // Skips showing when the manager is null or has already saved its state, since committing
        // the dialog after that would throw.
        if (fm != null && !fm.isStateSaved()) {
            TeleConfLanguageSettingFragmentV2 dialogFrag = new TeleConfLanguageSettingFragmentV2();
            dialogFrag.setListener(listener);
            dialogFrag.show(fm, tag);
        }
    }


    public final void setupBottomSheet(final View view) {
        if (view == null) {
            return;
        }
        // Looks up the sheet container that hosts this content; if none is found, no background or
        // peek height is applied.
        View frameLayout = BottomSheetUtils.findBottomSheetView(this, view);

        if (frameLayout != null) {
            frameLayout.setBackgroundResource(ThemeUtils.resolveThemeResId(getContext(),
                    Attrs.tele_ui_attr_bg_conf_language_setting,
                    Drawables.bg_shape_conf_language_setting));
            BottomSheetUtils.setupSheetView(frameLayout);

            BottomSheetBehavior bottomSheetBehavior = BottomSheetUtils.getBehavior(frameLayout);
            if (bottomSheetBehavior != null) {
                // Uses the content's measured height as the peek height, so the collapsed sheet
                // shows the whole content. This only works once layout has run, which is why the
                // call is posted.
                bottomSheetBehavior.setPeekHeight(view.getHeight());
            }
        }
    }

    public void setListener(LanguageSettingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LanguageStatistics.reportStayDuration(SystemClock.elapsedRealtime() -
                createTime);
    }

    public final void initView(final View view) {

        ((ViewGroup) view).requestDisallowInterceptTouchEvent(false);

        // Posted so that it runs after layout has given the view a height; the context check skips
        // it if the host is no longer valid.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isValidContext(getContext())) {
                    setupBottomSheet(view);
                }
            }
        });
        view.findViewById(Ids.conf_language_setting_hide).setOnClickListener(this);
        initRecycleView(view);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Ids.conf_language_setting_hide) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent; the fragment attaches the returned view itself.
        View res = LayoutInflater.from(getContext()).inflate(Layouts.fragment_tele_conf_language_setting_v2, null);
        initView(res);

        // Set after the view is built; onDismiss measures the stay duration from this point.
        createTime = SystemClock.elapsedRealtime();
        return res;
    }


    public final void initRecycleView(View view) {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        // Each missing piece (session, service or language list) logs an error and returns before
        // any adapter is set, so the list stays empty.
        if (session == null) {
            ConfLog.error(TAG, "initRecycleView conf null");
            return;
        }
        final LanguageService languageService = session.getAPI(LanguageService.class);
        if (languageService == null) {
            ConfLog.error(TAG, "initRecycleView languageService null");
            return;
        }
        final List<ConfLanguage> mLanguageList = languageService.getLanguageList();
        if (mLanguageList == null) {
            ConfLog.error(TAG, "initRecycleView mLanguageList null");
            return;
        }
        // Rows are the session's languages in order, then not listening, then source sound. With
        // three languages, positions 0 to 2 are languages, 3 is not listening and 4 is source
        // sound. Only the first language row and the source row get a header text.
        final List<LanguageItem> items = new ArrayList<>();
        // language list
        for (int i = 0; i < mLanguageList.size(); i++) {
            items.add(new LanguageItem(i == 0 ? getString(Strings.dt_conf_mozi_translation_channel) : "", mLanguageList.get(i), false, true));
        }
        // no translation
        ConfLanguage noMoziLanguage = new ConfLanguage();
        // The pseudo codes no_listen_type and listen_source_type identify the two extra rows in
        // the click handler and in markSelectedLanguage.
        noMoziLanguage.code = "no_listen_type";
        noMoziLanguage.name = getString(Strings.dt_conf_mozi_translation_not_listen);
        items.add(new LanguageItem("", noMoziLanguage, false, true));
        // source sound
        ConfLanguage sourceSoundLanguage = new ConfLanguage();
        sourceSoundLanguage.code = "listen_source_type";
        sourceSoundLanguage.name = getString(Strings.dt_conf_mozi_translation_listen_source);
        items.add(new LanguageItem(getString(Strings.dt_conf_mozi_translation_source_sound), sourceSoundLanguage, false, false));
        // No row has been tapped yet, so the initial selection comes from the service's selected
        // language.
        markSelectedLanguage(languageService, items, null);
        final RecyclerView recyclerView = view.findViewById(Ids.conf_language_setting_list);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        if (recyclerView.getLayoutParams() != null) {
            int style = LayoutControllerStore.getController(getActivity()).getLayoutOrientation();
            boolean landscape = style == Configuration.ORIENTATION_LANDSCAPE;
            // Height is fixed only in landscape (200 dp) or when there are more than 8 rows (500
            // dp). For example, seven languages give 9 rows, so portrait uses 500 dp, while six
            // languages give 8 rows and keep the layout's own height.
            boolean longSize = items.size() > 8;
            if (landscape || longSize) {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = ActivityUtils.dp2px(getContext(), landscape ? 200.0F : 500.0F);
                recyclerView.setLayoutParams(params);
            }
        }

        BaseRecyclerViewAdapter<LanguageItem> adapter = new TeleConfLanguageAdapterV2(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ConfLog.info(TAG, StringUtils.concat("onItemClick p:", String.valueOf(position)));
                LanguageItem model = null;
                // A position past the end leaves model null, so only the dismiss below runs.
                if (items != null && items.size() > position) {
                    model = items.get(position);
                }
                if (listener != null && model != null) {
                    ConfLanguage language = model.getLanguage();
                    if (language != null) {
                        // The source row toggles listening to the original track and does not
                        // notify the listener.
                        if ("listen_source_type".equals(language.code)) {
                            languageService.setListenSourceTrack(!languageService.isListenSourceTrack());
                        } else if ("no_listen_type".equals(language.code)) {
                            // Not listening switches to the source track and reports a null
                            // language.
                            languageService.setListenSourceTrack(true);
                            listener.onLanguageSelected(position, null);
                        } else {
                            listener.onLanguageSelected(position, language);
                        }
                        // Recomputes the flags with the tapped item as the selected language
                        // instead of asking the service.
                        markSelectedLanguage(languageService, items, model);
                    }
                }

                // Runs on every tap, including out-of-range positions and when no listener is set.
                TeleConfLanguageSettingFragmentV2.this.dismiss();
            }

            @Override
            public void onItemClick(View view, int position, ConfAction action) {
                // The action variant only logs and neither changes the service nor dismisses the
                // sheet.
                ConfLog.info(TAG, StringUtils.concat("onItemClick action p:", String.valueOf(position)));
            }
        });

    }

    /**
     * Matches by code only, and expects the item's language to be non-null, as every item built
     * here has one.
     */
    private static boolean isSameLanguage(ConfLanguage language, LanguageItem it) {
        ConfLanguage itLanguage = it.getLanguage();
        return EqualsUtils.areEqual(language.code, itLanguage.code);
    }

    /**
     * 更新选中状态
     */
    public final void markSelectedLanguage(LanguageService languageService,
                                      List<LanguageItem> items,
                                      LanguageItem clickItem) {
        final ConfLanguage selectedLanguage;
        // A tapped item takes precedence over the service's current selection.
        if (clickItem != null) {
            selectedLanguage = clickItem.getLanguage();
        } else {
            selectedLanguage = languageService.getSelectedLanguage();
        }

        final int selectedIndex;
        if (selectedLanguage == null) {
            selectedIndex = -1;
        } else {
            // indexOfFirst gives -1 when no item has the same code, which is treated the same as a
            // null selection.
            selectedIndex = CollectionsKt.indexOfFirst(items, it -> isSameLanguage(selectedLanguage, it));
        }

        // With selectedIndex at -1, the not-listening row is selected and the source row is
        // disabled. For example, if the selection matches position 1, only that language row is
        // selected, not listening is cleared, and the source row is enabled, with its selected
        // flag taken from isListenSourceTrack.
        CollectionsKt.forEachIndexed(items, (p, it) -> {
            if ("listen_source_type".equals(it.getLanguage().code)) {
                it.setSelected(languageService.isListenSourceTrack());
                it.setEnabled(!(selectedIndex == -1));
            } else if ("no_listen_type".equals(it.getLanguage().code)) {
                it.setSelected(selectedIndex == -1);
            } else {
                it.setSelected(p == selectedIndex);
            }
            // Returns null because the Kotlin function type expects a Unit result, which a Java
            // lambda supplies as null.
            return null;
        });
    }

}
