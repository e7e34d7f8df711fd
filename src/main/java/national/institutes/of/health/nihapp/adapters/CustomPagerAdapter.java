/*
 * Builds one page view per Pager item for a ViewPager. Each page shows the item's title and a
 * picture loaded through the shared ImageLoader, and tapping a page opens WebViewActivity with
 * that item's URL and title. instantiateItem inflates and attaches the page and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem can
 * cast the key back to a View to remove it. The page count comes from the list passed to the
 * two-argument constructor.
 */
package national.institutes.of.health.nihapp.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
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
import national.institutes.of.health.nihapp.bo.Pager;

public class CustomPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Pager> pagers;

    public CustomPagerAdapter(Context context) {
        mContext = context;
    }

    public CustomPagerAdapter(Context context, ArrayList<Pager> pagers) {
        mContext = context;
        this.pagers = pagers;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        final Pager pager = pagers.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false so that the page is added only once, by the explicit addView call
        // below.
        View layout = inflater.inflate(R.layout.adapter_page, collection, false);

        TextView textViewName = (TextView) layout.findViewById(R.id.textview_title);
        textViewName.setText(pager.getTitle());

        // A missing image URL or a loader error is caught here, so the page still shows its title
        // and is still added. Every "medium-small" in the URL becomes "tiny" before loading, so
        // ".../medium-small/a.jpg" loads ".../tiny/a.jpg".
        try {
            ImageView imageViewIcon = (ImageView) layout.findViewById(R.id.imageview_image);
            ImageLoader.getInstance().displayImage(pager.getImageUrl().replace("medium-small", "tiny"), imageViewIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.baseActivity.startActivity(WebViewActivity.class, pager.getUrl(), pager.getTitle());
            }
        });

        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }


    @Override
    public int getCount() {
        return pagers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "HHHHH" + position;
    }

}
