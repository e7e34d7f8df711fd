/*
 * Shows a full-screen list of the health info lines. It builds the ListView in code and starts a
 * load task, whose result fills the list through InfoLinesAdapter.
 */
package national.institutes.of.health.nihapp.activities;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.adapters.InfoLinesAdapter;
import national.institutes.of.health.nihapp.async.InfoLinesAsycTask;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.bo.InfoLine;

/**
 * Lists the health info lines, each with its numbers; a tap on a number opens the dialer.
 */
public class InfoLinesActivity extends BaseActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // The list is set as content before the task starts, so onResponse finds it ready.
        new InfoLinesAsycTask(new HashMap<String, String>(), this).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(BaseBO baseBO, int requestId) {
        // The data object is taken as the list of InfoLine rows. An object that is not an
        // ArrayList throws here, while wrong element types only surface when rows are read.
        listView.setAdapter(new InfoLinesAdapter(this, R.layout.adapter_info_lines, (ArrayList<InfoLine>) baseBO.getDataObject()));
    }
}
