/*
 * Shows each Menu as a list row holding only its title, reusing a recycled row when one is given
 * and inflating adapter_menus otherwise.
 */
package national.institutes.of.health.nihapp.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.bo.Menu;

public class MenusAdapter extends ArrayAdapter<Menu> {

    private ArrayList<Menu> menus = new ArrayList<Menu>();
    private LayoutInflater layoutInflater;

    public MenusAdapter(Context context, int resource, ArrayList<Menu> menus) {
        super(context, resource, menus);
        this.menus = menus;
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_menus, null);
        }
        // getItem reads from the list handed to the ArrayAdapter constructor, which is the same
        // list the menus field holds.
        Menu menu = getItem(position);

        TextView textViewMenuTitle = (TextView) convertView.findViewById(R.id.textview_title);
        textViewMenuTitle.setText(menu.getTitle());

        return convertView;
    }
}
