/*
 * Fills list rows for InfoLine items: each row shows a title and up to three phone numbers, and
 * tapping a number opens the dialer with it. Rows are recycled through convertView, so getView
 * rewrites the text and the tap handlers of every view on each call rather than relying on what
 * the inflated layout held.
 */
package national.institutes.of.health.nihapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.bo.InfoLine;
import national.institutes.of.health.nihapp.util.AppUtil;

public class InfoLinesAdapter extends ArrayAdapter<InfoLine> {

    private ArrayList<InfoLine> infoLines = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public InfoLinesAdapter(Context context, int resource, ArrayList<InfoLine> infoLines) {
        super(context, resource, infoLines);
        this.infoLines = infoLines;
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // The row is inflated with no parent, so layout attributes on its root that depend on
            // a parent are not applied.
            convertView = layoutInflater.inflate(R.layout.adapter_info_lines, null);
        }
        final InfoLine infoLine = getItem(position);

        TextView textViewTitle = (TextView) convertView.findViewById(R.id.textview_title);
        TextView textViewPhone1 = (TextView) convertView.findViewById(R.id.textview_phone1);
        TextView textViewPhone2 = (TextView) convertView.findViewById(R.id.textview_phone2);
        TextView textViewPhone3 = (TextView) convertView.findViewById(R.id.textview_phone3);

        // The array gives the phone views an index, so the i-th number always goes to the i-th
        // view.
        TextView[] listTextViews = new TextView[3];
        listTextViews[0] = textViewPhone1;
        listTextViews[1] = textViewPhone2;
        listTextViews[2] = textViewPhone3;

        textViewTitle.setText(infoLine.getTitle());

        // Recycled rows keep the previous row's text and taps, so all three phone views are blanked
        // first. Without this, a row with fewer numbers would show and dial stale ones.
        for (TextView textView : listTextViews) {
            textView.setText("");
            textView.setOnClickListener(null);
        }

        if (infoLine.getPhones() != null) {
            // The loop stops when either the numbers or the views run out. A line with five
            // numbers shows only the first three, and a line with one number leaves the other two
            // views blank.
            for (int i = 0; i < infoLine.getPhones().length && i < listTextViews.length; i++) {
                listTextViews[i].setText(AppUtil.getString(R.string.icon_call) + " " + infoLine.getPhones()[i].trim());

                // The index is copied into a final local so that the listener can capture it.
                final int index = i;
                listTextViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The number shown is only trimmed, but the dialed number also has every
                        // '*' removed. For " *123 " the row shows the call icon then "*123", and
                        // the dialer opens with tel:123 without placing the call.
                        Uri uri = Uri.parse("tel:" + infoLine.getPhones()[index].replace("*", "").trim());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        getContext().startActivity(intent);
                    }
                });
            }
        }

        return convertView;
    }
}
