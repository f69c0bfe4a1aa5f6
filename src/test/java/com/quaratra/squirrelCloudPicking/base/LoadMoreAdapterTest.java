/*
 * Wraps an inner adapter that has no rows in LoadMoreAdapter, then creates and binds the footer
 * row by hand. With the state set to LOADING_END, the footer's text must show the end-of-list
 * message and be visible.
 */
package com.quaratra.squirrelCloudPicking.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The load-more footer below a wrapped list. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    @Test
    public void footerShowsTheLoadState() {
        // The inner adapter has zero items, so position 0 lies past its rows and
        // getItemViewType(0) yields the footer's view type.
        LoadMoreAdapter adapter = new LoadMoreAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });
        // Any ViewGroup can serve as the parent for creating the holder, so no RecyclerView is
        // attached.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // The state is set before binding, so the bind step shows the text for LOADING_END.
        adapter.setLoadState(adapter.LOADING_END);
        adapter.onBindViewHolder(footer, 0);

        TextView text = footer.itemView.findViewById(R.id.foot_tv);
        assertEquals("亲！到底线了~~~", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
