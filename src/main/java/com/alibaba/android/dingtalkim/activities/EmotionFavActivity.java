/*
 * Shows the user's favorite custom emotions in a grid and lets the user add, delete and manually
 * sync them through CustomEmotionMgr. The activity keeps its own copy of the manager's list, made
 * by loadEmotions. After each successful sync, add or delete, it reloads that copy, notifies the
 * adapter and redraws the bottom bar. A picture picked in the photo picker comes back in
 * onActivityResult, goes to EmotionImageTask for a size check or downscaling, then to
 * uploadEmotion, and finally to addUploadedEmotion, which registers the uploaded URL and media id.
 * The editMode flag switches the grid between an add cell plus emotions and a selectable list, and
 * it also sets the menu title and the bottom-right action.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.photoui.PhotoUIInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.IMBaseActivity;
import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.mgr.emotion.CustomEmotionMgr;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionUtils;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.upload.UploadListener;
import com.alibaba.wukong.upload.UploadParams;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.IdRes2;
import unnamed.ImageLoadParams;
import unnamed.LayoutResources;
import unnamed.AppLogger2;
import unnamed.FileTrace;
import unnamed.ColorResources;
import unnamed.UploadResponse;
import unnamed.AppContextHolder;
import unnamed.UploadManager;
import unnamed.DrawableResources;
import unnamed.DisplayUtils2;
import unnamed.ImFeatureGate;
import unnamed.ActionTracker2;
import unnamed.AppStrings;
import unnamed.StorageDirs;

public class EmotionFavActivity extends IMBaseActivity {
    /**
     * When AndroidInstantRuntime.support accepts this field for a method's string id, that method
     * passes its arguments to ipc$dispatch and skips its own body. Each anonymous class below
     * holds its own such field.
     */
    private static transient IpChange $ipChange;
    /**
     * These three codes are passed by EmotionImageTask to callback.onException and compared with
     * equals in onActivityResult to choose a toast. They are public and not final, so a change to
     * one value affects both the sender and the receiver.
     */
    public static String tooLargeCode = "2";
    public static String unknownCode = "0";
    public static String notFoundCode = "1";

    public final int defaultMode = 1;
    /**
     * Pixel height given to each cell image when the cell is first inflated; set in initData.
     */
    public int thumbWidth;

    /**
     * When true, the grid has no add cell, taps toggle selection, the menu shows cancel and the
     * bottom-right tip deletes. Only enterEditMode and exitEditMode change it.
     */
    public boolean editMode = false;
    /**
     * Emotions picked for deletion. Entries are added only by taps in edit mode and are emptied by
     * exitEditMode; contains and remove compare entries with EmotionDetailObject.equals.
     */
    public List<EmotionDetailObject> selectedEmotions = new ArrayList<>();
    /**
     * Copy of the manager's list from loadEmotions. It is only ever replaced whole, never changed
     * in place, so the adapter and the bottom-bar count always read the same snapshot.
     */
    public List<EmotionDetailObject> emotions = new ArrayList<>();

    public GridView gridView;
    public TextView bottomLeftTip;
    public TextView bottomRightTip;

    public ImageMagician imageMagician;

    /**
     * Outside edit mode the grid shows an add cell at position 0 followed by the emotions, so list
     * indexes are shifted by one. In edit mode, positions map directly to indexes.
     */
    public BaseAdapter adapter = new BaseAdapter() {
        private static transient IpChange $ipChange;
        public final int typeNormal = 0;
        public final int typeAdd = 1;

        @Override
        public int getCount() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1226054109")) {
                return (int) ipChange.ipc$dispatch("-1226054109", new Object[]{this});
            }
            // Example: with 3 emotions there are 4 cells outside edit mode (the add cell plus
            // three) and 3 cells in edit mode.
            return editMode ? emotions.size() : emotions.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-647208793")) {
                return ipChange.ipc$dispatch("-647208793", new Object[]{this, position});
            }
            // The add cell and any out-of-range position return null, which getView draws as a
            // blank cell that cannot be clicked.
            if (editMode) {
                if (position >= 0 && position < emotions.size()) {
                    return emotions.get(position);
                }
            } else {
                // position 0 is the "add" cell when not editing
                if (position <= 0) {
                    return null;
                }
                // Example: position 2 with 3 emotions returns emotions.get(1).
                if (position <= emotions.size()) {
                    return emotions.get(position - 1);
                }
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1368220250")) {
                return ((Long) ipChange.ipc$dispatch("1368220250", new Object[]{this, position})).longValue();
            }
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "59653373")) {
                return ((Integer) ipChange.ipc$dispatch("59653373", new Object[]{this, Integer.valueOf(position)})).intValue();
            }
            // Type 1 marks the add cell, which exists only at position 0 outside edit mode; every
            // other cell is type 0.
            return editMode ? 0 : position == 0 ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1948625482")) {
                return (View) ipChange.ipc$dispatch("-1948625482", new Object[]{this, Integer.valueOf(position), convertView, parent});
            }
            // getViewTypeCount is not overridden, so a recycled convertView may last have shown
            // either kind of cell. Each branch below therefore resets the image, background,
            // selection mark, stored emotion and click listener.
            int itemViewType = getItemViewType(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(EmotionFavActivity.this, LayoutResources.emotion_fav_item, null);
                viewHolder = new ViewHolder();
                viewHolder.faceView = (ImageView) convertView.findViewById(IdRes2.face);
                viewHolder.selectView = (ImageView) convertView.findViewById(IdRes2.face_select);
                convertView.setTag(viewHolder);
                // The height is fixed to thumbWidth only when the view is first inflated.
                viewHolder.faceView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, thumbWidth));
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (itemViewType == 1) {
                imageMagician.setImageDrawable(viewHolder.faceView, null, gridView);
                viewHolder.faceView.setImageResource(DrawableResources.emotion_bg_fav_add_no_border);
                viewHolder.faceView.setBackgroundDrawable(null);
                // The add cell never shows the selection mark.
                viewHolder.selectView.setVisibility(View.GONE);
                viewHolder.emotion = null;
                convertView.setOnClickListener(addClickListener);
            } else {
                EmotionDetailObject item = (EmotionDetailObject) getItem(position);
                if (item != null) {
                    // The recycled view is cleared first, then the emotion's URL from
                    // EmotionUtils.getImageUrl is loaded with CUSTOM_EMOTION load params.
                    imageMagician.setImageDrawable(viewHolder.faceView, null, gridView);
                    Map<String, String> loadParams = ImageLoadParams.build("CUSTOM_EMOTION", null, null, null);
                    imageMagician.setImageDrawable(viewHolder.faceView, EmotionUtils.getImageUrl(item), gridView, loadParams, null);
                    // The highlighted background and the selection mark appear only in edit mode
                    // and only for emotions in selectedEmotions.
                    if (editMode && selectedEmotions.contains(item)) {
                        viewHolder.faceView.setBackgroundResource(ColorResources.uidic_global_color_c5);
                        viewHolder.selectView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.faceView.setBackgroundDrawable(null);
                        viewHolder.selectView.setVisibility(View.GONE);
                    }
                    // itemClickListener reads this back through the view tag, so it must match the
                    // cell just drawn.
                    viewHolder.emotion = item;
                    convertView.setOnClickListener(itemClickListener);
                } else {
                    imageMagician.setImageDrawable(viewHolder.faceView, null, gridView);
                    viewHolder.faceView.setBackgroundDrawable(null);
                    viewHolder.selectView.setVisibility(View.GONE);
                    viewHolder.emotion = null;
                    convertView.setOnClickListener(null);
                }
            }
            return convertView;
        }
    };

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        private static transient IpChange $ipChange;

        @Override
        public void onClick(View view) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "709555449")) {
                ipChange.ipc$dispatch("709555449", new Object[]{this, view});
                return;
            }
            // Taps outside edit mode do nothing. In edit mode a tap toggles the cell's emotion in
            // selectedEmotions, then redraws the grid and the delete count.
            if (editMode) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null && viewHolder.emotion != null) {
                    if (selectedEmotions.contains(viewHolder.emotion)) {
                        selectedEmotions.remove(viewHolder.emotion);
                    } else {
                        selectedEmotions.add(viewHolder.emotion);
                    }
                    adapter.notifyDataSetChanged();
                    updateBottomBar();
                }
            }
        }
    };
    public View.OnClickListener addClickListener = new View.OnClickListener() {
        private static transient IpChange $ipChange;

        @Override
        public void onClick(View view) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1300548392")) {
                ipChange.ipc$dispatch("-1300548392", new Object[]{this, view});
                return;
            }
            // Asks the photo picker for one original picture with no preview and no crop, for a
            // result with request code 0; the pick arrives in onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putBoolean("album_single", true);
            bundle.putBoolean("send_origin_picture", true);
            bundle.putBoolean("album_need_preview", false);
            bundle.putBoolean("album_need_crop", false);
            bundle.putBoolean("is_start_for_result", true);
            PhotoUIInterface.getInstance().showResult(EmotionFavActivity.this, 0, bundle);
        }
    };
    public View.OnClickListener manualSyncListener = new View.OnClickListener() {
        private static transient IpChange $ipChange;

        @Override
        public void onClick(View v) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1533834291")) {
                ipChange.ipc$dispatch("1533834291", new Object[]{this, v});
                return;
            }
            // The loading dialog is dismissed in both outcomes. Only a successful sync reloads the
            // list and redraws the grid and count.
            showLoadingDialog();
            CustomEmotionMgr.getInstance().syncEmotions(ActionTracker2.getInstance().newCallback(new Callback<Void>() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(Void v) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1049777880")) {
                        ipChange.ipc$dispatch("1049777880", new Object[]{this, v});
                        return;
                    }
                    dismissLoadingDialog();
                    emotions = loadEmotions();
                    adapter.notifyDataSetChanged();
                    updateBottomBar();
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1733319097")) {
                        ipChange.ipc$dispatch("1733319097", new Object[]{this, code, reason});
                        return;
                    }
                    // A failed sync only hides the dialog; the grid keeps showing the list it had.
                    dismissLoadingDialog();
                }

                @Override
                public void onProgress(Void data, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1086568205")) {
                        ipChange.ipc$dispatch("-1086568205", new Object[]{this, data, Integer.valueOf(progress)});
                    }
                }
            }, Callback.class, EmotionFavActivity.this), CustomEmotionMgr.TriggerType.SYNC_BTN);
        }
    };
    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        private static transient IpChange $ipChange;

        @Override
        public void onClick(View v) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-476269550")) {
                ipChange.ipc$dispatch("-476269550", new Object[]{this, v});
            } else {
                confirmDelete();
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-786807175")) {
            ipChange.ipc$dispatch("-786807175", new Object[]{this, bundle});
            return;
        }
        super.onCreate(bundle);
        setContentView(LayoutResources.emotion_fav);
        // imageMagician must be set before the grid draws, and initData must run before initView
        // so the first bottom bar shows the loaded count rather than the empty initial list.
        imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        initData();
        initView();
    }

    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1847692540")) {
            ipChange.ipc$dispatch("1847692540", new Object[]{this});
            return;
        }
        emotions = loadEmotions();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Five cells fit across the screen; for example, a width of 1080 px gives a thumbWidth of
        // 216.
        thumbWidth = displayMetrics.widthPixels / 5;
    }

    public final void initView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "858725409")) {
            ipChange.ipc$dispatch("858725409", new Object[]{this});
            return;
        }
        // These views must be found before bindAdapter and updateBottomBar, which both use them.
        gridView = (GridView) findViewById(IdRes2.gv_face);
        bottomLeftTip = (TextView) findViewById(IdRes2.bottom_left_tip);
        bottomRightTip = (TextView) findViewById(IdRes2.bottom_right_tip);
        bindAdapter();
        updateBottomBar();
    }

    public final void bindAdapter() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-130355845")) {
            ipChange.ipc$dispatch("-130355845", new Object[]{this});
        } else {
            gridView.setAdapter(adapter);
        }
    }

    public final void updateBottomBar() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1873754472")) {
            ipChange.ipc$dispatch("1873754472", new Object[]{this});
            return;
        }
        // The left tip shows the total count. In edit mode the right tip shows the delete string
        // with the selected count in parentheses (2 selected gives "(2)") and opens the delete
        // confirmation; otherwise it starts a manual sync.
        bottomLeftTip.setText(getString(AppStrings.and_im_emotion_fav_total_at_emotions, String.valueOf(emotions.size())));
        if (editMode) {
            bottomRightTip.setText(getString(AppStrings.dt_common_delete) + "(" + selectedEmotions.size() + ")");
            bottomRightTip.setOnClickListener(deleteClickListener);
        } else {
            bottomRightTip.setText(AppStrings.dt_emotion_fav_manusync);
            bottomRightTip.setOnClickListener(manualSyncListener);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1731300362")) {
            return ((Boolean) ipChange.ipc$dispatch("1731300362", new Object[]{this, menu})).booleanValue();
        }
        // There is a single item with id 1 in both modes; only its title changes.
        // enter/exitEditMode invalidate the menu so it is rebuilt with the matching title.
        if (editMode) {
            MenuItem item1 = menu.add(0, 1, 0, null);
            item1.setTitle(AppStrings.cancel);
            item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            MenuItem item2 = menu.add(0, 1, 0, null);
            item2.setTitle(AppStrings.dt_common_edit);
            item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "735782594")) {
            return ((Boolean) ipChange.ipc$dispatch("735782594", new Object[]{this, item})).booleanValue();
        }
        // Id 1 is the single item added by onCreateOptionsMenu, so it toggles edit mode; the call
        // still falls through to super.
        if (item.getItemId() == 1) {
            if (editMode) {
                exitEditMode();
            } else {
                enterEditMode();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2147179544")) {
            ipChange.ipc$dispatch("2147179544", new Object[]{this});
            return;
        }
        // In edit mode, Back only leaves edit mode and keeps the activity open.
        if (editMode) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With nothing selected, no dialog appears. The positive button checks the selection again and
     * sends the ids of the selected emotions to deleteEmotions. On success it reloads the list and
     * leaves edit mode, which clears the selection; on failure it shows the error and keeps both
     * edit mode and the selection.
     */
    public final void confirmDelete() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1852571339")) {
            ipChange.ipc$dispatch("1852571339", new Object[]{this});
        } else if (!selectedEmotions.isEmpty()) {
            new DDAppCompatAlertDialog.Builder(this).setMessage(AppStrings.dt_emotion_fav_delete_confirm).setPositiveButton(AppStrings.sure, new DialogInterface.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-330864976")) {
                        ipChange.ipc$dispatch("-330864976", new Object[]{this, dialog, Integer.valueOf(which)});
                    } else if (!selectedEmotions.isEmpty()) {
                        List<Long> eids = new ArrayList<>();
                        for (EmotionDetailObject emotionDetailObject : selectedEmotions) {
                            eids.add(Long.valueOf(emotionDetailObject.emotionId));
                        }
                        showLoadingDialog();
                        CustomEmotionMgr.getInstance().deleteEmotions(eids, ActionTracker2.getInstance().newCallback(new ApiEventListener() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void onDataReceived(Object data) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-1618284557")) {
                                    ipChange.ipc$dispatch("-1618284557", new Object[]{this, data});
                                    return;
                                }
                                dismissLoadingDialog();
                                // The list is reloaded before exitEditMode because exitEditMode
                                // notifies the adapter and redraws the bar with the new count.
                                emotions = loadEmotions();
                                exitEditMode();
                            }

                            @Override
                            public void onException(String errorCode, String reason) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-1386918771")) {
                                    ipChange.ipc$dispatch("-1386918771", new Object[]{this, errorCode, reason});
                                    return;
                                }
                                DisplayUtils2.showError(errorCode, reason);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onProgress(Object data, int progress) {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-629206030")) {
                                    ipChange.ipc$dispatch("-629206030", new Object[]{this, data, Integer.valueOf(progress)});
                                }
                            }
                        }, ApiEventListener.class, EmotionFavActivity.this));
                    }
                }
            }).setNegativeButton(AppStrings.cancel, new DialogInterface.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1993162863")) {
                        ipChange.ipc$dispatch("1993162863", new Object[]{this, dialog, Integer.valueOf(which)});
                    }
                }
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1884777416")) {
            ipChange.ipc$dispatch("1884777416", new Object[]{this, Integer.valueOf(requestCode), Integer.valueOf(resultCode), intent});
            return;
        }
        // Only the first chosen id is used, matching the single-pick request.
        if (resultCode == RESULT_OK && intent != null) {
            List<String> ids = intent.getStringArrayListExtra("choose_picture_ids");
            // The first id is used directly as a file path. The method returns with no loading
            // dialog when no usable id came back or prepareEmotionImage rejected the input. When
            // the task has started, the dialog is shown next; the error callback below dismisses
            // it, and success passes to uploadEmotion, whose callbacks dismiss it.
            if (ids == null || ids.size() == 0 || TextUtils.isEmpty(ids.get(0)) || !prepareEmotionImage(ids.get(0), ActionTracker2.getInstance().newCallback(new Callback<String>() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(String path) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1995197995")) {
                        ipChange.ipc$dispatch("1995197995", new Object[]{this, path});
                    } else {
                        uploadEmotion(path);
                    }
                }

                @Override
                public void onException(String errorCode, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-377229911")) {
                        ipChange.ipc$dispatch("-377229911", new Object[]{this, errorCode, reason});
                        return;
                    }
                    dismissLoadingDialog();
                    // The task's error codes map to toasts as follows: too large, file not found,
                    // and everything else as an unknown error.
                    if (getTooLargeCode().equals(errorCode)) {
                        DisplayUtils2.showToast(AppStrings.and_emotion_fav_too_large);
                    } else if (getNotFoundCode().equals(errorCode)) {
                        DisplayUtils2.showToast(AppStrings.file_upload_error_not_found);
                    } else {
                        DisplayUtils2.showToast(AppStrings.unknown_error);
                    }
                }

                @Override
                public void onProgress(String data, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1160968224")) {
                        ipChange.ipc$dispatch("-1160968224", new Object[]{this, data, Integer.valueOf(progress)});
                    }
                }
            }, Callback.class, this))) {
                return;
            }
            showLoadingDialog();
        }
    }

    public final void uploadEmotion(String filePath) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1678179101")) {
            ipChange.ipc$dispatch("-1678179101", new Object[]{this, filePath});
        } else if (!TextUtils.isEmpty(filePath)) {
            // Records the file for tracing, then uploads the original file with login-only auth
            // and biz type "emotion". The response goes to addUploadedEmotion.
            FileTrace.record(filePath, "im", "emotionFav", true);
            UploadParams params = new UploadParams();
            params.setFileName(null);
            params.setFilePath(filePath);
            params.setAuthType(UploadParams.AuthType.ONLY_LOGIN_AUTH);
            params.setOriginal(true);
            params.setBizType("emotion");
            UploadManager.getInstance().doUploadFile(params, ActionTracker2.wrap(new UploadListener<UploadResponse>() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(UploadResponse uploadResponse) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-774321324")) {
                        ipChange.ipc$dispatch("-774321324", new Object[]{this, uploadResponse});
                    } else {
                        addUploadedEmotion(uploadResponse);
                    }
                }

                @Override
                public void onProgress(long total, long send, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1557217195")) {
                        ipChange.ipc$dispatch("1557217195", new Object[]{this, Long.valueOf(total), Long.valueOf(send), Integer.valueOf(progress)});
                    }
                }

                @Override
                public void onException(int errorCode, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-621702857")) {
                        ipChange.ipc$dispatch("-621702857", new Object[]{this, Integer.valueOf(errorCode), reason});
                        return;
                    }
                    dismissLoadingDialog();
                    // The upload listener reports an int error code, which is turned into a string
                    // for showError.
                    DisplayUtils2.showError(String.valueOf(errorCode), reason);
                }
            }, UploadListener.class, this));
        }
    }

    public final void addUploadedEmotion(UploadResponse uploadResponse) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "861610634")) {
            ipChange.ipc$dispatch("861610634", new Object[]{this, uploadResponse});
        } else if (uploadResponse == null) {
            dismissLoadingDialog();
            DisplayUtils2.showError("0", AppContextHolder.getInstance().getContext().getString(AppStrings.unknown_error));
            AppLogger2.log("im", "traceEmotion", "addEmotionNatively uploadResponse null");
        } else {
            ApiEventListener<Void> callback = ActionTracker2.wrap(new ApiEventListener<Void>() {
                private static transient IpChange $ipChange;

                @Override
                public void onDataReceived(Void data) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "514937888")) {
                        ipChange.ipc$dispatch("514937888", new Object[]{this, data});
                        return;
                    }
                    // Success reloads the manager's list so the new emotion appears and the total
                    // count grows.
                    dismissLoadingDialog();
                    emotions = loadEmotions();
                    adapter.notifyDataSetChanged();
                    updateBottomBar();
                }

                @Override
                public void onException(String errorCode, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "66670763")) {
                        ipChange.ipc$dispatch("66670763", new Object[]{this, errorCode, reason});
                        return;
                    }
                    dismissLoadingDialog();
                    // "400510" opens the add-limit dialog only when
                    // ImFeatureGate.isVipTextEmotionEnabled(); otherwise it falls through. "060002" shows
                    // the exceed-limit toast. Any other code goes to showError.
                    if (ImFeatureGate.isVipTextEmotionEnabled() && "400510".equals(errorCode)) {
                        CustomEmotionMgr.showAddLimitDialog(EmotionFavActivity.this, getSupportFragmentManager());
                    } else if (TextUtils.equals(errorCode, "060002")) {
                        DisplayUtils2.showToast(AppStrings.dt_emotion_add_fail_exceedlimiterror);
                    } else {
                        DisplayUtils2.showError(errorCode, reason);
                    }
                }

                @Override
                public void onProgress(Object data, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "634946448")) {
                        ipChange.ipc$dispatch("634946448", new Object[]{this, data, Integer.valueOf(progress)});
                    }
                }
            }, ApiEventListener.class, this);
            // Registers the uploaded file's URL and media id with the manager; the callback above
            // handles both outcomes.
            CustomEmotionMgr.getInstance().addEmotion(uploadResponse.getUrl(), uploadResponse.getMediaId(), callback);
        }
    }

    public final void enterEditMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-174779505")) {
            ipChange.ipc$dispatch("-174779505", new Object[]{this});
            return;
        }
        // Invalidating the menu makes onCreateOptionsMenu rebuild the item with the cancel title;
        // notifying the adapter removes the add cell.
        editMode = true;
        supportInvalidateOptionsMenu();
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    public final void exitEditMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1983179349")) {
            ipChange.ipc$dispatch("-1983179349", new Object[]{this});
            return;
        }
        editMode = false;
        // Clearing the selection here means the next edit session starts empty and the delete
        // count reads 0.
        selectedEmotions.clear();
        supportInvalidateOptionsMenu();
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    public final List<EmotionDetailObject> loadEmotions() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "386736931")) {
            return (List) ipChange.ipc$dispatch("386736931", new Object[]{this});
        }
        // The manager's list is copied, so the adapter keeps its snapshot until the next reload; a
        // null list becomes an empty one.
        List<EmotionDetailObject> s = CustomEmotionMgr.getInstance().getEmotions();
        return s != null ? new ArrayList(s) : new ArrayList();
    }

    public static boolean prepareEmotionImage(String path, Callback<String> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-208292557")) {
            return ((Boolean) ipChange.ipc$dispatch("-208292557", new Object[]{path, callback})).booleanValue();
        }
        // Returns false without starting any work for an empty path or a null callback. Otherwise
        // EmotionImageTask runs on an executor from DisplayUtils2, and true is returned at once,
        // before the task reports back.
        if (TextUtils.isEmpty(path) || callback == null) {
            return false;
        }
        DisplayUtils2.createExecutor(EmotionFavActivity.class.getName(), 1).start(new EmotionImageTask(path, callback));
        return true;
    }

    public static String getUnknownCode() {
        return unknownCode;
    }

    public static String getTooLargeCode() {
        return tooLargeCode;
    }

    public static String getNotFoundCode() {
        return notFoundCode;
    }

    public static void compressBitmap(Bitmap bitmap, ByteArrayOutputStream outStream, boolean isTransparent, float qualityFloat) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "453912540")) {
            ipChange.ipc$dispatch("453912540", new Object[]{bitmap, outStream, Boolean.valueOf(isTransparent), Float.valueOf(qualityFloat)});
        } else if (isTransparent) {
            // Quality 0.8 becomes floor(80.0) = 80. Transparent images are written as PNG, which
            // Bitmap.compress treats as lossless, so the quality has no effect; all others are
            // written as JPEG at 80.
            bitmap.compress(Bitmap.CompressFormat.PNG, (int) Math.floor(qualityFloat * 100.0f), outStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, (int) Math.floor(qualityFloat * 100.0f), outStream);
        }
    }

    // Builds a unique target path: <dir>/<name><timestamp><suffix>
    public static String buildSavePath(String path) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "769906498")) {
            return (String) ipChange.ipc$dispatch("769906498", new Object[]{path});
        }
        // An empty path gives null, which is then used as the save path.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String fileName = "";
        String suffix = "";
        String separator = File.separator;
        // Example: "/x/y/pic.jpg" gives fileName "pic" and suffix ".jpg", so the result is the
        // image dir, "/pic", the current millis, then ".jpg". "a.b.png" splits at the last dot; a
        // name with no dot keeps the whole name and gets no suffix; a path with no separator gives
        // only the dir, the separator and the millis.
        int sepIndex = path.lastIndexOf(separator);
        String directory = StorageDirs.getImageDir(Doraemon.getContext()).getAbsolutePath();
        if (sepIndex >= 0) {
            String name = path.substring(sepIndex + 1);
            int suffixIndex = name.lastIndexOf(".");
            if (suffixIndex >= 0) {
                fileName = name.substring(0, suffixIndex);
                suffix = name.substring(suffixIndex);
            } else {
                fileName = name;
            }
        }
        DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
        builder.append(directory).append(separator).append(fileName).append("").append(System.currentTimeMillis()).append(suffix);
        return builder.toString();
    }

    /**
     * getView stores this as each cell's tag. emotion is null for the add cell and blank cells, so
     * itemClickListener ignores taps on them.
     */
    public static class ViewHolder {
        public EmotionDetailObject emotion;
        public ImageView faceView;
        public ImageView selectView;

        private ViewHolder() {
        }
    }
}
