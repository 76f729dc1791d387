/*
 * Shows one working status and lets the user edit it, along with its list of auto-reply texts. The
 * page starts from either a serialized brief in the intent or a URI carrying a key, binds a header
 * from that brief, and asks the presenter for details, which come back through onShowStatus. The
 * replyItems list is shared with the adapter and mixes server reply texts with rows built here:
 * none, add, tips, and end time or duration. Before saving or leaving, collectEditedData copies
 * the form and rows into editingObject, and hasChanged compares it with the originalObject
 * snapshot. Sub-pages report back through onActivityResult with request code 0 for the emoji
 * picker and 1 for the reply editor.
 */
package com.alibaba.android.user.personstatus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.userbase.model.ownness.AutoReplyTextType;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessBriefObject;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessExtObject;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessType;
import com.alibaba.android.dingtalkbase.dialog.SelectDateDialog;
import com.alibaba.android.dingtalkbase.mvp.core.BaseMvpActivity;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.dialog.DDAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.views.emoji.SelectEmojiActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheet;
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;
import com.alibaba.android.dingtalkui.widget.button.DtButton;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ConvertUtils;
import unnamed.ViewUtils;
import unnamed.EmojiManager;
import unnamed.MainHandler;
import unnamed.EmojiInfo;
import unnamed.DrawableRes3;
import unnamed.CollectionUtils;
import unnamed.DisplayUtils2;
import unnamed.TimeFormatUtils;
import unnamed.ReplyTipsUtils;
import unnamed.AutoReplyText;
import unnamed.ActionSheetItemStyle;
import unnamed.StringRes4;
import unnamed.EmojiResolver;
import unnamed.IdRes5;
import unnamed.ColorRes2;
import unnamed.Logger5;
import unnamed.ActionSheetAdapter;
import unnamed.LayoutRes3;

/**
 * 事件的主界面，核心展示主要有两种：
 * 1.系统预设事件，无编辑界面；
 * 2.用户自定义事件，有编辑输入框；
 */
public class WorkingStatusDetailActivity extends BaseMvpActivity<WorkingStatusPresenter> implements WorkingStatusDetailContract.View {
    /**
     * Kept so showEndTimeSheet can refuse to open a second sheet while this one is still showing.
     */
    public AlertDialog actionSheetDialog;
    /**
     * The same list instance is handed to the adapter, so every add, remove or set here must be
     * followed by the matching adapter notify call.
     */
    public List<AutoReplyText> replyItems = new ArrayList<AutoReplyText>();
    /**
     * editingObject is the working copy that the form, pickers and row taps write into.
     * originalObject is a clone taken after data loads, used only by hasChanged.
     */
    public OwnnessObject editingObject, originalObject;
    /**
     * ownnessKey is set only when the page was opened by URI, and it also switches onShowStatus
     * into rebinding the header.
     */
    public String ownnessKey, pageTitle;
    public ImageView emojiIcon;
    public EditText contentEditText;
    /**
     * Holds the id of the last reply row that lost its selection. When "none" is chosen,
     * onBackPressed uses it to deselect that reply on the server.
     */
    public String selectedTextId;
    public DtCommonListItemView endTimeItem;
    public View editLayout;
    public DtButton saveButton;
    public RecyclerView recyclerView;
    public WorkingStatusDetailAdapter adapter;
    /**
     * Read from the URI. It hides the edit controls, stops buildReplyItems after the add row, and
     * makes back commit the selected reply instead of prompting.
     */
    public boolean onlyShowReply;
    /**
     * Set by buildReplyItems when an end time or duration row is appended; the divider decoration
     * reads it to skip the trailing rows.
     */
    public boolean hasDuration;

    /**
     * Never null: it starts empty, is replaced by the intent's brief, and after a URI load is
     * replaced by briefOf of the fetched object.
     */
    @NonNull
    public OwnnessBriefObject briefObject = new OwnnessBriefObject();

    @Override
    public int getLayoutId() {
        // Layout must provide every id looked up in initView, including tv_set_working_status,
        // which bindBrief hides.
        return LayoutRes3.activity_working_status_edit;
    }

    @Override
    public void initView() {
        // readIntent must run first because everything below reads briefObject, ownnessKey and
        // onlyShowReply. Without a brief extra or a URI key there is nothing to show.
        if (!readIntent()) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(pageTitle)) {
            setTitle(pageTitle);
        } else {
            setTitle(StringRes4.dt_ownness_item_detail_title);
        }

        emojiIcon = (ImageView) findViewById(IdRes5.edit_icon);
        contentEditText = (EditText) findViewById(IdRes5.edit_text);
        View clearView = findViewById(IdRes5.edit_clear);
        saveButton = (DtButton) findViewById(IdRes5.btn_save);
        recyclerView = (RecyclerView) findViewById(IdRes5.recycler_view);
        endTimeItem = (DtCommonListItemView) findViewById(IdRes5.item_working_status);
        editLayout = findViewById(IdRes5.ll_working_status_edit);

        // The adapter receives replyItems itself, not a copy, which is why later list edits are
        // paired with notify calls.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        adapter = new WorkingStatusDetailAdapter(this, replyItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against stale positions delivered after the list has shrunk.
                if (replyItems == null || position < 0 || position >= replyItems.size()) {
                    return;
                }

                // Hides the keyboard first so pickers and sheets are not covered by it.
                DisplayUtils2.hideSoftInput(getActivity(), contentEditText);
                AutoReplyText item = replyItems.get(position);
                if (item == null) {
                    return;
                }

                // Dispatches on row type. The add row opens the editor, the duration and end time
                // rows open pickers that receive the tapped view so they can update its action
                // title, and any other row becomes the single selected reply.
                if (item.type == AutoReplyTextType.LOCAL_ITEM_ADD) {
                    addReplyText(item);
                } else if (item.type == AutoReplyTextType.LOCAL_ITEM_DURATION) {
                    // 持续时间设置
                    showDurationPicker((DtCommonListItemView) view);
                } else if (item.type == AutoReplyTextType.LOCAL_ITEM_END_TIME) {
                    // 结束时间设置
                    showEndTimeSheet((DtCommonListItemView) view);
                } else {
                    selectReplyItem(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                AutoReplyText item = replyItems.get(position);
                if (item == null) {
                    return;
                }

                // Only TYPE_DEFAULT rows get the edit and delete menu; local rows and other types
                // ignore long press.
                if (item.type == AutoReplyTextType.TYPE_DEFAULT) {
                    showReplyItemMenu(item);
                }
            }

            @Override
            public void onItemChecked(View view, int position, boolean checked) {
                // The switch row maps its checked state to bizUpdate: 1 when checked, 0 when not.
                editingObject.bizUpdate = checked ? 1 : 0;
            }
        });

        emojiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 routes the picker result to onEmojiPicked. The flag extra is
                // passed to SelectEmojiActivity.
                Intent intent = new Intent(WorkingStatusDetailActivity.this, SelectEmojiActivity.class);
                intent.putExtra("intent_key_working_status_flag", true);
                startActivityForResult(intent, 0);
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEmoji();
            }
        });

        // Binds the header from the intent brief before details load. In the URI case this brief
        // holds only the key, so onShowStatus binds again later.
        bindBrief(briefObject);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveStatus();
            }
        });
        // Runs last, because it may call buildReplyItems or the presenter, and both rely on the
        // adapter and views wired above.
        initData();
    }

    /**
     * Gives the page a fresh working object and a matching snapshot before details arrive, so
     * hasChanged has something to compare even if loading fails.
     */
    public final void initData() {
        editingObject = new OwnnessObject();
        if (briefObject.showType == OwnnessType.SHOW_TYPE_ADD) {
            // 自定义
            editingObject.showType = OwnnessType.TYPE_USER_CUSTOM;
        }
        // Snapshot of the empty object. onShowStatus replaces it once the real object arrives.
        originalObject = editingObject.clone();

        // Prefers the brief's key and falls back to the URI key. For URI launches readIntent has
        // already copied the key into the brief, so both give the same value.
        String uniqueKey = briefObject.uniqueKey;
        if (TextUtils.isEmpty(uniqueKey)) {
            uniqueKey = ownnessKey;
        }

        // With a key, the rows are built when the presenter delivers the object to onShowStatus.
        // Without one, this is a brand-new status and only the local rows are built.
        if (!TextUtils.isEmpty(uniqueKey)) {
            // 后台拉取详情
            presenter.getDetail(uniqueKey);
        } else {
            // 本地创建数据
            buildReplyItems(null);
        }
    }

    @Override
    public void onShowStatus(OwnnessObject object) {
        // A null result leaves the page as initData set it, with an empty reply list.
        if (object == null) {
            return;
        }

        // The fetched object becomes the working copy directly, and the adapter is pointed at the
        // same instance.
        editingObject = object;
        adapter.setOwnnessObject(object);
        showEmoji(object.emojiKey, object.icon, object.status);
        // When the page was opened by URI, briefObject only carries the key, so it is replaced by
        // the fetched object's brief, the header rebound and the menu rebuilt from it.
        if (!TextUtils.isEmpty(ownnessKey)) {
            contentEditText.requestFocus();
            briefObject = briefOf(editingObject);
            bindBrief(briefObject);
            invalidateOptionsMenu();
        }

        // Sorts the server list in place by id before it is copied into rows, so rows appear in
        // the same order hasChanged later compares.
        sortReplyList(object.replyTextList);
        // A zero duration with choices available is defaulted to the first choice. The snapshot is
        // taken afterwards, so this default does not count as a user change.
        if (object.ext != null && object.ext.duration == 0 && !CollectionUtils.isEmpty(object.ext.durationConfig)) {
            object.ext.duration = object.ext.durationConfig.get(0);
        }
        buildReplyItems(object);
        // The snapshot is taken after sorting and defaulting, so hasChanged sees only edits made
        // after this point.
        originalObject = object.clone();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAutoReplyTextRemoved(String idToRemove) {
        boolean selectedRemoved = false;
        int indexToRemove = 0;
        int countBefore = replyItems.size();
        Iterator<AutoReplyText> iterator = replyItems.iterator();
        while (iterator.hasNext()) {
            AutoReplyText item = iterator.next();
            if (item == null || !TextUtils.equals(idToRemove, item.id)) {
                // The index advances once per non-matching row, so when nothing matches it ends
                // equal to countBefore. For example, with three rows and no match it ends at 3,
                // and no removal is notified.
                indexToRemove++;
                continue;
            }

            iterator.remove();
            if (item.selected) {
                // 被删除的是选中项
                selectedRemoved = true;
                // Remembers the removed reply as the last one deselected, matching what
                // selectReplyItem records.
                selectedTextId = item.id;
            }
            break;
        }

        if (indexToRemove < countBefore) {
            adapter.notifyItemRemoved(indexToRemove);
        }
        // If the selected reply was deleted, the "none" row takes the selection.
        if (selectedRemoved) {
            // 选中了无
            for (int i = 0; i < replyItems.size(); i++) {
                AutoReplyText item = replyItems.get(i);
                if (item == null) {
                    continue;
                }

                if (item.type == AutoReplyTextType.LOCAL_ITEM_NONE) {
                    item.selected = true;
                    adapter.notifyItemChanged(i);
                }
            }
        }

        // Local broadcast so other screens that listen for this action can refresh their status
        // data.
        Intent localIntent = new Intent("action_update_working_status");
        LocalBroadcastManager.getInstance(WorkingStatusDetailActivity.this).sendBroadcast(localIntent);
    }

    @Override
    public void updateSelectedSuccess(String text) {
        // Publishes the chosen reply text on the "ownness" unique channel under set_auto_reply,
        // then closes. The text is empty when "none" was chosen.
        IUniqueChannel ownnessChannel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel("ownness");
        JSONObject statusObject = new JSONObject();
        statusObject.put("text", text);
        ownnessChannel.publish("set_auto_reply", true, statusObject);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The "more" item, id 1, is offered only for user-custom statuses. After a URI load,
        // invalidateOptionsMenu reruns this with the fetched brief's type.
        if (briefObject.showType == OwnnessType.TYPE_USER_CUSTOM) {
            MenuItem moreItem = menu.add(0, 1, 0, StringRes4.more);
            Drawable moreDrawable = ViewUtils.getIconDrawable(StringRes4.icon_more, ColorRes2.ui_common_level1_base_color);
            moreItem.setIcon(moreDrawable);
            moreItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar back through onBackPressed so it gets the same commit or
        // unsaved-changes prompt as the hardware key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return false;
        }
        // Id 1 is the "more" item added in onCreateOptionsMenu; it leads to the delete
        // confirmation.
        if (item.getItemId() == 1) {
            confirmDeleteOwnness();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Collects first so both the selection commit and hasChanged see the latest edits.
        collectEditedData();
        if (onlyShowReply) {
            AutoReplyText selectedItem = null;
            // Keeps the last selected row if several are marked.
            for (AutoReplyText item : replyItems) {
                if (item == null || !item.selected) {
                    continue;
                }

                selectedItem = item;
            }

            if (selectedItem == null) {
                Logger5.log("selected reply is null.");
                finish();
                return;
            }

            UpdateTextSelectedStatusReqModel selectReq = new UpdateTextSelectedStatusReqModel();
            selectReq.ownnessKey = ownnessKey;

            String text = "";
            // 选中项为‘无’，取消选中
            if (selectedItem.isNone()) {
                // Choosing "none" sends a deselect for the last reply that lost selection.
                // Choosing a reply sends a select for its id along with its text.
                selectReq.textId = selectedTextId;
                selectReq.isSelected = 0;
            } else {
                selectReq.textId = selectedItem.id;
                selectReq.isSelected = 1;
                text = String.valueOf(selectedItem.text);
            }

            // With no id to update, for example "none" chosen when no reply was ever deselected,
            // no server call is made and the page finishes directly.
            if (TextUtils.isEmpty(selectReq.textId)) {
                updateSelectedSuccess(text);
            } else {
                presenter.updateTextSelectedStatus(text, selectReq);
            }
            return;
        }

        // In the normal mode, the user is asked to apply changes only when something differs from
        // the snapshot.
        if (hasChanged()) {
            confirmLeave();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are ignored. Code 0 comes from the emoji picker and 1 from
        // the reply editor.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                onEmojiPicked(data);
            } else if (requestCode == 1) {
                onReplyEdited(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts two launch forms. A serialized OwnnessBriefObject extra wins. Otherwise a URI with a
     * non-empty uniqueKey query is needed. A false result makes initView finish.
     */
    public final boolean readIntent() {

        Serializable object = getIntent().getSerializableExtra("intent_key_working_status");
        if (object instanceof OwnnessBriefObject) {
            briefObject = (OwnnessBriefObject) object;
            return true;
        }

        Uri uri = getIntent().getData();
        if (uri == null) {
            return false;
        }

        ownnessKey = uri.getQueryParameter("uniqueKey");
        if (TextUtils.isEmpty(ownnessKey)) {
            return false;
        }

        // Copies the key into the brief so initData and the reply editor extras can use it.
        briefObject.uniqueKey = ownnessKey;
        pageTitle = uri.getQueryParameter("title");
        // The onlyShowReply query defaults to false when it is missing or not a boolean.
        onlyShowReply = ConvertUtils.toBoolean(uri.getQueryParameter("onlyShowReply"), false);
        return true;
    }

    /**
     * 选中指定位置的回复项，并取消之前的选中项
     */
    public final void selectReplyItem(int index) {
        // Works in one pass. Any selected row is cleared and its id recorded in selectedTextId,
        // and the target row is set. If the target was already selected, it is cleared and then
        // set again, and its own id is recorded.
        for (int i = 0; i < replyItems.size(); i++) {
            AutoReplyText item = replyItems.get(i);
            if (item == null) {
                continue;
            }

            if (item.selected) {
                item.selected = false;
                adapter.notifyItemChanged(i);
                selectedTextId = item.id;
            }

            if (index == i) {
                item.selected = true;
                adapter.notifyItemChanged(i);
            }
        }
    }

    public final void onReplyEdited(@NonNull Intent data) {
        // Builds a fresh row from the editor's extras rather than updating the old instance.
        String id = data.getStringExtra("intent_key_auto_reply_id");
        if (editingObject.replyTextList == null) {
            editingObject.replyTextList = new ArrayList<AutoReplyText>();
        }

        CharSequence text = data.getCharSequenceExtra("intent_key_auto_reply_text");
        Object atObject = data.getSerializableExtra("intent_key_auto_reply_at_uid");
        AutoReplyText item = new AutoReplyText();
        item.id = id;
        item.text = text;
        // The mention map is taken only when it arrives as a HashMap; otherwise atUids is left
        // unset.
        if (atObject instanceof HashMap) {
            item.atUids = (Map) atObject;
        }
        // An edited or added reply always becomes the selected one, and auto reply is switched on.
        item.selected = true;
        editingObject.autoReply = true;
        // New replies go to the top and are selected and scrolled into view.
        if (data.getBooleanExtra("intent_key_working_status_add", false)) {
            replyItems.add(0, item);
            adapter.notifyItemInserted(0);
            selectReplyItem(0);
            recyclerView.scrollToPosition(0);
        } else {
            // 直接修改
            int index = replyItems.indexOf(item);
            if (index > -1) {
                replyItems.set(index, item);
                adapter.notifyItemChanged(index);
                selectReplyItem(index);
            }
        }
    }

    public final void onEmojiPicked(@NonNull Intent data) {
        String emojiChar = data.getStringExtra("emoji");
        String emojiType = data.getStringExtra("emoji_type");
        String content = contentEditText.getText().toString();

        // Only one of emojiKey and icon stays set: dynamic emoji are stored as a key, and all
        // others as a static icon string.
        if (TextUtils.equals(emojiType, "emoji_type_dynamic")) {
            editingObject.emojiKey = emojiChar;
            editingObject.icon = null;
            // The current text is passed so showEmoji's setText keeps what the user typed.
            showEmoji(emojiChar, null, content);
        } else {
            editingObject.icon = emojiChar;
            editingObject.emojiKey = null;
            showEmoji(null, emojiChar, content);
        }

        // Opens the keyboard only when there is no text yet, prompting the user to type one.
        if (TextUtils.isEmpty(content)) {
            showKeyboardDelayed();
        }
    }

    /**
     * Clears both the image and the typed text, leaving an empty custom status.
     */
    public final void clearEmoji() {
        editingObject.icon = null;
        editingObject.emojiKey = null;
        emojiIcon.setImageResource(DrawableRes3.emoji_select_empty);
        contentEditText.setText("");
    }

    /**
     * Appends rows in a fixed order: none, server replies, add, then outside onlyShowReply a tips
     * row, an end time or duration row, and for focus statuses a second tips row. The divider
     * decoration's skip counts depend on this trailing layout.
     */
    public final void buildReplyItems(OwnnessObject object) {
        boolean hasReplySelected = false;
        List<AutoReplyText> items = object == null ? null : object.replyTextList;
        if (!CollectionUtils.isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                AutoReplyText item = items.get(i);
                // Any selected server reply means auto reply is on.
                if (item != null && item.selected) {
                    hasReplySelected = true;
                }
            }
        }

        AutoReplyText empty = new AutoReplyText();
        empty.type = AutoReplyTextType.LOCAL_ITEM_NONE;
        // The "none" row is marked LOCAL_ITEM_NONE, so collectEditedData and isLocalItem keep it
        // out of the saved list.
        empty.text = getString(StringRes4.dt_group_apply_reason_none);
        // 开启 自动回复 状态下，‘无’ 不能被选中。
        empty.selected = !hasReplySelected;
        replyItems.add(empty);

        if (!CollectionUtils.isEmpty(items)) {
            replyItems.addAll(items);
        }

        AutoReplyText add = new AutoReplyText();
        add.type = AutoReplyTextType.LOCAL_ITEM_ADD;
        add.text = getString(StringRes4.dt_conference_single_replay_define);
        replyItems.add(add);
        // The reply-only mode shows only selectable replies and the add row.
        if (onlyShowReply) {
            return;
        }

        AutoReplyText tips = new AutoReplyText();
        tips.type = AutoReplyTextType.LOCAL_ITEM_REPLY_TIPS;
        tips.text = ReplyTipsUtils.getReplyTips(this);
        replyItems.add(tips);

        OwnnessType showType = briefObject.showType;
        // Custom and new statuses get an editable end time. Other statuses get a duration row only
        // when the server sent duration choices.
        if (showType == OwnnessType.TYPE_USER_CUSTOM || showType == OwnnessType.SHOW_TYPE_ADD) {
            AutoReplyText endTime = new AutoReplyText();
            endTime.type = AutoReplyTextType.LOCAL_ITEM_END_TIME;
            endTime.text = getString(StringRes4.dt_ownness_endtime_title);
            replyItems.add(endTime);
            hasDuration = true;
        } else if (object != null && object.ext != null && !CollectionUtils.isEmpty(object.ext.durationConfig)) {
            AutoReplyText duration = new AutoReplyText();
            duration.type = AutoReplyTextType.LOCAL_ITEM_DURATION;
            duration.text = getString(StringRes4.dt_ownness_hold_duration);
            replyItems.add(duration);
            hasDuration = true;
        } else {
            hasDuration = false;
        }

        if (showType == OwnnessType.TYPE_IN_FOCUS) {
            AutoReplyText syncSwitch = new AutoReplyText();
            // This row reuses the REPLY_TIPS type, so it renders as text and is skipped as local
            // when saving.
            syncSwitch.type = AutoReplyTextType.LOCAL_ITEM_REPLY_TIPS;
            syncSwitch.text = ReplyTipsUtils.getFocusReplyTips(this);
            replyItems.add(syncSwitch);
        }
    }

    public final void sortReplyList(List<AutoReplyText> list) {
        if (list == null) {
            return;
        }

        // Orders by id descending as strings, with nulls first. For example, ids "2" and "10" give
        // "2" before "10", because the comparison is by characters, not by number.
        Collections.sort(list, new Comparator<AutoReplyText>() {
            @Override
            public int compare(AutoReplyText o1, AutoReplyText o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }

                if (o1 == null) {
                    return -1;
                }

                if (o2 == null) {
                    return 1;
                }

                // Empty or null ids are replaced with "" on the items themselves, so sorting
                // changes the objects as well as the order.
                if (TextUtils.isEmpty(o1.id)) {
                    o1.id = "";
                }

                if (TextUtils.isEmpty(o2.id)) {
                    o2.id = "";
                }
                return o2.id.compareTo(o1.id);
            }
        });
    }

    /**
     * Copies only the header fields. A null object gives an empty brief.
     */
    public final OwnnessBriefObject briefOf(OwnnessObject object) {
        OwnnessBriefObject brief = new OwnnessBriefObject();
        if (object != null) {
            brief.emojiKey = object.emojiKey;
            brief.icon = object.icon;
            brief.showType = object.showType;
            brief.status = object.status;
            brief.type = object.type;
            brief.uniqueKey = object.uniqueKey;
        }
        return brief;
    }

    public final void bindBrief(OwnnessBriefObject object) {
        // Custom and new statuses show the editable emoji and text area. The icon is drawn only
        // when there is a key or an icon, so a new status keeps the empty placeholder.
        if (object.showType == OwnnessType.TYPE_USER_CUSTOM || object.showType == OwnnessType.SHOW_TYPE_ADD) {
            endTimeItem.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            emojiIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(object.icon) || !TextUtils.isEmpty(object.emojiKey)) {
                IMInterface.getInterfaceImpl().showOwnnessIcon(emojiIcon, object.emojiKey, object.icon, object.status, true);
            }
            showKeyboardDelayed();
        } else {
            // Preset statuses show a read-only row titled with the status text and its icon, with
            // no editor.
            editLayout.setVisibility(View.GONE);
            endTimeItem.setVisibility(View.VISIBLE);
            endTimeItem.setTitleText(object.status);
            endTimeItem.setActionViewMode(2);
            endTimeItem.setImageMode(1);
            IMInterface.getInterfaceImpl().showOwnnessIcon(endTimeItem.getCommonImageView(), object.emojiKey, object.icon, object.status, true);
        }

        // Applied after either branch, so reply-only mode hides the header and save button
        // whatever the status type.
        if (onlyShowReply) {
            ViewUtils.setVisibility(saveButton, View.GONE);
            ViewUtils.setVisibility(editLayout, View.GONE);
            ViewUtils.setVisibility(endTimeItem, View.GONE);
            ViewUtils.setVisibility(findViewById(IdRes5.tv_set_working_status), View.GONE);
        }
    }

    public final void saveStatus() {
        // The order matters: collecting fills status and replyTextList, and validation reads them.
        collectEditedData();
        if (!validateInput()) {
            return;
        }
        presenter.saveStatus(editingObject);
    }

    /**
     * 将输入表单的数据收集到即将保存的对象中
     */
    public final void collectEditedData() {
        // Falls back to the same fresh object initData makes, for the case where this runs before
        // initData has.
        if (editingObject == null) {
            editingObject = new OwnnessObject();
            if (briefObject.showType == OwnnessType.SHOW_TYPE_ADD) {
                // 自定义
                editingObject.showType = OwnnessType.TYPE_USER_CUSTOM;
            }
            originalObject = editingObject.clone();
        }

        // Only custom statuses take their text from the input; preset statuses keep the server's
        // text and type.
        if (editingObject.showType == OwnnessType.TYPE_USER_CUSTOM) {
            editingObject.status = contentEditText.getText().toString();
            editingObject.type = OwnnessType.TYPE_USER_CUSTOM.getType();
        }

        // autoReply is recomputed from scratch: it becomes true only if some non-local row is
        // selected.
        editingObject.autoReply = false;
        if (editingObject.replyTextList == null) {
            editingObject.replyTextList = new ArrayList<AutoReplyText>();
        } else {
            // The reply list is rebuilt from the rows in on-screen order, leaving out every local
            // row.
            editingObject.replyTextList.clear();
        }

        for (AutoReplyText item : replyItems) {
            if (item == null || isLocalItem(item)) {
                continue;
            }

            if (item.selected) {
                editingObject.autoReply = true;
            }
            editingObject.replyTextList.add(item);
        }
    }

    public final boolean validateInput() {
        // When duration choices exist, even an empty list, a duration of zero counts as not
        // chosen.
        if (editingObject.ext != null && editingObject.ext.durationConfig != null &&
            editingObject.ext.duration == 0) {
            DtToastTool.showToast(getString(StringRes4.dt_ownness_select_time), Toast.LENGTH_SHORT);
            return false;
        }
        // A custom status needs text. The status field was filled from the input by
        // collectEditedData.
        if (editingObject.showType == OwnnessType.TYPE_USER_CUSTOM && TextUtils.isEmpty(editingObject.status)) {
            DtToastTool.showToast(getString(StringRes4.dt_ownness_input_placeholder), Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    public final void showEmoji(String emojiKey, String icon, String status) {
        // Puts the cursor at the end of the status text.
        contentEditText.setText(status);
        contentEditText.setSelection(contentEditText.getText().length());
        // A dynamic emoji is shown only when the manager is ready and has an image path for it.
        // Otherwise the static icon resource is used, then the key's static emoji, falling back to
        // the empty placeholder.
        if (!TextUtils.isEmpty(emojiKey) && EmojiManager.getInstance().isReady()) {
            EmojiInfo emoji = EmojiManager.getInstance().getEmoji(emojiKey);
            if (emoji != null && !TextUtils.isEmpty(emoji.getImagePath())) {
                IMInterface.getInterfaceImpl().showOwnnessIcon(emojiIcon, emojiKey, icon, status, true);
                return;
            }
        }

        // Falls back through the static resource for the icon, then the static resource for the
        // key, then the empty placeholder. A resource id of zero or less means no match.
        int emojiIconResId = EmojiResolver.getEmojiResId(icon);
        if (emojiIconResId <= 0) {
            emojiIconResId = EmojiResolver.getEmojiResId(emojiKey);
        }
        if (emojiIconResId > 0) {
            emojiIcon.setImageResource(emojiIconResId);
        } else {
            emojiIcon.setImageResource(DrawableRes3.emoji_select_empty);
        }
    }

    public final boolean hasChanged() {
        // Without both objects there is nothing to compare, which is reported as unchanged.
        if (originalObject == null || editingObject == null) {
            return false;
        }

        // Emoji and text count only for custom statuses. equalStrings treats null and "" as equal.
        if (editingObject.showType == OwnnessType.TYPE_USER_CUSTOM) {
            // 表情状态区域
            if (!equalStrings(originalObject.status, editingObject.status)) {
                return true;
            }

            if (!equalStrings(originalObject.icon, editingObject.icon)) {
                return true;
            }

            if (!equalStrings(originalObject.emojiKey, editingObject.emojiKey)) {
                return true;
            }
        }

        // Duration is compared only when the snapshot has ext and the working copy has duration
        // choices.
        if (originalObject.ext != null) {
            // 持续时间区域（时长型）
            if (editingObject.ext.durationConfig != null && originalObject.ext.duration != editingObject.ext.duration) {
                return true;
            }
        }

        if (editingObject.showType == OwnnessType.TYPE_USER_CUSTOM) {
            // 结束时间区域（截止型）
            long origin = originalObject.ext == null ? 0 : originalObject.ext.customEndTime;
            long modified = editingObject.ext == null ? 0: editingObject.ext.customEndTime;
            if (origin != modified) {
                return true;
            }
        }

        // 自动回复开关区域
        if (originalObject.autoReply != editingObject.autoReply) {
            return true;
        }

        // 自动回复key列表区域
        if (originalObject.replyTextList == null) {
            originalObject.replyTextList = new ArrayList<AutoReplyText>();
        }

        if (editingObject.replyTextList == null) {
            editingObject.replyTextList = new ArrayList<AutoReplyText>();
        }

        // A different number of replies means one was added or removed.
        if (originalObject.replyTextList.size() != editingObject.replyTextList.size()) {
            return true;
        }


        // Both lists are sorted by id so positions line up. After that, only the selected flag is
        // compared at each position.
        sortReplyList(originalObject.replyTextList);
        sortReplyList(editingObject.replyTextList);
        for (int i = 0, count = editingObject.replyTextList.size(); i < count; i++) {
            AutoReplyText origin = originalObject.replyTextList.get(i);
            AutoReplyText modified = editingObject.replyTextList.get(i);
            if (origin == null && modified == null) {
                continue;
            }

            if (origin == null || modified == null) {
                return true;
            }

            if (origin.selected != modified.selected) {
                return true;
            }
        }

        return false;
    }

    public final void showDatePicker(final DtCommonListItemView view) {
        // The picker starts at the chosen end time if one is set, otherwise at the current time.
        long endTime = DisplayUtils2.currentTimeMillis();
        if (editingObject.ext != null && editingObject.ext.customEndTime > 0) {
            endTime = editingObject.ext.customEndTime;
        }

        SelectDateDialog dateDialog = new SelectDateDialog(WorkingStatusDetailActivity.this, SelectDateDialog.INTERVAL.INTERVAL_ONE);
        dateDialog.setClearVisible(false);
        dateDialog.setDateVisible(true);
        dateDialog.setTimeVisible(true);
        dateDialog.setSelectedTime(endTime);
        dateDialog.setOnDateSelectListener(new SelectDateDialog.OnDateSelectListener() {

            @Override
            public void onDateSelected(long date) {
                // The selected time goes through setEndTime, which updates both the row title and
                // the working copy.
                setEndTime(view, date);
            }

            @Override
            public void onDateSelectCanceled() {
            }

            @Override
            public void onClearTime() {
            }
        });
        dateDialog.show();
    }

    public final void showDurationPicker(final DtCommonListItemView view) {
        // Returns without a dialog when there is no ext to store a duration in.
        if (editingObject.ext == null) {
            return;
        }

        final List<String> configs = new ArrayList<String>();
        List<Long> durationConfig = editingObject.ext.durationConfig;
        if (durationConfig != null) {
            for (long duration : durationConfig) {
                // A value of -1 is labelled as no limit; other values are formatted as durations.
                configs.add(duration == -1 ? getString(StringRes4.dt_ownness_no_limit) : TimeFormatUtils.formatDuration(this, duration, true, true));
            }
            // Cancel is always the last entry. For example, two choices give three entries, and
            // index 2 means cancel.
            configs.add(getString(StringRes4.cancel));
        }

        final String array[] = configs.toArray(new String[]{});
        DDAlertDialog.Builder builder = new DDAlertDialog.Builder(this);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == array.length - 1) {
                    // 取消
                    dialog.dismiss();
                } else {
                    List<Long> config = editingObject.ext.durationConfig;
                    // Bounds-checked against the current config before the duration is stored,
                    // while the row title comes from the label array.
                    if (config != null && which < config.size()) {
                        editingObject.ext.duration = config.get(which);
                    }
                    view.setActionTitle(array[which]);
                }
            }
        };
        builder.setItems(array, listener);
        builder.create().show();
    }

    public final void showEndTimeSheet(final DtCommonListItemView view) {
        // Ignores repeated taps while the sheet is still on screen.
        if (actionSheetDialog != null && actionSheetDialog.isShowing()) {
            return;
        }

        List<DtActionSheetItemBuilder> builders = new ArrayList<DtActionSheetItemBuilder>();
        DtActionSheetItemBuilder foreverBuilder = new DtActionSheetItemBuilder(WorkingStatusDetailActivity.this);
        foreverBuilder.setStyle(new ActionSheetItemStyle()).setContentText(StringRes4.dt_ownness_longterm_title);
        builders.add(foreverBuilder);

        DtActionSheetItemBuilder pickDateBuilder = new DtActionSheetItemBuilder(WorkingStatusDetailActivity.this);
        pickDateBuilder.setStyle(new ActionSheetItemStyle()).setContentText(StringRes4.dt_org_apply_form_customize);
        builders.add(pickDateBuilder);

        DtActionSheet.Builder builder = new DtActionSheet.Builder(WorkingStatusDetailActivity.this);
        builder.setTitle(StringRes4.dt_ownness_endtime_title);
        builder.setAdapter(new ActionSheetAdapter(WorkingStatusDetailActivity.this, builders), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Index 0 is long-term and 1 is a custom date, matching the order of the builders
                // list above.
                switch (which) {
                    case 0:
                        // 长期
                        setLongTermEnd(view);
                        break;

                    case 1:
                        // 自定义日期
                        showDatePicker(view);
                        break;
                }
            }
        });
        actionSheetDialog = builder.create();
        actionSheetDialog.show();
    }

    public final void setLongTermEnd(DtCommonListItemView view) {
        view.setActionTitle(getString(StringRes4.dt_ownness_longterm_title));
        if (editingObject.ext == null) {
            editingObject.ext = new OwnnessExtObject();
        }
        // An end time of 0 stands for long-term, the same value hasChanged assumes when ext is
        // missing.
        editingObject.ext.customEndTime = 0;
    }

    public final void setEndTime(DtCommonListItemView view, long endTime) {
        // The toast only warns. A time that is not in the future is still shown and stored.
        if (endTime <= DisplayUtils2.currentTimeMillis()) {
            DisplayUtils2.showToast(StringRes4.dt_ownness_endtime_invalid);
        }
        view.setActionTitle(TimeFormatUtils.formatDateTime(endTime));
        if (editingObject.ext == null) {
            editingObject.ext = new OwnnessExtObject();
        }
        editingObject.ext.customEndTime = endTime;
    }

    public final void showKeyboardDelayed() {
        // Waits 500 ms so the keyboard request comes after layout and focus settle, and checks the
        // activity is still valid since it may have finished by then.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DisplayUtils2.isActivityValid(WorkingStatusDetailActivity.this)) {
                    DisplayUtils2.showSoftInput(WorkingStatusDetailActivity.this, contentEditText);
                }
            }
        }, 500);
    }

    /**
     * 判断是否为本地构造的非回复项
     */
    public final boolean isLocalItem(@NonNull AutoReplyText item) {
        // Covers every row type this screen builds itself. These rows are left out of the saved
        // list and out of the custom reply count.
        return item.type == AutoReplyTextType.LOCAL_ITEM_NONE || item.type == AutoReplyTextType.LOCAL_ITEM_ADD ||
            item.type == AutoReplyTextType.LOCAL_ITEM_DURATION || item.type == AutoReplyTextType.LOCAL_ITEM_END_TIME ||
            item.type == AutoReplyTextType.LOCAL_ITEM_SYNC_SWITCH || item.type == AutoReplyTextType.LOCAL_ITEM_REPLY_TIPS;
    }

    public final void confirmLeave() {
        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(this);
        builder.setMessage(getString(StringRes4.dt_ownness_use_alert_title));
        // Choosing to use the changes runs the normal save with its validation. Choosing not to
        // use them leaves without saving.
        builder.setPositiveButton(StringRes4.dt_ownness_use, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveStatus();
            }
        });
        builder.setNegativeButton(StringRes4.dt_ownness_not_use, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    public final boolean equalStrings(String origin, String compared) {
        // Null and "" are treated as equal, so clearing a field that was never set is not a
        // change.
        if (TextUtils.isEmpty(origin) && TextUtils.isEmpty(compared)) {
            return true;
        }
        return TextUtils.equals(origin, compared);
    }

    public final void  confirmDeleteOwnness() {
        String[] items = new String[]{getString(StringRes4.dt_common_delete), getString(StringRes4.cancel)};
        DDAlertDialog.Builder builder = new DDAlertDialog.Builder(this);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is delete; index 1, cancel, does nothing. Deleting also needs a key, so
                // a new status cannot be deleted.
                if (which == 0 && !TextUtils.isEmpty(briefObject.uniqueKey)) {
                    presenter.deleteOwnnessByKey(briefObject.uniqueKey);
                }
            }
        };
        builder.setItems(items, listener);
        builder.create().show();
    }

    public final void showReplyItemMenu(final AutoReplyText item) {
        String[] items = new String[]{getString(StringRes4.common_edit), getString(StringRes4.dt_common_delete)};
        DDAlertDialog.Builder builder = new DDAlertDialog.Builder(this);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 编辑
                        Intent intent = new Intent(WorkingStatusDetailActivity.this, WorkingStatusEditReplyContentActivity.class);
                        intent.putExtra("intent_key_working_status_add", false);
                        intent.putExtra("intent_key_auto_reply_id", item.id);
                        intent.putExtra("intent_key_auto_reply_at_uid", (HashMap) item.atUids);
                        intent.putExtra("intent_key_auto_reply_text", item.text);
                        if (!TextUtils.isEmpty(briefObject.uniqueKey)) {
                            intent.putExtra("intent_key_working_status_key", briefObject.uniqueKey);
                        }
                        startActivityForResult(intent, 1);
                        break;

                    case 1:
                        // 删除
                        presenter.deleteAutoReplyText(editingObject.uniqueKey, item.id, item.selected);
                        break;
                }
            }
        };
        builder.setItems(items, listener);
        builder.create().show();
    }

    public final void addReplyText(@NonNull AutoReplyText item) {
        // Counts only user replies, skipping system and local rows. Once ten exist, further adding
        // is refused.
        int count = 0;
        for (AutoReplyText auto : replyItems) {
            if (auto == null) {
                continue;
            }
            if (auto.system) {
                continue;
            }
            if (isLocalItem(auto)) {
                continue;
            }
            count++;
        }

        if (count >= 10) {
            DtToastTool.showToast(getString(StringRes4.dt_ownness_add_custom_limit), Toast.LENGTH_SHORT);
            return;
        }

        Intent intent = new Intent(WorkingStatusDetailActivity.this, WorkingStatusEditReplyContentActivity.class);
        intent.putExtra("intent_key_working_status_add", true);
        intent.putExtra("intent_key_auto_reply_id", item.id);
        intent.putExtra("intent_key_auto_reply_text", item.text);
        if (!TextUtils.isEmpty(briefObject.uniqueKey)) {
            intent.putExtra("intent_key_working_status_key", briefObject.uniqueKey);
        }
        startActivityForResult(intent, 1);
    }

    /**
     * Draws a divider under each reply row except the last visibleSkipCount rows, which are the
     * trailing tips, end time or duration rows.
     */
    public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
        public final Rect bounds = new Rect();
        public Drawable divider;
        /**
         * Starts at 1 and is raised in onDraw from the status type and hasDuration. It is never
         * lowered afterwards.
         */
        public int visibleSkipCount = 1;

        public DividerItemDecoration(Context context) {
            super(context, VERTICAL);
            divider = ContextCompat.getDrawable(context, DrawableRes3.shape_divider);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Removes the offset for the last visibleSkipCount adapter positions so those rows get
            // no divider space.
            if (parent.getChildAdapterPosition(view) >= parent.getAdapter().getItemCount() - visibleSkipCount) {
                outRect.setEmpty();
            } else {
                super.getItemOffsets(outRect, view, parent, state);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (parent.getLayoutManager() == null || divider == null) {
                return;
            }
            final int left;
            final int right;
            // Focus statuses skip three trailing rows, and statuses with an end time or duration
            // row skip two.
            if (briefObject.showType == OwnnessType.TYPE_IN_FOCUS) {
                visibleSkipCount = 3;
            } else if (hasDuration) {
                visibleSkipCount = 2;
            }

            c.save();
            // When the list clips to its padding, dividers are clipped to the padded area and span
            // only the width inside the padding.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - visibleSkipCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Draws each divider along the bottom edge of the child's decorated bounds,
                // shifted with its translation so it follows item animations.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            c.restore();
        }
    }
}
