/*
 * Binds News items to RecyclerView rows that show a title and an image, and tapping a row opens
 * WebViewActivity with that item's URL and title. onCreateViewHolder inflates a row, and
 * MyViewHolder looks up its two views once. On each recycle, onBindViewHolder then only writes
 * into those cached views.
 */
package national.institutes.of.health.nihapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.WebViewActivity;
import national.institutes.of.health.nihapp.bo.News;

public class RecyclerViewDataAdapter extends RecyclerView.Adapter<RecyclerViewDataAdapter.MyViewHolder> {

    private ArrayList<News> dataSet;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textview_title);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imageview_image);
        }
    }

    public RecyclerViewDataAdapter(ArrayList<News> data) {
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_at_glance, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        holder.textViewName.setText(dataSet.get(listPosition).getTitle());
        ImageLoader.getInstance().displayImage(dataSet.get(listPosition).getImageUrl(), holder.imageViewIcon);
        // The row is made non-focusable, but the click listener set below still receives taps.
        holder.itemView.setFocusable(false);
        // Each bind replaces the row's previous listener. The listener looks the item up by the
        // bound position when tapped, so it opens whatever item is in the list at that position at
        // that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.baseActivity.startActivity(WebViewActivity.class, dataSet.get(listPosition).getUrl(), dataSet.get(listPosition).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
