/*
 * Leanback row-header presenter that inflates a chosen layout and fills its title from the row's
 * HeaderItem, hiding the header when the row has none. An optional header button gets the header's
 * content description as its tag and a click listener shared by all headers, so that listener can
 * tell rows apart by the tag. By default the layout is presenter_row_header with select animation
 * on.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Row;

import com.zaltatro.efile.R;

public class HomeRecHeaderPresenter extends RowHeaderPresenter {
    /**
     * When true, each new header starts at select level 0, the unselected state.
     */
    private final boolean mAnimateSelect;
    private final int mLayoutResourceId;
    /**
     * Shared by every header button; null until setOnClickTitleListener is called.
     */
    private View.OnClickListener onItemViewClickedListener;

    public static class HeadViewHolder extends RowHeaderPresenter.ViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }

    public HomeRecHeaderPresenter() {
        this(R.layout.presenter_row_header);
    }

    public HomeRecHeaderPresenter(int layoutResourceId) {
        this(layoutResourceId, true);
    }

    public HomeRecHeaderPresenter(int layoutResourceId, boolean animateSelect) {
        mLayoutResourceId = layoutResourceId;
        mAnimateSelect = animateSelect;
    }

    public View.OnClickListener getOnClickTitleListener() {
        return this.onItemViewClickedListener;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Items are Row objects; a null item and a row without a header are handled the same way.
        HeaderItem header = item == null ? null : ((Row) item).getHeaderItem();
        if (header == null) {
            // Layouts without row_header are allowed; when present, the title is cleared so a
            // recycled header does not keep an old name.
            if (viewHolder.view.findViewById(R.id.row_header) != null) {
                ((TextView) viewHolder.view.findViewById(R.id.row_header)).setText(null);
            }
            viewHolder.view.setContentDescription(null);
            // GONE so a header-less row takes no space; the branch below makes a header visible
            // again.
            viewHolder.view.setVisibility(View.GONE);
            return;
        }
        if (viewHolder.view.findViewById(R.id.row_header) != null) {
            ((TextView) viewHolder.view.findViewById(R.id.row_header)).setText(header.getName());
        }
        viewHolder.view.setContentDescription(header.getContentDescription());
        viewHolder.view.setVisibility(View.VISIBLE);
        // The tag holds the content description so one shared listener can tell which header's
        // button was clicked.
        if (viewHolder.view.findViewById(R.id.header_bt) != null) {
            ((TextView) viewHolder.view.findViewById(R.id.header_bt)).setTag(header.getContentDescription());
            // A listener set after a header is bound reaches it only on the next bind.
            if (onItemViewClickedListener != null) {
                ((TextView) viewHolder.view.findViewById(R.id.header_bt)).setOnClickListener(onItemViewClickedListener);
            }
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(mLayoutResourceId, parent, false);
        HeadViewHolder headViewHolder = new HeadViewHolder(inflate);
        if (mAnimateSelect) {
            setSelectLevel(headViewHolder, 0.0f);
        }
        return headViewHolder;
    }

    public void setOnClickTitleListener(View.OnClickListener onClickTitleListener) {
        this.onItemViewClickedListener = onClickTitleListener;
    }
}
