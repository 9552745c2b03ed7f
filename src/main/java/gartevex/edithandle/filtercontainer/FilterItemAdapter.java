/*
 * Drives a horizontal list of filter entries, each showing an icon, a name, a selection slider and
 * a lock overlay. A ListConfig supplies the item list, styling, the click listener and the
 * purchased flag, and setConfig replaces the item list with the one held by the config. On each
 * bind the row's position is stored as the view tag, so the click handler can read it back, move
 * the selection, rebind the old and new rows and report the chosen FilterItem. Calling
 * setHasPurchase rebinds every row so lock overlays follow the purchased flag.
 */
package gartevex.edithandle.filtercontainer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lib.util.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import gartevex.edithandle.FilterItem;
import gartevex.edithandle.ListConfig;

public class FilterItemAdapter extends RecyclerView.Adapter {
    private ArrayList<FilterItem> items = new ArrayList();
    /**
     * -1 means no row is selected. The bind step compares each position against this value to
     * decide whether to show the slider.
     */
    private int selectedIndex = -1;
    private ListConfig config = new ListConfig();

    public ArrayList<FilterItem> getItems() {
        return items;
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(View itemView) {
            super(itemView);

            // The casts hold because createHolder always builds a HujiBottomlistItemView. The
            // subviews are looked up once here and reused on every rebind.
            sliderView = ((HujiBottomlistItemView) itemView).getSliderchangeview();
            textView = ((HujiBottomlistItemView) itemView).getTextView();
            imageView = ((HujiBottomlistItemView) itemView).getImageView();
            lockView = ((HujiBottomlistItemView) itemView).getLockContainer();
        }
        ImageView sliderView;
        TextView textView;
        ImageView imageView;
        ImageView lockView;
    }

    public FilterViewHolder createHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(new HujiBottomlistItemView(parent.getContext()));
    }

    public void setSelectedIndex(int pos) {
        this.selectedIndex = pos;
    }

    /**
     * The list reference is swapped without any notify call, so the rows on screen change only
     * after a later notify or rebind.
     */
    public void setItems(ArrayList list) {
        items = list;
    }
    /**
     * This also replaces the item list with config.items, discarding any list set through
     * setItems, and it does not notify.
     */
    public void setConfig(ListConfig config) {
        this.config = config;
        items = config.items;
    }

    public void bindHolder(FilterViewHolder holder, int position) {
        FilterItem item = items.get(position);
        // The click handler reads the position back from this tag instead of capturing the
        // bind-time value.
        holder.itemView.setTag(position);
        if (config == null) {
            config = new ListConfig();
        }
        // A textColor of 0 leaves the view's own text colour unchanged.
        if (config.textColor != 0) {
            holder.textView.setTextColor(config.textColor);
        }
        // config.padding is in dp and is converted to pixels, then applied to all four sides of
        // the icon.
        int padding = DisplayUtil.dpToPx(holder.itemView.getContext(), config.padding);
        holder.imageView.setPadding(padding, padding, padding, padding);
        // A non-null URL takes precedence over the resource id. The resource id is used only when
        // it is positive.
        if (item.iconUrl != null) {
            if (config.circle) {
                Glide.with(holder.textView.getContext()).asBitmap().load(item.iconUrl).apply(RequestOptions.circleCropTransform()).into(holder.imageView);
            } else {
                Glide.with(holder.textView.getContext()).asBitmap().load(item.iconUrl).into(holder.imageView);
            }
        } else if (item.iconResId > 0) {
            if (config.circle) {
                Glide.with(holder.textView.getContext()).asBitmap().load(item.iconResId).apply(RequestOptions.circleCropTransform()).into(holder.imageView);
            } else {
                Glide.with(holder.textView.getContext()).asBitmap().load(item.iconResId).into(holder.imageView);
            }        }
        holder.textView.setText(item.name);
        // INVISIBLE rather than GONE keeps the slider's space, so selected and unselected rows
        // share the same layout.
        if (position == selectedIndex) {
            holder.sliderView.setVisibility(View.VISIBLE);
        } else {
            holder.sliderView.setVisibility(View.INVISIBLE);
        }
        // Circle mode draws a frame drawable. Otherwise the slider gets a translucent white fill,
        // with an alpha byte of 0x33 out of 0xFF.
        if (config.circle) {
            holder.sliderView.setBackgroundResource(common.ui.R.drawable.bg_sel_frame);
        } else {
            holder.sliderView.setBackgroundColor(0x33FFFFFF);
        }
        // The lock shows only for locked items when the user has not purchased. bringToFront keeps
        // it drawn above the icon.
        if (item.locked && !config.purchased) {
            holder.lockView.setVisibility(View.VISIBLE);
            holder.lockView.bringToFront();
        } else {
            holder.lockView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.listener != null) {
                    int position = (Integer)v.getTag();
                    // tapping the already selected item is reported separately
                    if (selectedIndex == position) {
                        config.listener.onSelectedAgain();
                    } else if (position < items.size()) {
                        int oldSelected = selectedIndex;
                        selectedIndex = position;
                        notifyItemChanged(oldSelected);
                        notifyItemChanged(selectedIndex);
                        config.listener.onFilterTypeSelected(items.get(position));
                    }
                }
            }
        });
    }

    /**
     * This changes the flag on the current config, then rebinds every row so each lock overlay is
     * shown or hidden again.
     */
    public void setHasPurchase(boolean purchased) {
        config.purchased = purchased;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null?0:items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FilterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
