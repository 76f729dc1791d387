/*
 * Feeds a RecyclerView with TrackItem rows and picks a holder class and layout for each row. In
 * summary mode every row gets the summary holder, whatever its type. Otherwise the type from
 * TrackItemTypes.getViewType selects a holder for picture/video, file, link or conversation, with
 * a default holder for anything else, each in a V2 or legacy layout. The V2 choice is read once in
 * the constructor, and every holder is told whether it uses the legacy style. setData replaces the
 * rows wholesale.
 */
package com.alibaba.android.track.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.track.utils.TrackParams;
import com.alibaba.android.track.viewholder.BaseTrackViewHolder;
import com.alibaba.android.track.viewholder.TrackConversationViewHolder;
import com.alibaba.android.track.viewholder.TrackFileViewHolder;
import com.alibaba.android.track.viewholder.TrackLinkViewHolder;
import com.alibaba.android.track.viewholder.TrackPicVideoViewHolder;
import com.alibaba.android.track.viewholder.TrackSummaryViewHolder;
import com.alibaba.android.track.viewholder.TrackUseViewHolder;
import com.alibaba.android.track.viewholder.TrackUseViewHolderV2;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes2;
import unnamed.CollectionUtils;
import unnamed.TrackItem;
import unnamed.TrackItemTypes;

public class TrackAdapter extends RecyclerView.Adapter<BaseTrackViewHolder> {

	/**
	 * Checked only in onCreateViewHolder, so it affects holders created after it changes.
	 * setSummaryMode does not refresh the list.
	 */
	public boolean summaryMode = false;

	/**
	 * Fixed at construction, so a later change to TrackParams does not reach an existing adapter.
	 */
	public boolean useV2Layout;

	public LayoutInflater inflater;

	public List<TrackItem> items = new ArrayList<>();

	public Activity activity;

	public TrackAdapter(Activity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.useV2Layout = TrackParams.isV2Enabled();
	}

	/**
	 * Out-of-range positions give null instead of throwing. For example, with 3 items, position 3
	 * returns null, and that null is what getItemViewType hands to TrackItemTypes.getViewType.
	 */
	public final TrackItem getItem(int position) {
		if (items == null) {
			return null;
		}
		if (position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow slots rather than items and shift whenever
		// the data shifts.
		return position;
	}

	@NonNull
	@Override
	public BaseTrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BaseTrackViewHolder holder;
		if (summaryMode) {
			holder = new TrackSummaryViewHolder(activity, this, inflater.inflate(LayoutRes2.track_item_summary, parent, false));
		} else {
			// view types as returned by TrackItemTypes.getViewType
			switch (viewType) {
				// These numbers must match what TrackItemTypes.getViewType returns.
				case 3:
					holder = new TrackPicVideoViewHolder(activity, this, (ViewGroup) inflater.inflate(useV2Layout ? LayoutRes2.track_item_pic_video_v2 : LayoutRes2.track_item_pic_video, parent, false));
					break;
				case 4:
					holder = new TrackFileViewHolder(activity, this, (ViewGroup) inflater.inflate(useV2Layout ? LayoutRes2.track_item_file_v2 : LayoutRes2.track_item_file, parent, false));
					break;
				case 5:
					holder = new TrackLinkViewHolder(activity, this, (ViewGroup) inflater.inflate(useV2Layout ? LayoutRes2.track_item_link_v2 : LayoutRes2.track_item_link, parent, false));
					break;
				case 1:
					holder = new TrackConversationViewHolder(activity, this, (ViewGroup) inflater.inflate(useV2Layout ? LayoutRes2.track_item_recent_conversation_v2 : LayoutRes2.track_item_recent_conversation, parent, false));
					break;
				// Any view type not listed above, in either layout mode, gets a recent-use holder.
				default:
					if (useV2Layout) {
						holder = new TrackUseViewHolderV2(activity, this, inflater.inflate(LayoutRes2.track_item_recent_use_v2, parent, false));
					} else {
						holder = new TrackUseViewHolder(activity, this, (ViewGroup) inflater.inflate(LayoutRes2.track_item_recent_use, parent, false));
					}
					break;
			}
		}
		// Every holder, summary ones included, gets the inverse of the V2 flag as its legacy-style
		// setting.
		holder.setLegacyStyle(!useV2Layout);
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		return TrackItemTypes.getViewType(getItem(position));
	}

	@Override
	public void onBindViewHolder(@NonNull BaseTrackViewHolder holder, int position) {
		// Indexes the list directly, so unlike getItem, an out-of-range position throws here.
		holder.bind(position, items.get(position));
	}

	@Override
	public int getItemCount() {
		// The list is a public field, so this guards against it having been set to null.
		return items == null ? 0 : items.size();
	}

	public void setSummaryMode(boolean summaryMode) {
		this.summaryMode = summaryMode;
	}

	public void setData(List<TrackItem> items) {
		// Clearing first means a null or empty argument leaves the adapter empty. Copying the
		// elements means later changes to the caller's list do not show until setData runs again.
		this.items.clear();
		if (!CollectionUtils.isEmpty(items)) {
			this.items.addAll(items);
		}
		// Refreshes every row at once, since no finer change information is tracked.
		notifyDataSetChanged();
	}
}
