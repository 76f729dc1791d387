package unnamed;

import android.app.Activity;

import com.alibaba.android.teleconf.data.ApmtConfRecordItem;
import com.alibaba.android.teleconf.presenters.conf.ApmtConfRecordContract;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

public abstract class ConfRecordPresenter implements ApmtConfRecordContract.Presenter {
    private static transient /* synthetic */ IpChange $ipChange;
    public List<ApmtConfRecordItem> cancelledRecords;
    public boolean cancelledLoaded = false;
    public boolean endedLoaded = false;
    public List<ApmtConfRecordItem> endedRecords;
    public Activity activity;
    public final ApmtConfRecordContract.View view;
    public List<ApmtConfRecordItem> items;
    public boolean notStartedLoaded = false;
    public List<ApmtConfRecordItem> notStartedRecords;
    public boolean runningLoaded = false;
    public List<ApmtConfRecordItem> runningRecords;
    public boolean showRunningTip = true;

    public boolean showNotStartedTip = true;

    public boolean showCancelledTip = true;

    public boolean showEndedTip = true;

    public ConfRecordPresenter(ApmtConfRecordContract.View view){
        this.view = view;

        this.view.setPresenter(this);

        activity = this.view.getActivity();
    }

    @Override
    public void buildRecords(){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-312029299")) {
            ipChange.ipc$dispatch("-312029299", new Object[]{this});
            return;
        }
        if (!(runningLoaded && notStartedLoaded && endedLoaded && cancelledLoaded)) {
            return;
        }

        boolean hasRunning = runningRecords != null && !runningRecords.isEmpty();
        boolean hasNotStarted = notStartedRecords != null && !notStartedRecords.isEmpty();
        boolean hasEnded = endedRecords != null && !endedRecords.isEmpty();
        boolean hasCancelled = cancelledRecords != null && !cancelledRecords.isEmpty();

        if (!hasRunning && !hasNotStarted && !hasEnded && !hasCancelled) {
            view.showEmptyView();
        } else {
            view.hideEmptyView();
            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }
            if (hasRunning) {
                items.add(ApmtConfRecordItem.createHeaderItem(activity.getString(ConfStrings.conf_txt_ongoing_conference_tip)));
                items.addAll(runningRecords);
                if (showRunningTip) {
                    items.add(ApmtConfRecordItem.createInfoItem(ApmtConfRecordItem.ItemInfoType.RunningItemInfo));
                }
            }
            if (hasNotStarted) {
                items.add(ApmtConfRecordItem.createHeaderItem(activity.getString(ConfStrings.conf_txt_inorder_conference_tip)));
                items.addAll(notStartedRecords);
                if (showNotStartedTip) {
                    items.add(ApmtConfRecordItem.createInfoItem(ApmtConfRecordItem.ItemInfoType.OrderItemInfo));
                }
            }
            if (hasEnded) {
                items.add(ApmtConfRecordItem.createHeaderItem(activity.getString(ConfStrings.conf_txt_ended_conference_tip)));
                items.addAll(endedRecords);
                if (showEndedTip) {
                    items.add(ApmtConfRecordItem.createInfoItem(ApmtConfRecordItem.ItemInfoType.EndedItemInfo));
                }
            }
            if (hasCancelled) {
                items.add(ApmtConfRecordItem.createHeaderItem(activity.getString(ConfStrings.conf_txt_canceled_conference_tip)));
                items.addAll(cancelledRecords);
                if (showCancelledTip) {
                    items.add(ApmtConfRecordItem.createInfoItem(ApmtConfRecordItem.ItemInfoType.CancelItemInfo));
                }
            }

            view.updateRecords(items);
        }
    }

    @Override
    public void checkHideLoading(){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "246099279")) {
            ipChange.ipc$dispatch("246099279", new Object[]{this});
            return;
        }
        if (!(runningLoaded && notStartedLoaded && endedLoaded && cancelledLoaded)) {
            return;
        } else {
            view.dismissLoading();
        }
    }

    @Override
    public void loadRecords(boolean bClearCache){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1510329095")) {
            ipChange.ipc$dispatch("1510329095", new Object[]{this, Boolean.valueOf(bClearCache)});
            return;
        }
        if(!ActivityUtils.isNetworkAvailable(null)){
            ActivityUtils.showToast(ConfStrings.dt_conference_no_network_exp);
            view.showEmptyView();
            view.dismissLoading();
            return;
        }
        loadRunningRecords(bClearCache);
        loadNotStartRecords(bClearCache);
        loadEndedRecords(bClearCache);
        loadCancelRecords(bClearCache);
    }

    @Override
    public void deleteRecords(ApmtConfRecordItem items){
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1571319842")) {
            ipChange.ipc$dispatch("-1571319842", new Object[]{this, items});
        }
    }
}
