/*
 * Lists the files that the launching screen passed under Extras.EXTRA_FILE_LIST, and on each
 * resume shows a tips view in place of the list when it holds no items.
 */
package com.quavavia.chennu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.core.Extras;
import com.quavavia.chennu.adapter.DepthFileListAdapter;
import com.quavavia.chennu.superbooster.R;

import java.util.ArrayList;

public class UnlessLargeFilesActivity extends BaseActivity {

    RecyclerView recyclerView;
    DepthFileListAdapter adapter;

    @Override
    public void onClick(View v) {
        // Adds nothing beyond BaseActivity's handling of the previous button.
        super.onClick(v);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_unless_large_files;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created before the extras are read, so setItems has an adapter to fill.
        recyclerView.setAdapter(adapter = new DepthFileListAdapter(context));
        // extras is never null, so this lookup cannot fail for lack of extras. A missing
        // EXTRA_FILE_LIST entry passes null to setItems.
        ArrayList files = (ArrayList) extras.getSerializable(Extras.EXTRA_FILE_LIST);
        adapter.setItems(files);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume; with no items, the tips view is shown instead of an empty list.
        if (adapter.getItemCount() <= 0) {
            findViewById(R.id.tips).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tips).setVisibility(View.GONE);
        }
    }
}
