/*
 * Base screen for paged lists that fills the ac_base_list layout with optional top and bottom
 * views and a RecyclerView driven by one adapter, whose rows are bound by convertItem.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both then call initListData. A
 * subclass implements initListData to fetch that page, push it back through setList or addData,
 * and then call complete to stop the spinners. initView must run before the data helpers, because
 * the adapter is created there. Subclasses must also supply onItemClick, because the class
 * declares OnItemClickListener without implementing it.
 */
package com.fenvobex.commonmodule.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.adapter.BaseRecyclerViewAdapter;
import com.fenvobex.commonmodule.databinding.AcBaseListBinding;

import java.util.List;

public abstract class BaseListAc<T> extends BaseTransparentAc<AcBaseListBinding> implements OnItemClickListener, OnItemChildClickListener, OnRefreshLoadMoreListener {
    /**
     * Page number to fetch, starting at 1; for example, two load-mores followed by a refresh give
     * 2, then 3, then 1 again.
     */
    protected int page = 1;
    private BaseRecyclerViewAdapter<T> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_base_list;
    }

    @Override
    protected void initView() {
        // A null top or bottom view leaves that container empty.
        View topView = getTopView(binding.rlTop);
        if (topView != null) {
            binding.rlTop.addView(topView);
        }
        View bottomView = getBottomView(binding.rlBottom);
        if (bottomView != null) {
            binding.rlBottom.addView(bottomView);
        }
        // The anonymous subclass forwards every row bind to convertItem, so subclasses never
        // subclass the adapter themselves.
        adapter = new BaseRecyclerViewAdapter<T>(getItemLayoutId()) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                convertItem(holder, item);
            }
        };
        // Without registered ids the adapter reports no child clicks, so onItemChildClick only
        // fires for the views listed here.
        int[] childClickIds = getChildClickIds();
        if (childClickIds != null) {
            adapter.addChildClickViewIds(childClickIds);
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        setRecyclerView(binding.includeFreshGroup.rvList);
        binding.includeFreshGroup.rvList.setAdapter(adapter);
        binding.includeFreshGroup.srlGroup.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        initListData();
    }

    protected View getTopView(RelativeLayout parent) {
        return null;
    }

    protected View getBottomView(RelativeLayout parent) {
        return null;
    }

    /**
     * Hook for swapping the layout manager, for example to a grid; the default is a vertical
     * linear list.
     */
    protected void setRecyclerView(RecyclerView rv_list) {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
    }

    protected int[] getChildClickIds() {
        return null;
    }

    protected abstract int getItemLayoutId();

    protected abstract void convertItem(BaseViewHolder holder, T item);

    protected abstract void initListData();

    /**
     * The default ignores child clicks; override it together with getChildClickIds.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page before reloading, so the subclass should replace the rows with
        // setList rather than append them.
        page = 1;
        initListData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is bumped before the load, so initListData sees the page to fetch; its items are
        // then appended with addData.
        page++;
        initListData();
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public T getItem(int position) {
        return adapter.getItem(position);
    }

    public void addData(List<T> list) {
        // A null list is ignored, so a load that produced nothing can pass its result through
        // unchecked.
        if (list != null) {
            adapter.addData(list);
        }
    }

    public void setList(List<T> list) {
        adapter.setList(list);
    }

    public void clear() {
        // Passes null to BaseQuickAdapter.setList, which empties the list.
        adapter.setList(null);
    }

    /**
     * Ends both the refresh and load-more spinners; neither onRefresh nor onLoadMore ends them, so
     * subclasses call this once a load finishes.
     */
    public void complete() {
        binding.includeFreshGroup.srlGroup.finishRefresh();
        binding.includeFreshGroup.srlGroup.finishLoadMore();
    }
}
