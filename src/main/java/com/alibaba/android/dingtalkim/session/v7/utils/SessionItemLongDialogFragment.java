/*
 * Builds a full-window dialog from values the setters stored before it is shown; onCreateDialog
 * reads them once. It lays out a FrameLayout root with a background, an optional picture of the
 * pressed row at its captured position, and a centred menu column. Menu items come from three
 * fixed groups filled by the group setters. A tap on the root dismisses the dialog, and a tap on
 * an item goes through onItemClick.
 */
package com.alibaba.android.dingtalkim.session.v7.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CallbackFactory;
import unnamed.MenuItemModel;

/**
 * The session list's long-press menu over the screen: the blurred picture of the screen, the
 * pressed row's picture where the row was (tall screens, full mode), the title and the items in
 * their groups (simple mode: the first group only). A tap on an item reports it, hands it to the
 * listener and closes the menu; a tap elsewhere closes it.
 */
public class SessionItemLongDialogFragment extends DialogFragment {

    public interface IMenuClickListener {
        void onMenuClick(View view, MenuItemModel item);
    }

    private boolean simpleMode;
    private String title;
    private float ratio;
    private int screenWidth;
    private int screenHeight;
    private Bitmap itemSnapshot;
    private int[] itemLocation;
    private Conversation conversation;
    private Bitmap blurBackground;
    private IMenuClickListener menuClickListener;
    private final List<List<MenuItemModel>> groups = new ArrayList<>();
    private HashMap<String, String> trackParams;

    /**
     * Three empty groups are created up front, so setGroup's indexes 0 to 2 always exist and an
     * unset group shows nothing.
     */
    public SessionItemLongDialogFragment() {
        for (int i = 0; i < 3; i++) {
            groups.add(new ArrayList<>());
        }
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScreenInfo(float ratio, int width, int height) {
        this.ratio = ratio;
        this.screenWidth = width;
        this.screenHeight = height;
    }

    public void setItemSnapshot(Bitmap snapshot, int[] location) {
        this.itemSnapshot = snapshot;
        this.itemLocation = location;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public void setBlurBackground(Bitmap bitmap) {
        this.blurBackground = bitmap;
    }

    public void setMenuClickListener(IMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setFirstGroupItems(List<MenuItemModel> items) {
        setGroup(0, items);
    }

    public void setSecondGroupItems(List<MenuItemModel> items) {
        setGroup(1, items);
    }

    public void setThirdGroupItems(List<MenuItemModel> items) {
        setGroup(2, items);
    }

    /**
     * Clears the group before copying, so calling a setter again replaces the group; a null list
     * leaves it empty.
     */
    private void setGroup(int index, List<MenuItemModel> items) {
        groups.get(index).clear();
        if (items != null) {
            groups.get(index).addAll(items);
        }
    }

    public void setTrackParams(HashMap<String, String> params) {
        this.trackParams = params;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(requireActivity());
        // Taps that reach the root close the dialog; dismissAllowingStateLoss does not throw when
        // the activity's state is already saved.
        root.setOnClickListener(v -> dismissAllowingStateLoss());
        if (blurBackground != null) {
            ImageView background = new ImageView(requireActivity());
            background.setScaleType(ImageView.ScaleType.FIT_XY);
            background.setImageBitmap(blurBackground);
            root.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Without a blurred picture, the root falls back to a translucent black backdrop.
            root.setBackgroundColor(0x99000000);
        }
        // The row picture is placed with margins equal to the captured location, x then y. Simple
        // mode, or a missing picture or location, skips it.
        if (!simpleMode && itemSnapshot != null && itemLocation != null) {
            ImageView item = new ImageView(requireActivity());
            item.setImageBitmap(itemSnapshot);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemSnapshot.getWidth(), itemSnapshot.getHeight());
            params.leftMargin = itemLocation[0];
            params.topMargin = itemLocation[1];
            root.addView(item, params);
        }
        LinearLayout menu = new LinearLayout(requireActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        if (title != null && !title.isEmpty()) {
            menu.addView(row(title, Color.GRAY));
        }
        // Simple mode walks only group 0; otherwise all three groups, in order, become one flat
        // column of rows.
        for (int g = 0; g < (simpleMode ? 1 : groups.size()); g++) {
            for (final MenuItemModel model : groups.get(g)) {
                TextView row = row(model.title, Color.BLACK);
                row.setOnClickListener(v -> onItemClick(v, model));
                menu.addView(row);
            }
        }
        FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(menu, menuParams);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A positive screen size from setScreenInfo sizes the window; zero or unset values
            // fall back to match parent.
            window.setLayout(screenWidth > 0 ? screenWidth : ViewGroup.LayoutParams.MATCH_PARENT, screenHeight > 0 ? screenHeight : ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    /**
     * Padding is 16dp vertically and 32dp horizontally, converted to pixels; at density 2.5 that
     * is 40 and 80 pixels.
     */
    private TextView row(CharSequence text, int color) {
        TextView view = new TextView(requireActivity());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    /**
     * Records the click with the stored track params first, then hands the item to the listener if
     * one is set. The menu is dismissed last, whether or not a listener is set.
     */
    private void onItemClick(View view, MenuItemModel model) {
        CallbackFactory.getInstance().ctrlClicked("dt_im_session_long_menu_click", trackParams);
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(view, model);
        }
        dismissAllowingStateLoss();
    }
}
