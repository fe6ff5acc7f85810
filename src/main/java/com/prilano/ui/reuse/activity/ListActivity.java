/*
 * Runs the screen shared by the news, ebook and video lists. onCreate sets the title, makes a
 * vertical RecyclerView the whole content and sends the subclass's request. The answer is wrapped
 * by adapter(), and each tap goes to open(). A failed request or a false result flag hides the
 * list.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.ItemAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.News;
import com.prilano.services.model.Result;
import com.prilano.utils.Constant;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The whole list behind a home row, under KEY_BUNDLE_TITLE. KEY_BUNDLE_TYPE_ACTION picks the
 * same request as that row; a tap opens what the row's tap opens.
 */
abstract class ListActivity<T extends News, L extends Result<T>> extends AppCompatActivity implements Constant, Callback<L> {
    /**
     * Created in onCreate before the request is enqueued, so both callbacks find it set.
     */
    private RecyclerView recyclerView;

    /**
     * typeAction is the intent's KEY_BUNDLE_TYPE_ACTION and may be null. The returned call is
     * enqueued here, not executed.
     */
    abstract Call<L> request(MyServices services, String typeAction);

    /**
     * Must build a full-width adapter over the server's list.
     */
    abstract ItemAdapter<T> adapter(ArrayList<T> list);

    abstract void open(T item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(KEY_BUNDLE_TITLE));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        request(MyServices.create(), getIntent().getStringExtra(KEY_BUNDLE_TYPE_ACTION)).enqueue(this);
    }

    @Override
    public void onResponse(Call<L> call, Response<L> response) {
        if (!response.isSuccessful() || !response.body().isResult()) {
            onFailure(call, null);
            return;
        }
        ItemAdapter<T> adapter = adapter(response.body().getOutput());
        // Replaces any earlier listener; the tap's position is dropped and only the item is passed
        // to open.
        adapter.setItemClickListener((position, item) -> open(item));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFailure(Call<L> call, Throwable t) {
        // The title stays; only the list disappears.
        recyclerView.setVisibility(View.GONE);
    }
}
