/*
 * Shows a titled list of the files the caller put in the intent extras: onCreate hands the list to
 * a ViewFileListAdapter, and onResume shows the tips view whenever the adapter is empty.
 */
package com.quavavia.chennu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.core.Extras;
import com.quavavia.chennu.adapter.ViewFileListAdapter;
import com.quavavia.chennu.superbooster.R;

import java.util.List;

public class FileListActivity extends BaseActivity {

    RecyclerView recyclerView;

    TextView title;

    /**
     * Adds nothing to the base handler, which receives the previous button clicks bound for this
     * screen.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    ViewFileListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(adapter = new ViewFileListAdapter(context));
        String fileTitle = extras.getString(Extras.EXTRA_TITLE);
        title.setText(fileTitle);
        // Read back as a raw List from the same extra CleanSpeedUpxActivity fills with a File
        // list.
        List fileList = (List) extras.getSerializable(Extras.EXTRA_FILE_LIST);
        adapter.setItems(fileList);
        adapter.notifyDataSetChanged();
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero items shows the tips view; any count above zero hides it.
        if (adapter.getItemCount() <= 0) {
            findViewById(R.id.tips).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tips).setVisibility(View.GONE);
        }
    }
}
