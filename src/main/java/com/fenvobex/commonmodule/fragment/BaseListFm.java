/*
 * Shows items of type T in a vertical RecyclerView inside a SmartRefreshLayout with
 * pull-to-refresh and load-more. Subclasses supply the item layout, item rendering and data
 * loading. Refresh resets page to 1 and load-more increments it, and each calls initListData again
 * with the fragment arguments. initListData reads page, then uses clear, addData and complete to
 * update the list and stop the indicator.
 */
package com.fenvobex.commonmodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.adapter.BaseRecyclerViewAdapter;
import com.fenvobex.commonmodule.databinding.FmBaseListBinding;

import java.util.List;

public abstract class BaseListFm<T> extends Fragment implements OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Starts at 1, returns to 1 on each refresh and grows by 1 on each load-more.
     */
    protected int page = 1;
    protected String last_id = "0";
    private FmBaseListBinding binding;
    private BaseRecyclerViewAdapter<T> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fm_base_list, container, false);
        // The anonymous adapter forwards each item bind to convertItem, so subclasses never deal
        // with the adapter directly.
        adapter = new BaseRecyclerViewAdapter<T>(getItemLayoutId()) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                convertItem(holder, item);
            }
        };
        // The fragment itself receives item clicks through OnItemClickListener. A subclass can
        // combine this with getItem(position) to get the tapped item.
        adapter.setOnItemClickListener(this);
        binding.includeFreshGroup.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.includeFreshGroup.rvList.setAdapter(adapter);
        binding.includeFreshGroup.srlGroup.setOnRefreshLoadMoreListener(this);
        // The first load runs before the view is returned and receives getArguments(), which can
        // be null, under the name savedInstanceState.
        initListData(getArguments());
        return binding.getRoot();
    }

    protected abstract int getItemLayoutId();

    protected abstract void convertItem(BaseViewHolder helper, T item);

    protected abstract void initListData(Bundle savedInstanceState);

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initListData(getArguments());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the load, so initListData sees the page to fetch, for example 1
        // becomes 2 on the first load-more.
        page++;
        initListData(getArguments());
    }

    public T getItem(int position) {
        return adapter.getItem(position);
    }

    public void addData(List<T> list) {
        // A null list is ignored. Any other list is added to the adapter.
        if (list != null) {
            adapter.addData(list);
        }
    }

    public void clear() {
        adapter.setList(null);
    }

    /**
     * Both are stopped because the same handler serves refresh and load-more, and either one may
     * be running.
     */
    public void complete() {
        binding.includeFreshGroup.srlGroup.finishRefresh();
        binding.includeFreshGroup.srlGroup.finishLoadMore();
    }
}
