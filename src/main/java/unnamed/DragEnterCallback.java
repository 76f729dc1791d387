/*
 * Handles the result of the personal-mode check that DragLongClickListener starts on a long press.
 * When the result says personal mode has been entered, it records a tracking event for the slot
 * position. It then shows a switch view over the listener's group and starts a drag of the pressed
 * view. Otherwise it only logs.
 */
package unnamed;

public class DragEnterCallback extends ResultCallback4<Boolean> {
    public final DragLongClickListener dragListener;

    public DragEnterCallback(DragLongClickListener dragLongClickListener){
        dragListener = dragLongClickListener;
    }

    @Override
    public void onSuccess(Boolean hasEnterPersonalMode) {
        if (BooleanHelper.isTrue(hasEnterPersonalMode)) {
            AppLogger2.info("personal", "shortcut", "onLongClick, hasEnterPersonalMode ture: " + dragListener.position);

            // Position 1 tracks a move toward dingtalk and 2 a move toward personal; other
            // positions send no tracking event but still show the view.
            if (1 == dragListener.position) {
                ActionTracker2.getInstance().ctrlClicked("Page_Personal_SwitchScene", "Personal_Shortcut_to_dingtalk_begin", null);
            } else if (2 == dragListener.position){
                ActionTracker2.getInstance().ctrlClicked("Page_Personal_SwitchScene", "Personal_Shortcut_to_personal_begin", null);
            }

            ShortcutSwitchHelper.showSwitchView(dragListener.helper, dragListener.context, dragListener.group).show(dragListener.position);
            ShortcutDragShadowBuilder shadowBuilder = new ShortcutDragShadowBuilder(dragListener.view);

            // startDragAndDrop exists only from API 24, which registerDragView checks before
            // attaching the listener. No clip data or local state is passed.
            dragListener.view.startDragAndDrop(null, shadowBuilder, null, 0);
        } else {
            AppLogger2.info("personal", "shortcut", "onLongClick, hasEnterPersonalMode false: " + dragListener.position);
        }
    }

}
