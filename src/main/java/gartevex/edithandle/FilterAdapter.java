/*
 * Binds FilterItem entries into FunBottomlistItemView rows, loading each icon from a URL string or
 * a resource id through ImageLoader, and tracks a single selected position. A ListConfig supplies
 * the look (padding, circle crop, colors, check mark, slider, purchase state), the item list and
 * the ItemSelectListener, and setConfig shares the config's list by reference. Taps on an ad-type
 * item open an external app. Other taps move the selection, rebind the old and new rows, then
 * report the item to the listener. Selection changes made through setSelectedPosition or
 * clearSelection never reach the listener.
 */
package gartevex.edithandle;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.AppConstants;
import cn.lib.util.DisplayUtil;
import common.ui.R;
import gartevex.edithandle.filters.FilterType;
import util.Analytics;
import util.AppLauncher;
import util.ImageLoader;

public class FilterAdapter extends RecyclerView.Adapter {


    /**
     * Caches one row's child views from the FunBottomlistItemView getters so binding skips
     * lookups; the casts require every row view to be that type.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        ImageView imageView;
        ImageView selectView;
        ImageView lockView;
        ImageView sliderView;

        public ItemHolder(View itemView) {
            super(itemView);

            selectView = ((FunBottomlistItemView) itemView).getSelectview();
            sliderView = ((FunBottomlistItemView) itemView).getSliderchangeview();
            labelView = ((FunBottomlistItemView) itemView).getTextView();
            imageView = ((FunBottomlistItemView) itemView).getImageView();
            lockView = ((FunBottomlistItemView) itemView).getLockContainer();
        }
    }

    /**
     * Rows are read by adapter position; setConfig and setItems swap this reference rather than
     * copying the list.
     */
    private ArrayList<FilterItem> items = new ArrayList<>();

    /**
     * Adapter position of the selected row, or -1 when nothing is selected.
     */
    private int selectedPosition = -1;

    private ListConfig config;

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        FunBottomlistItemView itemView = new FunBottomlistItemView(parent.getContext());
        return new ItemHolder(itemView);
    }

    /**
     * Rebinds only the previously selected row, so its highlight and slider are redrawn as
     * unselected.
     */
    public void clearSelection() {
        int preIdx = selectedPosition;
        selectedPosition = -1;
        notifyItemChanged(preIdx);
    }

    /**
     * Rebinds exactly the old and new rows, e.g. moving from 2 to 5 redraws rows 2 and 5.
     */
    public void setSelectedPosition(int position) {
        int preIdx = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(preIdx);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Points the item's icon at a URL string and clears its resource id; positions at or past the
     * end of the list are ignored.
     */
    public void setItemSource(int position, String resource) {
        if (position < items.size()) {
            FilterItem filterItem = items.get(position);
            filterItem.iconUrl = resource;
            filterItem.iconResId = -1;
            notifyItemChanged(position);
        }
    }

    /**
     * Sends no change notification, so new rows appear only after a later refresh or rebind.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    /**
     * Order matters: padding, icon, colors, selection visuals, slider, lock, then the click
     * handler, with later steps overriding earlier ones on the same view.
     */
    public void bindItem(final ItemHolder holder, int position) {
        final FilterItem item = items.get(position);
        // The tag keeps the bound position, which the click handler reads back when tapped.
        holder.itemView.setTag(position);

        // Falls back to a default ListConfig and keeps it for later binds.
        if (config == null) {
            config = new ListConfig();
        }

        // config.padding is in dp and is converted to pixels for this screen's density.
        int padding = DisplayUtil.dpToPx(holder.itemView.getContext(), config.padding);

        holder.imageView.setPadding(padding, padding, padding, padding);

        // A non-empty URL wins over a resource id; with neither, the image view keeps whatever
        // drawable it already holds.
        if (item.iconUrl != null && item.iconUrl.length() > 0) {
            // Circle mode adds Glide's circle crop on top of the pass-through transform.
            if (config.circle) {
                ImageLoader.with(holder.labelView.getContext())
                        .asBitmap()
                        .loadString(item.iconUrl)
                        .applyTransform(new PassThroughTransform(holder.itemView.getContext(), item.key))
                        .applyOptions(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                        .into(holder.imageView);
            } else {
                ImageLoader.with(holder.labelView.getContext())
                        .asBitmap()
                        .loadString(item.iconUrl)
                        .applyTransform(new PassThroughTransform(holder.itemView.getContext(), item.key))
                        .into(holder.imageView);
            }
        } else if (item.iconResId > 0) {
            if (config.circle) {
                ImageLoader.with(holder.labelView.getContext())
                        .asBitmap()
                        .loadResource(item.iconResId)
                        .applyTransform(new PassThroughTransform(holder.itemView.getContext(), item.key))
                        .applyOptions(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                        .into(holder.imageView);
            } else {
                ImageLoader.with(holder.labelView.getContext())
                        .asBitmap()
                        .loadResource(item.iconResId)
                        .applyTransform(new PassThroughTransform(holder.itemView.getContext(), item.key))
                        .into(holder.imageView);
            }
        }
        // Base text color goes first so the tint step below can replace it.
        holder.labelView.setTextColor(config.textColor);

        // The tint applies to every row, not only the selected one, and replaces the text color
        // just set.
        if (config.tintSelected) {
            holder.imageView.setColorFilter(config.tintColor, PorterDuff.Mode.SRC_ATOP);
            holder.labelView.setTextColor(config.tintColor);
        }

        holder.labelView.setText(item.name);

        // Selected row: a check mark when showCheck is on, otherwise a circle or rectangle
        // highlight background matching the icon shape; the slider shows in both cases.
        if (position == this.selectedPosition) {
            if (config.showCheck) {
                holder.selectView.setVisibility(View.VISIBLE);
            } else {
                holder.selectView.setVisibility(View.INVISIBLE);
                if (config.circle) {
                    holder.imageView.setBackgroundResource(R.drawable.sel_funcbottom_image_circle);
                } else {
                    holder.imageView.setBackgroundResource(R.drawable.sel_funcbottom_image_rect);
                }
            }
            holder.sliderView.setVisibility(View.VISIBLE);
        } else {
            // Unselected rows drop any highlight background left from an earlier bind of this
            // view.
            holder.imageView.setBackgroundResource(0);
            holder.selectView.setVisibility(View.INVISIBLE);
            holder.sliderView.setVisibility(View.INVISIBLE);
        }

        // With showSlider off the slider stays hidden, even on the selected row.
        if (!config.showSlider) {
            holder.sliderView.setVisibility(View.INVISIBLE);
        }

        // The lock badge shows only for locked items while nothing is purchased; bringToFront
        // draws it above the icon.
        if (item.locked && !config.purchased) {
            holder.lockView.setVisibility(View.VISIBLE);
            holder.lockView.bringToFront();
        } else {
            holder.lockView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                // Ad items log an analytics event and launch the configured app; the cast requires
                // the row's context to be an Activity.
                if (pos < items.size() && items.get(pos).type == FilterType.FILTER_AD) {
                    Analytics.logEvent("OnAdButtonClicked", "package", AppConstants.adPackageName);
                    AppLauncher.openApp(AppConstants.adPackageName, (Activity) view.getContext());
                } else {
                    // Without a listener, non-ad taps change nothing, not even the selection.
                    if (config.listener != null) {
                        // Example: row 2 selected, tap row 5: old is 2, selection becomes 5, rows
                        // 2 and 5 rebind and the listener gets item 5; tapping 5 again calls
                        // onSelectedAgain instead.
                        if (selectedPosition == pos) {
                            config.listener.onSelectedAgain();
                        } else if (pos < items.size()) {
                            int old = selectedPosition;
                            selectedPosition = pos;
                            notifyItemChanged(old);
                            notifyItemChanged(selectedPosition);
                            config.listener.onFilterTypeSelected(items.get(pos));
                        }
                    }
                }
            }
        });

    }

    public void setConfig(ListConfig config) {
        this.config = config;
        this.items = this.config.items;
    }

    /**
     * Writes the purchase flag into the shared config and rebinds every row so lock badges update;
     * a config must exist first, from setConfig or a first bind.
     */
    public void setHasPurchase(boolean hasPurchase) {
        this.config.purchased = hasPurchase;
        this.notifyDataSetChanged();
    }

    public ArrayList<FilterItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


}
